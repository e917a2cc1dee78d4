/*
 * Abstract collection of word data with size, array form, add, remove and clear. The constructor
 * helper only returns this.
 */
package com.valritor.category.premium;

abstract class c_ICollection{
	public final c_ICollection m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add(c_WordData t_elt);
	public abstract boolean p_Remove(c_WordData t_elt);
	public abstract void p_Clear();
}
