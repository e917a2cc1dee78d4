/*
 * Back ease-in that dips below b before rising to b+c, with the overshoot set by the shared
 * g_Bounce.
 */
package com.valritor.category.premium;

class c_EaseInBack implements c_Tweener{
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/d;
		return c*tr*tr*((bb_tweening.g_Bounce+1.0F)*tr-bb_tweening.g_Bounce)+b;
	}
}
