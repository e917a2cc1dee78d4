/*
 * Abstract collection of word blocks offering only size, array form and add.
 */
package com.valritor.category.premium;

abstract class c_ICollection13{
	public final c_ICollection13 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add11(c_WordBlock t_elt);
}
