/*
 * Ease-in built by evaluating tween type 26 at the reversed time d-t and reflecting the result
 * about c.
 */
package com.valritor.category.premium;

class c_EaseInBounce implements c_Tweener{
	public final c_EaseInBounce m_EaseInBounce_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		return c-bb_tweening.g_Tweening(26,d-t,0.0F,c,d)+b;
	}
}
