/*
 * Thin wrapper over a HashMap. Set overwrites any existing value and always returns true; Get
 * gives null for an absent key.
 */
package com.valritor.category.premium;

/**
 * Map from int keys to Strings.
 */
class c_IntMap{
	java.util.HashMap<Integer,String> m_root;
	public final c_IntMap m_IntMap_new(){
		m_root=new java.util.HashMap<Integer,String>();
		return this;
	}
	public final boolean p_Set2(int t_key,String t_value){
		m_root.put(t_key,t_value);
		return true;
	}
	public final String p_Get2(int t_key){
		return m_root.get(t_key);
	}
	public final void p_Clear(){
		m_root.clear();
	}
}
