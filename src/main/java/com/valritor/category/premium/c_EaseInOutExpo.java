/*
 * Exponential in-out; both branches give b+c/2 at the midpoint, but the two ends miss b and b+c by
 * c/2048.
 */
package com.valritor.category.premium;

class c_EaseInOutExpo implements c_Tweener{
	public final c_EaseInOutExpo m_EaseInOutExpo_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/(d/2.0F);
		if(tr<1.0F){
			return c/2.0F*(float)(Math.pow(2.0,10.0F*(tr-1.0F)))+b;
		}
		return c/2.0F*(-(float)(Math.pow(2.0,-10.0F*(tr-1.0F)))+2.0F)+b;
	}
}
