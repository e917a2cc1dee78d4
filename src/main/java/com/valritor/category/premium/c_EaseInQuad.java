/*
 * Quadratic ease-in over t/d; halfway through it returns b+c/4.
 */
package com.valritor.category.premium;

class c_EaseInQuad implements c_Tweener{
	public final c_EaseInQuad m_EaseInQuad_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/d;
		return c*tr*tr+b;
	}
}
