/*
 * Holds a string, either given directly or converted from an int or float, and returns it from
 * p_ToString; the default value is empty.
 */
package com.valritor.category.premium;

class c_StringObject{
	String m_value;
	public final c_StringObject m_StringObject_new(int t_value){
		this.m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		// String.valueOf keeps the decimal point for floats, so 2.0f becomes "2.0".
		this.m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return this.m_value;
	}
	public c_StringObject(){
		m_value="";
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}
