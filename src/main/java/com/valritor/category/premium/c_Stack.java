/*
 * A growable array stack of display modes. m_length counts the used slots, and m_data may hold
 * spare capacity beyond them.
 */
package com.valritor.category.premium;

class c_Stack{
	c_DisplayMode[] m_data;
	int m_length;
	public final c_Stack m_Stack_new2(c_DisplayMode[] t_data){
		this.m_data=bb_std_lang.sliceArray(t_data,0);
		// Capacity starts equal to the input length, so the next push grows the array.
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push(c_DisplayMode t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// A full buffer grows to twice the length plus 10; starting empty, the first push
			// allocates 10 slots.
			m_data=bb_std_lang.resize(m_data,m_length*2+10,c_DisplayMode.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push2(c_DisplayMode[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push3(c_DisplayMode[] t_values,int t_offset){
		p_Push2(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final c_DisplayMode[] p_ToArray(){
		// Returns a new array of exactly m_length items, without the spare capacity.
		c_DisplayMode[] t_t=new c_DisplayMode[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
	public c_Stack(){
		m_data=new c_DisplayMode[0];
		m_length=0;
	}
	public final c_Stack m_Stack_new(){
		return this;
	}
}
