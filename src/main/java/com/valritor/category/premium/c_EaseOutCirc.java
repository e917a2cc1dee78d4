/*
 * Circular ease-out. With u = t/d − 1 it returns b + c·sqrt(1 − u²), rising steeply from b and
 * flattening at b + c. For t outside 0..d the root's argument goes negative and Math.sqrt yields
 * NaN.
 */
package com.valritor.category.premium;

class c_EaseOutCirc implements c_Tweener
{
	public final c_EaseOutCirc m_EaseOutCirc_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		t /= d;
		t -= 1.0f;
		return c * (float) Math.sqrt(1.0f - t * t) + b;
	}
}
