/*
 * Abstract collection of integer points with size, array form, add and clear.
 */
package com.valritor.category.premium;

abstract class c_ICollection11{
	public final c_ICollection11 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add9(c_PointInt t_elt);
	public abstract void p_Clear();
}
