/*
 * Abstract indexed list of actions that adds get and remove-at by index to the action collection.
 * Range checking starts off and the modification counter starts at zero.
 */
package com.valritor.category.premium;

abstract class c_IList4 extends c_ICollection4{
	boolean m_rangeChecking;
	int m_modCount;
	/**
	 * Raises an assertion error unless 0 <= idx < size. For example, index 5 fails on a
	 * five-element list.
	 */
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public c_IList4(){
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList4 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Action p_Get2(int t_idx);
	public abstract c_Action p_RemoveAt(int t_idx);
}
