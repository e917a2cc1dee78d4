/*
 * Abstract iterator over 2D nodes: check for more, then fetch the next one.
 */
package com.valritor.category.premium;

abstract class c_IEnumerator{
	public final c_IEnumerator m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
