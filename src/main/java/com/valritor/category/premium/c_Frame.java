/*
 * Holds an integer x, y pair; the no-argument constructor leaves both at 0.
 */
package com.valritor.category.premium;

class c_Frame
{
	int m_x = 0;
	int m_y = 0;
	
	public final c_Frame m_Frame_new(int x, int y)
	{
		m_x = x;
		m_y = y;
		return this;
	}
	
	public final c_Frame m_Frame_new2()
	{
		return this;
	}
}
