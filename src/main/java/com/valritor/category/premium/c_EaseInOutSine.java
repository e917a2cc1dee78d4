/*
 * Cosine in-out from b at t=0; the angle t*pi/d passes through the factor 57.29578 and then D2R
 * before Math.cos.
 */
package com.valritor.category.premium;

class c_EaseInOutSine implements c_Tweener{
	public final c_EaseInOutSine m_EaseInOutSine_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		return -c/2.0F*((float)(Math.cos(t*3.1415927F/d*57.29578F*bb_std_lang.D2R))-1.0F)+b;
	}
}
