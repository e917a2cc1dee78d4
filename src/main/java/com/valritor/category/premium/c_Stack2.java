/*
 * A growable stack of async event sources, compared by reference in p_Equals. Vacated slots are
 * set to m_NIL, so removed items are no longer held by the array. The length can be set directly,
 * and removals compact the array in place while keeping the order of the remaining items.
 */
package com.valritor.category.premium;

class c_Stack2{
	static c_IAsyncEventSource m_NIL;
	c_IAsyncEventSource[] m_data;
	int m_length;
	public final c_Stack2 m_Stack_new2(c_IAsyncEventSource[] t_data){
		this.m_data=bb_std_lang.sliceArray(t_data,0);
		this.m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Length(int t_newlen){
		// Shrinking clears the dropped slots. Growing beyond capacity resizes to the larger of
		// twice the length plus 10 and the new length; for example, length 4 with a new length of
		// 30 gives max(18, 30) = 30.
		if(t_newlen<this.m_length){
			for(int t_i=t_newlen;t_i<this.m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlen>bb_std_lang.length(m_data)){
				m_data=bb_std_lang.resize(m_data,bb_math.g_Max(this.m_length*2+10,t_newlen),c_IAsyncEventSource.class);
			}
		}
		this.m_length=t_newlen;
	}
	public final int p_Length2(){
		return this.m_length;
	}
	public final c_IAsyncEventSource p_Get2(int t_index){
		return this.m_data[t_index];
	}
	public final boolean p_Contains3(c_IAsyncEventSource t_value){
		for(int t_i=0;t_i<this.m_length;t_i=t_i+1){
			if(p_Equals(this.m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final void p_Push4(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_IAsyncEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_IAsyncEventSource[] t_values,int t_offset){
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	/**
	 * At each match it skips the whole run of equal items and shifts the rest left over it,
	 * shrinking m_length by the length of the run. For example, removing x from [a,x,x,b] moves b
	 * to slot 1 and gives length 2. Slots from the new length up to the old one are then cleared.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_i=0;
		int t_n=this.m_length;
		while(t_i<this.m_length){
			if(p_Equals(this.m_data[t_i],t_value)){
				// t_b is the write cursor, t_j the read cursor past the run of matches
				int t_b=t_i;
				int t_j=t_i+1;
				while(t_j<this.m_length && p_Equals(this.m_data[t_j],t_value)){
					t_j+=1;
				}
				while(t_j<this.m_length){
					this.m_data[t_b]=this.m_data[t_j];
					t_b+=1;
					t_j+=1;
				}
				this.m_length-=t_j-t_b;
				// After the shift, slot t_i holds the item that stopped the run, which does not
				// match, so stepping past it skips nothing.
				t_i+=1;
			}else{
				t_i+=1;
			}
		}
		t_i=this.m_length;
		while(t_i<t_n){
			this.m_data[t_i]=m_NIL;
			t_i+=1;
		}
	}
	public c_Stack2(){
		m_data=new c_IAsyncEventSource[0];
		m_length=0;
	}
	public final c_Stack2 m_Stack_new(){
		return this;
	}
	public final boolean p_Equals(c_IAsyncEventSource t_lhs,c_IAsyncEventSource t_rhs){
		return t_lhs==t_rhs;
	}
}
