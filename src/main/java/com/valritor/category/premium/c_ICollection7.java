/*
 * Abstract collection of particles with size, array form, add and remove.
 */
package com.valritor.category.premium;

abstract class c_ICollection7{
	public final c_ICollection7 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add5(c_Particle t_elt);
	public abstract boolean p_Remove4(c_Particle t_elt);
}
