/*
 * Event source that is polled through a single update call.
 */
package com.valritor.category.premium;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
