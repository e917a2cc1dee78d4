/*
 * Base for list classes. It holds a range-check flag, off by default, and the change counter that
 * subclasses increment.
 */
package com.valritor.category.premium;

abstract class c_IList7 extends c_ICollection7{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList7(){
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList7 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		// Valid indices run from 0 to size-1.
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
}
