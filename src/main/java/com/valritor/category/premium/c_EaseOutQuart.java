/*
 * Quartic ease-out. With u = t/d − 1 it returns b − c·(u⁴ − 1), so t = d/2 gives b + 0.9375c.
 */
package com.valritor.category.premium;

class c_EaseOutQuart implements c_Tweener
{
	public final c_EaseOutQuart m_EaseOutQuart_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		t /= d;
		t -= 1.0f;
		return -c * (t * t * t * t - 1.0f) + b;
	}
}
