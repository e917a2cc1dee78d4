/*
 * Exponential ease-out. It returns b + c·(1 − 2^(−10·t/d)), exactly b at t = 0 but only about b +
 * 0.999c at t = d, because 2^−10 is not zero.
 */
package com.valritor.category.premium;

class c_EaseOutExpo implements c_Tweener
{
	
	public final c_EaseOutExpo m_EaseOutExpo_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		return c * (-(float) Math.pow(2.0f, -10.0f * t / d) + 1.0f) + b;
	}
}
