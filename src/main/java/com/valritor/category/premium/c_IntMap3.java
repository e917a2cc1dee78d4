/*
 * m_IntMap_new must run first because it creates the HashMap. p_Set4 replaces any earlier config
 * and returns true; p_Get2 yields null when none is stored.
 */
package com.valritor.category.premium;

/**
 * Map from int keys to sound configurations.
 */
class c_IntMap3{
	java.util.HashMap<Integer,c_SoundConfig> m_root;
	public final c_IntMap3 m_IntMap_new(){
		m_root=new java.util.HashMap<Integer,c_SoundConfig>();
		return this;
	}
	public final boolean p_Set4(int t_key,c_SoundConfig t_value){
		m_root.put(t_key,t_value);
		return true;
	}
	public final c_SoundConfig p_Get2(int t_key){
		return m_root.get(t_key);
	}
}
