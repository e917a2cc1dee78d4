/*
 * Wraps an int as data type 4; p_ToInt returns it unchanged, and it is written out as its decimal
 * digits.
 */
package com.valritor.category.premium;

class c_JSONInteger extends c_JSONDataItem{
	int m_value;
	public final c_JSONInteger m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new(4);
		m_value=t_value;
		return this;
	}
	@Override public final int p_ToInt(){
		return m_value;
	}
	@Override public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
}
