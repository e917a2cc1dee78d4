/*
 * Records which int keys have been set. p_Contains2 tests key presence only, so a key stored with
 * false still counts as contained.
 */
package com.valritor.category.premium;

/**
 * Map from int keys to booleans.
 */
class c_IntMap4{
	java.util.HashMap<Integer,Boolean> m_root;
	public final c_IntMap4 m_IntMap_new(){
		m_root=new java.util.HashMap<Integer,Boolean>();
		return this;
	}
	public final boolean p_Set6(int t_key,boolean t_value){
		m_root.put(t_key,t_value);
		return true;
	}
	public final boolean p_Contains2(int t_key){
		return m_root.containsKey(t_key);
	}
	public final void p_Clear(){
		m_root.clear();
	}
}
