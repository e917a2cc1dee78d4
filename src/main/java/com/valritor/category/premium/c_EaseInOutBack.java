/*
 * Back ease in-out over half-durations, with g_Bounce scaled by 1.525 giving the overshoot at both
 * ends; the result reaches b+c at t=d.
 */
package com.valritor.category.premium;

class c_EaseInOutBack implements c_Tweener{
	public final c_EaseInOutBack m_EaseInOutBack_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/(d/2.0F);
		float s=bb_tweening.g_Bounce*1.525F;
		if(tr<1.0F){
			return c/2.0F*(tr*tr*((s+1.0F)*tr-s))+b;
		}
		tr-=2.0F;
		return c/2.0F*(tr*tr*((s+1.0F)*tr+s)+2.0F)+b;
	}
}
