/*
 * Walks a c_List ring from the node after m__head back to m__head, yielding each node's
 * c_JSONDataItem. p_HasNext must precede each p_NextObject, because it skips nodes whose successor
 * no longer links back to them, that is, nodes unlinked mid-walk.
 */
package com.valritor.category.premium;

class c_Enumerator
{
	c_List m__list = null;
	c_Node2 m__curr = null;
	
	public final c_Enumerator m_Enumerator_new(c_List list)
	{
		m__list = list;
		m__curr = list.m__head.m__succ;
		return this;
	}
	
	public final boolean p_HasNext()
	{
		while (m__curr.m__succ.m__pred != m__curr)
		{
			m__curr = m__curr.m__succ;
		}
		
		return m__curr != m__list.m__head;
	}
	
	public final c_JSONDataItem p_NextObject()
	{
		c_JSONDataItem t_data = m__curr.m__data;
		m__curr = m__curr.m__succ;
		return t_data;
	}
	
	public final c_Enumerator m_Enumerator_new2()
	{
		return this;
	}
}
