/*
 * Abstract indexed list of 2D nodes that adds get, index lookup, insert and remove-at to the node
 * collection. It also supplies the enumerator that the collection's p_ObjectEnumerator returns.
 * Range checking starts off and the modification counter starts at zero.
 */
package com.valritor.category.premium;

abstract class c_IList5 extends c_ICollection5{
	boolean m_rangeChecking;
	int m_modCount;
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public c_IList5(){
		m_rangeChecking=false;
		m_modCount=0;
	}
	public final c_IList5 m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_Node2d p_Get2(int t_idx);
	public abstract int p_IndexOf(c_Node2d t_obj);
	public abstract void p_Insert2(int t_i,c_Node2d t_obj);
	/**
	 * Each call builds a new enumerator bound to this list, so separate iterations do not share a
	 * position.
	 */
	public c_IEnumerator p_Enumerator(){
		return new c_ListEnumerator().m_ListEnumerator_new(this);
	}
	public abstract c_Node2d p_RemoveAt(int t_idx);
}
