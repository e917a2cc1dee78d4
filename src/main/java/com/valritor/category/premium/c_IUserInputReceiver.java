/*
 * Implemented by input handlers; receiveInput's boolean reports whether it acted.
 */
package com.valritor.category.premium;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
