/*
 * Abstract collection of arrows offering only size, array form and add.
 */
package com.valritor.category.premium;

abstract class c_ICollection9{
	public final c_ICollection9 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add7(c_Arrow t_elt);
}
