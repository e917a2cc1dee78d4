/*
 * Quintic ease-in. It returns b + c·(t/d)^5, so t = d/2 gives b + c/32.
 */
package com.valritor.category.premium;

class c_EaseInQuint implements c_Tweener
{
	public final c_EaseInQuint m_EaseInQuint_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		t /= d;
		return c * t * t * t * t * t + b;
	}
}
