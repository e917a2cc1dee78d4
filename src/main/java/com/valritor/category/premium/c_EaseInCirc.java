package com.valritor.category.premium;

/**
 * Circular ease-in that runs from b at t=0 to b+c at t=d; a t beyond d makes sqrt return NaN.
 */
class c_EaseInCirc implements c_Tweener{
	public final c_EaseInCirc m_EaseInCirc_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/d;
		return -c*((float)(Math.sqrt(1.0F-tr*tr))-1.0F)+b;
	}
}
