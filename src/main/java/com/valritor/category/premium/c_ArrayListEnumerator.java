/*
 * Walks a c_ArrayList5 by index, reading its backing array directly up to m_size. It calls
 * p_CheckConcurrency before every step.
 */
package com.valritor.category.premium;

class c_ArrayListEnumerator extends c_ListEnumerator
{
	c_ArrayList5 m_alst = null;
	public final c_ArrayListEnumerator m_ArrayListEnumerator_new(c_ArrayList5 t_arrLst)
	{
		super.m_ListEnumerator_new(t_arrLst);
		m_alst = t_arrLst;
		// Records the list's modification count at creation for the concurrency checks that
		// follow.
		m_expectedModCount = m_alst.m_modCount;
		return this;
	}
	public final c_ArrayListEnumerator m_ArrayListEnumerator_new2()
	{
		super.m_ListEnumerator_new2();
		return this;
	}
	@Override
	public final boolean p_HasNext()
	{
		p_CheckConcurrency();
		return m_index<m_alst.m_size;
	}
	@Override
	public final c_Node2d p_NextObject()
	{
		p_CheckConcurrency();
		// m_lastIndex keeps the returned element's position after m_index moves past it.
		m_lastIndex=m_index;
		m_index += 1;
		return bb_std_lang.as(c_Node2d.class, m_alst.m_elements[m_lastIndex]);
	}
}
