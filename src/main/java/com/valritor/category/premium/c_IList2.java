/*
 * Abstract indexed list of scenes with get by index. Range checking starts off and there is no
 * modification counter.
 */
package com.valritor.category.premium;

abstract class c_IList2 extends c_ICollection2{
	boolean m_rangeChecking;
	public c_IList2(){
		m_rangeChecking=false;
	}
	public final c_IList2 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Raises an assertion error unless 0 <= idx < size. For example, -1 always fails.
	 */
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public abstract c_Scene p_Get2(int t_idx);
}
