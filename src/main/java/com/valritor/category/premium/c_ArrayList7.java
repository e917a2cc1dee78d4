/*
 * Growable list of c_Particle references in an Object array with append, identity removal and tail
 * removal. Add grows the array by half plus one when full. Remove4 and RemoveLast both end in
 * RemoveAt, which shifts the tail left and clears the vacated slot. Each change increments the
 * inherited m_modCount.
 */
package com.valritor.category.premium;

class c_ArrayList7 extends c_IList7
{
	Object[] m_elements = new Object[0];
	int m_size = 0;
	public final c_ArrayList7 m_ArrayList_new()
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
	public final boolean p_Add5(c_Particle t_obj)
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
	public final boolean p_Remove4(c_Particle t_obj)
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
	public final c_Particle p_RemoveAt(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Particle t_old = bb_std_lang.as(c_Particle.class, m_elements[t_index]);
		// Removing index 2 of 6 moves the 3 elements at 3..5 down to 2..4.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size -= 1;
		m_elements[m_size]=null;
		m_modCount += 1;
		return t_old;
	}
	public final c_Particle p_RemoveLast()
	{
		// An empty list gives null.
		if(m_size==0){
			return null;
		}
		// Popping the tail this way costs no copying, since RemoveAt moves zero elements.
		return p_RemoveAt(m_size-1);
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
