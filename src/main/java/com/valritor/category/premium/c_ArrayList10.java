/*
 * Growable list of c_Tile references, kept in an Object array whose first m_size slots are live.
 * Adds first grow the array through p_EnsureCapacity when it is full. Removals shift later
 * elements left. Every structural change increments the inherited m_modCount. Get and RemoveAt
 * check the index only when the inherited m_rangeChecking flag is on.
 */
package com.valritor.category.premium;

class c_ArrayList10 extends c_IList10
{
	/**
	 * Backing store: slots from m_size onward are spare capacity.
	 */
	Object[] m_elements = new Object[0];
	int m_size = 0;
	public final c_ArrayList10 m_ArrayList_new()
	{
		super.m_IList_new();
		// Starting with room for ten means the first ten adds never resize.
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
			// Grows by half plus one, so capacity 10 becomes 16 and 16 becomes 25. If that is
			// still below the request, the request is used.
			int t_iNewCapacity = t_iOldCapacity*3/2+1;
			if(t_iNewCapacity<t_iMinCapacity){
				t_iNewCapacity=t_iMinCapacity;
			}
			m_elements = bb_std_lang.resize(m_elements,t_iNewCapacity,Object.class);
			m_modCount += 1;
		}
	}
	@Override
	public final boolean p_Add8(c_Tile t_obj)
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
	public final c_Tile p_Get2(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_lang.as(c_Tile.class, m_elements[t_index]);
	}
	@Override
	public final c_Tile p_GetLast()
	{
		// An empty list gives null.
		if(m_size==0){
			return null;
		}
		return bb_std_lang.as(c_Tile.class, m_elements[m_size-1]);
	}
	@Override
	public final boolean p_Contains5(c_Tile t_obj)
	{
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			if(m_elements[t_i]==t_obj){
				return true;
			}
		}
		return false;
	}
	@Override
	public final boolean p_Remove5(c_Tile t_obj)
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
	public final c_Tile p_RemoveAt(int t_index)
	{
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_Tile t_old = bb_std_lang.as(c_Tile.class, m_elements[t_index]);
		// Closes the gap: with size 5, removing index 1 copies the 3 elements at 2..4 down to
		// 1..3. The old last slot is then cleared so it holds no stale reference.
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
	public final Object[] p_ToArray()
	{
		Object[] t_arr = new Object[m_size];
		for(int t_i=0;t_i<m_size;t_i = t_i + 1){
			t_arr[t_i]=m_elements[t_i];
		}
		return t_arr;
	}
}
