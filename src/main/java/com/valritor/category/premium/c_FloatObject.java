/*
 * Boxes a single float, built from an int or a float, and returns it as a float or as text through
 * String.valueOf.
 */
package com.valritor.category.premium;

class c_FloatObject
{
	float m_value = .0f;
	
	public final c_FloatObject m_FloatObject_new(int value)
	{
		m_value = value;
		return this;
	}
	
	public final c_FloatObject m_FloatObject_new2(float value)
	{
		m_value = value;
		return this;
	}
	
	public final String p_ToString()
	{
		return String.valueOf(m_value);
	}
	
	public final float p_ToFloat()
	{
		return m_value;
	}
	
	public final c_FloatObject m_FloatObject_new3()
	{
		return this;
	}
}
