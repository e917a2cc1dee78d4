/*
 * Quartic in-out; the second half shifts tr by -2 so that it reaches b+c at t=d.
 */
package com.valritor.category.premium;

class c_EaseInOutQuart implements c_Tweener{
	public final c_EaseInOutQuart m_EaseInOutQuart_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/(d/2.0F);
		if(tr<1.0F){
			return c/2.0F*tr*tr*tr*tr+b;
		}
		tr-=2.0F;
		return -c/2.0F*(tr*tr*tr*tr-2.0F)+b;
	}
}
