/*
 * Abstract collection of actions with size, array form, add, remove, membership test and clear.
 */
package com.valritor.category.premium;

abstract class c_ICollection4{
	public final c_ICollection4 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add2(c_Action t_elt);
	public abstract boolean p_Remove2(c_Action t_elt);
	public abstract boolean p_Contains4(c_Action t_elt);
	public abstract void p_Clear();
}
