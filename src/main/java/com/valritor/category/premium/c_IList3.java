/*
 * Abstract indexed list of user input receivers with get by index and last-element access. Range
 * checking starts off and there is no modification counter.
 */
package com.valritor.category.premium;

abstract class c_IList3 extends c_ICollection3{
	boolean m_rangeChecking;
	public c_IList3(){
		m_rangeChecking=false;
	}
	public final c_IList3 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Raises an assertion error when the index is below zero or at least the current size.
	 */
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public abstract c_IUserInputReceiver p_Get2(int t_idx);
	public abstract c_IUserInputReceiver p_GetLast();
}
