/*
 * Abstract indexed list of integer points that adds get, last-element access, remove-last and
 * remove-at to the point collection. Range checking starts off and the modification counter starts
 * at zero.
 */
package com.valritor.category.premium;

abstract class c_IList11 extends c_ICollection11{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList11(){
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList11 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Raises an assertion error unless the index lies in 0..size-1. For example, with size 2 only
	 * 0 and 1 pass.
	 */
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public abstract c_PointInt p_Get2(int t_idx);
	public abstract c_PointInt p_GetLast();
	public abstract c_PointInt p_RemoveLast();
	public abstract c_PointInt p_RemoveAt(int t_idx);
}
