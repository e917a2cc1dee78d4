/*
 * The first half plays tween 25 at double speed and the second half plays tween 26, each scaled to
 * half of c.
 */
package com.valritor.category.premium;

class c_EaseInOutBounce implements c_Tweener{
	public final c_EaseInOutBounce m_EaseInOutBounce_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		if(t<d/2.0F){
			return bb_tweening.g_Tweening(25,t*2.0F,0.0F,c,d)*0.5F+b;
		}
		return bb_tweening.g_Tweening(26,t*2.0F-d,0.0F,c,d)*0.5F+c*0.5F+b;
	}
}
