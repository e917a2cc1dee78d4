/*
 * A growable list of c_Arrow entries backed by an Object array, where m_size counts the used slots
 * and the array length is the capacity. Adds go through p_EnsureCapacity, which grows the array by
 * about half when it is full. Each add and each growth bumps m_modCount so that enumerators can
 * notice changes. p_Get2 checks bounds only when m_rangeChecking is set.
 */
package com.valritor.category.premium;

class c_ArrayList9 extends c_IList9
{
	Object[] m_elements = new Object[0];
	int m_size = 0;
	public final c_ArrayList9 m_ArrayList_new()
	{
		super.m_IList_new();
		// Starts with room for ten entries while m_size stays zero.
		m_elements = new Object[10];
		return this;
	}
	public final c_ArrayList9 m_ArrayList_new2(int t_iCapacity)
	{
		super.m_IList_new();
		bb_assert.g_AssertGreaterThanOrEqualInt(t_iCapacity,0,"ArrayList.New: Illegal Capacity:");
		m_elements = new Object[t_iCapacity];
		return this;
	}
	public final c_ArrayList9 m_ArrayList_new3(c_ICollection9 t_iArr)
	{
		super.m_IList_new();
		m_elements = t_iArr.p_ToArray();
		// The list starts full: its size is the length of the array the source collection returns.
		m_size = bb_std_lang.length(m_elements);
		return this;
	}
	@Override
	public final int p_Size()
	{
		return m_size;
	}
	public final void p_EnsureCapacity(int t_iMinCapacity)
	{
		int t_iOldCapacity = bb_std_lang.length(m_elements);
		if(t_iMinCapacity>t_iOldCapacity){
			// Growth rule, for example: capacity 10 becomes 10*3/2+1 = 16, and capacity 0 becomes
			// 1. Either result is raised to the requested minimum if it is still short.
			int t_iNewCapacity = t_iOldCapacity*3/2+1;
			if(t_iNewCapacity<t_iMinCapacity){
				t_iNewCapacity=t_iMinCapacity;
			}
			m_elements = bb_std_lang.resize(m_elements,t_iNewCapacity,Object.class);
			m_modCount += 1;
		}
	}
	@Override
	public final boolean p_Add7(c_Arrow t_obj)
	{
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_obj;
		m_size += 1;
		m_modCount += 1;
		return true;
	}
	@Override
	public final void p_RangeCheck(int t_index)
	{
		if(t_index<0 || t_index>=m_size){
			bb_assert.g_AssertError("ArrayList.RangeCheck: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<"+String.valueOf(m_size));
		}
	}
	@Override
	public final c_Arrow p_Get2(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// With range checking off, only the backing array's length limits the index.
		return bb_std_lang.as(c_Arrow.class, m_elements[t_index]);
	}
	@Override
	public final Object[] p_ToArray()
	{
		// Copies only the m_size used slots, so spare capacity never appears in the result.
		Object[] t_arr = new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
