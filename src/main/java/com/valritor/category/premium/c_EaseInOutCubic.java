/*
 * Cubic in-out; with d=2 and t=1, tr is 1, the second branch shifts it to -1, and the result is
 * b+c/2.
 */
package com.valritor.category.premium;

class c_EaseInOutCubic implements c_Tweener{
	public final c_EaseInOutCubic m_EaseInOutCubic_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/(d/2.0F);
		if(tr<1.0F){
			return c/2.0F*tr*tr*tr+b;
		}
		tr-=2.0F;
		return c/2.0F*(tr*tr*tr+2.0F)+b;
	}
}
