/*
 * Abstract collection contract limited to size and array form.
 */
package com.valritor.category.premium;

abstract class c_ICollection2{
	public final c_ICollection2 m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
