/*
 * Elastic in-out that returns b and b+c directly at the endpoints. Otherwise the first half (tr<1)
 * is a growing sine scaled by -0.5, and the second half is a decaying sine scaled by 0.5 and
 * offset by c. Like the ease-in version, it writes the shared g_Power (here d*0.45) and
 * g_Amplitude when they are unset or too small, and they stay set for later tweens.
 */
package com.valritor.category.premium;

class c_EaseInOutElastic implements c_Tweener{
	public final c_EaseInOutElastic m_EaseInOutElastic_new(){
		return this;
	}
	@Override public final float p_Do(float t,float b,float c,float d){
		float s;
		if(t==0.0F){
			return b;
		}
		float tr=t/(d/2.0F);
		if(tr==2.0F){
			return b+c;
		}
		if(bb_tweening.g_Power==0.0F){
			bb_tweening.g_Power=d*0.3F*1.5F;
		}
		if(bb_tweening.g_Amplitude==0.0F || (bb_tweening.g_Amplitude<bb_math.g_Abs2(c))){
			bb_tweening.g_Amplitude=c;
			s=bb_tweening.g_Power/4.0F;
		}else{
			s=bb_tweening.g_Power/6.2831855F*(float)(Math.asin(c/bb_tweening.g_Amplitude)*bb_std_lang.R2D);
		}
		if(tr<1.0F){
			return bb_tweening.g_Amplitude*(float)(Math.pow(2.0,10.0F*(tr-1.0F)))*(float)(Math.sin(((tr-1.0F)*d-s)*6.2831855F/bb_tweening.g_Power*bb_std_lang.D2R))*-0.5F+b;
		}
		return bb_tweening.g_Amplitude*(float)(Math.pow(2.0,-10.0F*(tr-1.0F)))*(float)(Math.sin(((tr-1.0F)*d-s)*6.2831855F/bb_tweening.g_Power*bb_std_lang.D2R))*0.5F+c+b;
	}
}
