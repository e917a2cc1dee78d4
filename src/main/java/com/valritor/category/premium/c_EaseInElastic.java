/*
 * Elastic ease-in that returns b and b+c directly at the endpoints, and otherwise an exponentially
 * growing sine wave. It writes the shared g_Power (d*0.3) and g_Amplitude (c) when they are zero
 * or too small, and these stay set for later tweens.
 */
package com.valritor.category.premium;

class c_EaseInElastic implements c_Tweener{
	public final c_EaseInElastic m_EaseInElastic_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float s;
		if(t==0.0F){
			return b;
		}
		float tr=t/d;
		if(tr==1.0F){
			return b+c;
		}
		if(bb_tweening.g_Power==0.0F){
			bb_tweening.g_Power=d*0.3F;
		}
		if(bb_tweening.g_Amplitude==0.0F || (bb_tweening.g_Amplitude<bb_math.g_Abs2(c))){
			bb_tweening.g_Amplitude=c;
			s=bb_tweening.g_Power/4.0F;
		}else{
			s=bb_tweening.g_Power/6.2831855F*(float)(Math.asin(c/bb_tweening.g_Amplitude)*bb_std_lang.R2D);
		}
		return -(bb_tweening.g_Amplitude*(float)(Math.pow(2.0,10.0F*(tr-1.0F)))*(float)(Math.sin(((tr-1.0F)*d-s)*6.2831855F/bb_tweening.g_Power*bb_std_lang.D2R)))+b;
	}
}
