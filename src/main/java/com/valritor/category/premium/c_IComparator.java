/*
 * Abstract comparator of two objects whose constructor helper returns itself.
 */
package com.valritor.category.premium;

abstract class c_IComparator{
	public final c_IComparator m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_a,Object t_b);
}
