package com.valritor.category.premium;

/**
 * Map from String keys to JSON items, kept in the order of the subclass's p_Compare.
 */
abstract class c_Map{
	java.util.TreeMap<String,c_JSONDataItem> m_root;
	public final c_Map m_Map_new(){
		m_root=new java.util.TreeMap<String,c_JSONDataItem>((t_lhs,t_rhs)->p_Compare(t_lhs,t_rhs));
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		m_root.put(t_key,t_value);
		return true;
	}
	public final c_JSONDataItem p_Get(String t_key){
		return m_root.get(t_key);
	}
	public final boolean p_Contains(String t_key){
		return m_root.containsKey(t_key);
	}
}
