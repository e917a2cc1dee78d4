/*
 * Back ease-out. It shifts t/d into −1..0 and evaluates a cubic weighted by the shared
 * bb_tweening.g_Bounce. The result is b at t = 0 and b + c at t = d, and a positive g_Bounce
 * overshoots b + c before it settles.
 */
package com.valritor.category.premium;

class c_EaseOutBack implements c_Tweener
{
	
	public final c_EaseOutBack m_EaseOutBack_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		t /= d;
		t -= 1.0f;
		return c * (t * t * ((bb_tweening.g_Bounce + 1.0f) * t + bb_tweening.g_Bounce) + 1.0f) + b;
	}
}
