/*
 * Bounce ease-out. It normalises t by d and picks one of four parabolas. Each parabola starts and
 * ends at b + c and dips below it, by 0.25c, then 0.0625c, then 0.015625c.
 */
package com.valritor.category.premium;

class c_EaseOutBounce implements c_Tweener
{
	public final c_EaseOutBounce m_EaseOutBounce_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		float v = t / d;
		
		// The segment edges sit at 1, 2 and 2.5 over 2.75, and 7.5625 is 2.75². For example, v =
		// 1/2.75 gives 7.5625/7.5625 = 1, so the result is b + c.
		if (v < 1.0f / 2.75f)
		{
			return c * (7.5625f * v * v) + b; 
		}
		else if (v < 2.0f / 2.75f)
		{
			v -= 1.5f / 2.75f;
			return c * (7.5625f * v * v + 0.75f) + b; 
		}
		else if (v < 2.5f / 2.75f)
		{
			v -= 2.25f / 2.75f;
			return c * (7.5625f * v * v + 0.9375f) + b;
		}
		else
		{
			v -= 2.625f / 2.75f;
			return c * (7.5625f * v * v + 0.984375f) + b;
		}
	}
}
