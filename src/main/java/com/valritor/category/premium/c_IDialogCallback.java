/*
 * Dialog listener that toggles a shade and receives which button was pressed.
 */
package com.valritor.category.premium;

interface c_IDialogCallback{
	void p_showShade(boolean t_show);
	void p_onButtonPressed(c_Dialog t_dialog,int t_button);
}
