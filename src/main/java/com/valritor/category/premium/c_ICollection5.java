/*
 * Abstract collection of 2D nodes that stores a comparator and supports add, remove, clear,
 * sorting and enumeration. The comparator field is only stored and returned here. p_Sort takes its
 * own comparator and direction as arguments.
 */
package com.valritor.category.premium;

abstract class c_ICollection5{
	c_IComparator m_comparator;
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_c){
		m_comparator=t_c;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract boolean p_Add3(c_Node2d t_node);
	public abstract boolean p_Remove3(c_Node2d t_obj);
	/**
	 * Delegates to p_Enumerator, so each subclass supplies iteration through that single method.
	 */
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract c_IEnumerator p_Enumerator();
	public abstract void p_Sort(boolean t_ascending,c_IComparator t_comp);
	public final c_ICollection5 m_ICollection_new(){
		return this;
	}
	public abstract void p_Clear();
}
