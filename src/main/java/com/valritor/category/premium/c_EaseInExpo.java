/*
 * Exponential ease-in; at t=0 it returns b+c/1024 rather than exactly b.
 */
package com.valritor.category.premium;

class c_EaseInExpo implements c_Tweener{
	public final c_EaseInExpo m_EaseInExpo_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		return c*(float)(Math.pow(2.0,10.0F*(t/d-1.0F)))+b;
	}
}
