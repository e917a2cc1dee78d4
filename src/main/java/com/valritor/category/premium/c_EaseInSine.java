/*
 * Sine ease-in. It returns b + c − c·cos of an angle proportional to t/d, which gives b at t = 0.
 * The chained constants scale t/d and convert it through bb_std_lang.D2R.
 */
package com.valritor.category.premium;

class c_EaseInSine implements c_Tweener
{
	public final c_EaseInSine m_EaseInSine_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		return -c * (float) Math.cos(t / d * 1.5707964f * 57.29578f * bb_std_lang.D2R) + c + b;
	}
}
