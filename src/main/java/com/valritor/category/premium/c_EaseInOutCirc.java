/*
 * Circular in-out in which tr counts half-durations, so tr<1 is the first half; at tr=1 both
 * branches give b+c/2.
 */
package com.valritor.category.premium;

class c_EaseInOutCirc implements c_Tweener{
	public final c_EaseInOutCirc m_EaseInOutCirc_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float tr=t/(d/2.0F);
		if(tr<1.0F){
			return -c/2.0F*((float)(Math.sqrt(1.0F-tr*tr))-1.0F)+b;
		}
		tr-=2.0F;
		return c/2.0F*((float)(Math.sqrt(1.0F-tr*tr))+1.0F)+b;
	}
}
