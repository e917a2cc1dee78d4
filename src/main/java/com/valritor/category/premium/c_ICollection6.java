/*
 * Abstract collection of simple buttons offering only size, array form and add.
 */
package com.valritor.category.premium;

abstract class c_ICollection6{
	public final c_ICollection6 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add4(c_SimpleButton t_elt);
}
