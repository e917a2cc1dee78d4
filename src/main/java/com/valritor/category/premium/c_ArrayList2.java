/*
 * List of c_Scene references in an Object array with an initial capacity of ten. Get reads a slot,
 * range-checked only when m_rangeChecking is set. ToArray copies the first m_size slots into a new
 * array.
 */
package com.valritor.category.premium;

class c_ArrayList2 extends c_IList2
{
	Object[] m_elements = new Object[0];
	int m_size = 0;
	public final c_ArrayList2 m_ArrayList_new()
	{
		super.m_IList_new();
		m_elements = new Object[10];
		return this;
	}
	@Override
	public final int p_Size()
	{
		return m_size;
	}
	@Override
	public final c_Scene p_Get2(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Scene.class, m_elements[t_index]);
	}
	@Override
	public final Object[] p_ToArray()
	{
		Object[] t_arr = new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
