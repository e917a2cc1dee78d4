/*
 * Quartic ease-in. It divides t by d and returns b + c·(t/d)^4, which gives b at t = 0 and b + c
 * at t = d.
 */
package com.valritor.category.premium;

class c_EaseInQuart implements c_Tweener
{
	public final c_EaseInQuart m_EaseInQuart_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		t /= d;
		return c * t * t * t * t + b;
	}
}
