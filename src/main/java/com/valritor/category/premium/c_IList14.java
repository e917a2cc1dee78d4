/*
 * Abstract indexed list of JSON objects with get by index. It has no modification counter and no
 * constructor helper.
 */
package com.valritor.category.premium;

abstract class c_IList14 extends c_ICollection14{
	boolean m_rangeChecking;
	public c_IList14(){
		m_rangeChecking=false;
	}
	/**
	 * On an empty list every index fails, since size 0 leaves no valid index.
	 */
	public void p_RangeCheck(int t_idx){
		int t_szt=p_Size();
		if(t_idx<0 || t_idx>=t_szt){
			bb_assert.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_idx)+" is not 0<=index<"+String.valueOf(t_szt));
		}
	}
	public abstract c_JSONObject p_Get2(int t_idx);
}
