/*
 * Elastic ease-out. It returns b at t = 0, b + c when t/d is exactly 1, and otherwise a sine wave
 * around b + c damped by 2^(−10·t/d). It may overwrite the shared bb_tweening.g_Power, which is
 * set to 0.3·d when it is zero. It may also overwrite g_Amplitude, which is set to c when it is
 * zero or below bb_math.g_Abs2(c). Both values persist into later calls.
 */
package com.valritor.category.premium;

class c_EaseOutElastic implements c_Tweener
{
	
	public final c_EaseOutElastic m_EaseOutElastic_new()
	{
		return this;
	}
	
	@Override
	public final float p_Do(float t, float b, float c, float d)
	{
		if (t == 0.0f)
		{
			return b;
		}
		t /= d;
		
		if (t == 1.0f)
		{
			return b + c;
		}
		
		if (bb_tweening.g_Power == 0.0f)
		{
			bb_tweening.g_Power = d * 0.3f;
		}
		
		float s;
		
		// When the amplitude is reset to c, the phase offset falls back to a quarter of g_Power.
		// Otherwise the offset is derived from asin(c / amplitude).
		if (bb_tweening.g_Amplitude == 0.0f || bb_tweening.g_Amplitude < bb_math.g_Abs2(c))
		{
			bb_tweening.g_Amplitude = c;
			s = bb_tweening.g_Power / 4.0f;
		}
		else
		{
			s = bb_tweening.g_Power / (2.0f * 3.1415927f) * (float) (Math.asin(c / bb_tweening.g_Amplitude) * bb_std_lang.R2D);
		}
		
		return bb_tweening.g_Amplitude * (float) Math.pow(2.0f, -10.0f * t) * (float) Math.sin((t * d - s) * (2.0f * 3.1415927f) / bb_tweening.g_Power * bb_std_lang.D2R) + c + b;
	}
}
