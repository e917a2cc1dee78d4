/*
 * Sine ease-out. It returns b + c·sin of the same scaled angle that c_EaseInSine uses, giving b at
 * t = 0.
 */
package com.valritor.category.premium;

class c_EaseOutSine implements c_Tweener
{
	public final c_EaseOutSine m_EaseOutSine_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		return c * (float) Math.sin(t / d * 1.5707964f * 57.29578f * bb_std_lang.D2R) + b;
	}
}
