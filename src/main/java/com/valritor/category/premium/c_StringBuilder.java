/*
 * Collects strings in a growing array and joins them only when p_ToString is called.
 */
package com.valritor.category.premium;

class c_StringBuilder{
	String[] m_retStrings;
	int m_index;
	public final c_StringBuilder m_StringBuilder_new(int t_initCapacity){
		// Capacity is at least 1, so after this call the doubling in p_AddString never starts from
		// zero.
		m_retStrings=bb_std_lang.stringArray(t_initCapacity<1 ? 1 : t_initCapacity);
		return this;
	}
	public final void p_AddString(String t_str){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_str;
		m_index+=1;
	}
	public final String p_ToString(){
		// With zero or one added strings, slot 0 is returned directly without a join.
		if(m_index<2){
			return m_retStrings[0];
		}
		return bb_std_lang.join("",bb_std_lang.sliceArray(m_retStrings,0,m_index));
	}
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}
}
