/*
 * Abstract collection of sprites offering only size, array form and add.
 */
package com.valritor.category.premium;

abstract class c_ICollection8{
	public final c_ICollection8 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add6(c_Sprite t_elt);
}
