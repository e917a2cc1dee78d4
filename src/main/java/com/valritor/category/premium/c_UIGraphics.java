/*
 * Holds shared color values as int arrays for the day and night palettes used by the scene and
 * tile code. None of them is initialized here, so each stays null until assigned.
 */
package com.valritor.category.premium;

class c_UIGraphics
{
	static int[] m_COLOR_GREY_32;
	static int[] m_COLOR_GREY_64;
	static int[] m_COLOR_GREY_80;
	static int[] m_COLOR_GREY_96;
	static int[] m_COLOR_GREY_128;
	static int[] m_COLOR_GREY_160;
	static int[] m_COLOR_GREY_192;
	static int[] m_COLOR_GREY_224;
	static int[] m_COLOR_GREY_248;
	static int[] m_COLOR_WHITE;
	static int[] m_COLOR_W_BURGUNDY;
	static int[] m_COLOR_W_RED;
	static int[] m_COLOR_W_LIGHT_GREEN;
	static int[] m_COLOR_W_NAVY;
	static int[] m_COLOR_W_PURPLE;
	static int[] m_COLOR_W_ORANGE;
	static int[] m_COLOR_W_LIGHT_ORANGE;
	static int[] m_COLOR_W_YELLOW;
	static int[] m_COLOR_W_LIGHT_BLUE;
}
