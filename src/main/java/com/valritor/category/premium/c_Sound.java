/*
 * Wraps a platform audio sample; the no-argument constructor leaves the sample null.
 */
package com.valritor.category.premium;

class c_Sound{
	gxtkSample m_sample=null;
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
