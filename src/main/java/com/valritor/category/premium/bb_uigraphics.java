/*
 * Two static bitmap-font slots, named small and bold.
 */
package com.valritor.category.premium;

class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
