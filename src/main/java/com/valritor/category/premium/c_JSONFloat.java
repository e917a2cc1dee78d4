/*
 * Wraps a float as data type 3; p_ToInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
 */
package com.valritor.category.premium;

class c_JSONFloat extends c_JSONDataItem{
	float m_value;
	public final c_JSONFloat m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new(3);
		m_value=t_value;
		return this;
	}
	@Override public final int p_ToInt(){
		return (int)m_value;
	}
	@Override public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
