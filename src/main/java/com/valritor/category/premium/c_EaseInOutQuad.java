/*
 * Quadratic in-out; the second half is a downward parabola that reaches b+c at t=d.
 */
package com.valritor.category.premium;

class c_EaseInOutQuad implements c_Tweener{
	public final c_EaseInOutQuad m_EaseInOutQuad_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/(d/2.0F);
		if(tr<1.0F){
			return c/2.0F*tr*tr+b;
		}
		return -c/2.0F*((tr-1.0F)*(tr-1.0F-2.0F)-1.0F)+b;
	}
}
