/*
 * Abstract collection of c_ArrayList11 elements offering only size, array form and add.
 */
package com.valritor.category.premium;

abstract class c_ICollection12{
	public final c_ICollection12 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add10(c_ArrayList11 t_elt);
}
