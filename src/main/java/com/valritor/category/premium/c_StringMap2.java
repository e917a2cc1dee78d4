/*
 * A map keyed by strings and ordered by String.compareTo, which is case-sensitive.
 */
package com.valritor.category.premium;

class c_StringMap2 extends c_Map5{
	public final c_StringMap2 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
