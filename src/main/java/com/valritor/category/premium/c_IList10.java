/*
 * Abstract indexed list of tiles that adds get, last-element access and remove-at by index to the
 * tile collection. Range checking starts off and the modification counter starts at zero.
 */
package com.valritor.category.premium;

abstract class c_IList10 extends c_ICollection10{
	boolean m_rangeChecking;
	int m_modCount;
	public c_IList10(){
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList10 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Raises an assertion error for negative indexes and for any index equal to or above p_Size.
	 */
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public abstract c_Tile p_Get2(int t_idx);
	public abstract c_Tile p_GetLast();
	public abstract c_Tile p_RemoveAt(int t_idx);
}
