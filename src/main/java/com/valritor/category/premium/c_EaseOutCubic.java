/*
 * Cubic ease-out. With u = t/d − 1 it returns b + c·(u³ + 1), so t = d/2 gives b + 0.875c.
 */
package com.valritor.category.premium;

class c_EaseOutCubic implements c_Tweener
{
	public final c_EaseOutCubic m_EaseOutCubic_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		t /= d;
		t -= 1.0f;
		return c * (t * t * t + 1.0f) + b;
	}
}
