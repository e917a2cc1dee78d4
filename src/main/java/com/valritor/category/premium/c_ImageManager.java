/*
 * Holds global night-mode state; m_setNightMode also sets the director's invalidated flag.
 */
package com.valritor.category.premium;

class c_ImageManager{
	static boolean m_isNightMode;
	static int[] m_nightBgColor;
	static int[][] m_PALETTE;
	static int[][] m_W_PALETTE_2;
	public static void m_setNightMode(boolean t_on){
		m_isNightMode=t_on;
		bb_director.g_invalidated=true;
	}
}
