/*
 * Growable list of c_Node2d references in an Object array, supporting append, positional insert,
 * index lookup, removal and in-place sort. Insert and RemoveAt move the tail with System.arraycopy
 * to open or close a gap. Every structural change, including Sort and a resize, increments the
 * inherited m_modCount. Enumerator hands this list to a new c_ArrayListEnumerator.
 */
package com.valritor.category.premium;

class c_ArrayList5 extends c_IList5
{
	Object[] m_elements = new Object[0];
	int m_size = 0;
	public final c_ArrayList5 m_ArrayList_new()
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
	public final void p_EnsureCapacity(int t_iMinCapacity)
	{
		int t_iOldCapacity = bb_std_lang.length(m_elements);
		if(t_iMinCapacity>t_iOldCapacity){
			int t_iNewCapacity = t_iOldCapacity*3/2+1;
			if(t_iNewCapacity<t_iMinCapacity){
				t_iNewCapacity=t_iMinCapacity;
			}
			m_elements = bb_std_lang.resize(m_elements,t_iNewCapacity,Object.class);
			m_modCount += 1;
		}
	}
	@Override
	public final boolean p_Add3(c_Node2d t_obj)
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
	public final void p_Insert2(int t_index,c_Node2d t_obj)
	{
		// Index may equal the size: that appends.
		if(t_index<0 || t_index>m_size){
			// Insert checks its bounds whatever m_rangeChecking says.
			bb_assert.g_AssertError("ArrayList.Insert: Index out of bounds: "+String.valueOf(t_index)+" is not 0<=index<="+String.valueOf(m_size));
		}
		if(m_size+1>bb_std_lang.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		// Opens the gap: with size 4 and index 1, the 3 elements at 1..3 move to 2..4, then the
		// new one is written at 1.
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_obj;
		m_size += 1;
		m_modCount += 1;
	}
	@Override
	public final c_Node2d p_Get2(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Node2d.class, m_elements[t_index]);
	}
	@Override
	public final int p_IndexOf(c_Node2d t_obj)
	{
		// Identity search from the front, so the first match wins and -1 means absent.
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			if(m_elements[t_i]==t_obj){
				return t_i;
			}
		}
		return -1;
	}
	@Override
	public final boolean p_Remove3(c_Node2d t_obj)
	{
		// Removes the first occurrence only; elements compare by identity.
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			if(m_elements[t_i]==t_obj){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	@Override
	public final c_Node2d p_RemoveAt(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Node2d t_old = bb_std_lang.as(c_Node2d.class, m_elements[t_index]);
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size -= 1;
		m_elements[m_size]=null;
		m_modCount += 1;
		return t_old;
	}
	@Override
	public final void p_Clear()
	{
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			m_elements[t_i]=null;
		}
		m_size = 0;
		m_modCount += 1;
	}
	@Override
	public final void p_Sort(boolean t_ascending,c_IComparator t_comp)
	{
		if(t_comp==null){
			// With no comparator given, the list's own m_comparator is used, then the global
			// default.
			t_comp=m_comparator!=null ? m_comparator : bb_collections.g_DEFAULT_COMPARATOR;
		}
		// Insertion sort: it moves an element only past strictly greater ones, so equal
		// elements keep their order.
		for(int t_i=1;t_i<m_size;t_i = t_i + 1){
			Object t_obj = m_elements[t_i];
			int t_j = t_i-1;
			while(t_j>=0){
				// Ascending trace on 3,1,2: 1 passes 3, giving 1,3,2. Then 2 passes 3 but stops at
				// 1, giving 1,2,3.
				int t_cmp = t_comp.p_Compare3(m_elements[t_j],t_obj);
				// Descending flips the test, so an element moves only past strictly smaller ones.
				if(!(t_ascending ? t_cmp>0 : t_cmp<0)){
					break;
				}
				m_elements[t_j+1]=m_elements[t_j];
				t_j -= 1;
			}
			m_elements[t_j+1]=t_obj;
		}
		m_modCount += 1;
	}
	@Override
	public final c_IEnumerator p_Enumerator()
	{
		return new c_ArrayListEnumerator().m_ArrayListEnumerator_new(this);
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
