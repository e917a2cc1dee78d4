/*
 * Cubic ease-in over t/d; at t=d/2 it returns b+c/8.
 */
package com.valritor.category.premium;

class c_EaseInCubic implements c_Tweener{
	public final c_EaseInCubic m_EaseInCubic_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/d;
		return c*tr*tr*tr+b;
	}
}
