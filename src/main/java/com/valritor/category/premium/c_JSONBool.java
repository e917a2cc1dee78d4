/*
 * JSON boolean node: p_ToBool returns the stored value, and serialisation writes the literal true
 * or false.
 */
package com.valritor.category.premium;

class c_JSONBool extends c_JSONDataItem{
	boolean m_value;
	public final c_JSONBool m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new(6);
		m_value=t_value;
		return this;
	}
	@Override public final boolean p_ToBool(){
		return m_value;
	}
	@Override public final String p_ToJSONString(){
		return m_value ? "true" : "false";
	}
}
