package com.valritor.category.premium;

/**
 * Base of c_StringMap2; nothing stores into it yet.
 */
abstract class c_Map5{
	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
