/*
 * Fades a node's alpha linearly from its value at init time to m__finalAlpha over timeSec.
 * p_doStep adds dt and sets the alpha from the total elapsed time, which can pass the target on
 * the last step. Once the elapsed time reaches the duration, p_isDone sets the exact final alpha
 * and notifies the optional receiver.
 */
package com.valritor.category.premium;

class c_FadeAction extends c_Action
{
	float m__finalAlpha = .0f;
	float m__origAlpha = .0f;
	int m__timeMs = 0;
	float m__rate = .0f;
	c_IActionCallback m__receiver = null;
	int m__elapsedTime = 0;
	
	public final void p_init5(c_Node2d object, float finalAlpha, float timeSec, c_IActionCallback receiver)
	{
		m__finalAlpha = finalAlpha;
		m__origAlpha = object.p_alpha();
		m__timeMs = (int) (timeSec * 1000.0f);
		// This is the alpha change per millisecond. For example, fading from 1 to 0 over 0.5 s
		// gives 500 ms and a rate of −0.002. With timeSec 0, m__timeMs is 0, so p_isDone finishes
		// on its first call.
		m__rate = (m__finalAlpha - m__origAlpha) / (float) m__timeMs;
		m__receiver = receiver;
		m__elapsedTime = 0;
	}
	
	public final c_FadeAction m_FadeAction_new(c_Node2d object, float finalAlpha, float timeSec, c_IActionCallback receiver)
	{
		super.m_Action_new();
		p_init5(object, finalAlpha, timeSec, receiver);
		return this;
	}
	
	public final c_FadeAction m_FadeAction_new2()
	{
		super.m_Action_new();
		return this;
	}
	
	@Override
	public final boolean p_isDone(c_Node2d object, int dt)
	{
		
		if (m__elapsedTime >= m__timeMs)
		{
			object.p_setAlpha(m__finalAlpha, true);
			
			if (m__receiver != null)
			{
				m__receiver.p_onActionComplete(this, object);
			}
			
			return true;
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public final void p_doStep(c_Node2d object, int dt)
	{
		m__elapsedTime += dt;
		// Alpha is recomputed from the start value rather than added per step, so rounding does
		// not accumulate.
		object.p_setAlpha(m__origAlpha + m__rate * (float) m__elapsedTime, true);
	}
}
