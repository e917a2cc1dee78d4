/*
 * Abstract collection of tiles with size, array form, add, remove, membership test and clear.
 */
package com.valritor.category.premium;

abstract class c_ICollection10{
	public final c_ICollection10 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add8(c_Tile t_elt);
	public abstract boolean p_Remove5(c_Tile t_elt);
	public abstract boolean p_Contains5(c_Tile t_elt);
	public abstract void p_Clear();
}
