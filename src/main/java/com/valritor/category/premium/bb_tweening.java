/*
 * Maps an easing type id to a shared c_Tweener instance and evaluates it. The table is built
 * lazily on the first call and kept in static fields.
 */
package com.valritor.category.premium;

/**
 * Easing by type id: 0 linear, then In, Out and InOut of Quad 1-3, Cubic 4-6, Quart 7-9,
 * Quint 10-12, Sine 13-15, Expo 16-18, Circ 19-21, Back 22-24, Bounce 25-27, Elastic 28-30.
 */
class bb_tweening{
	static boolean g_initialized;
	static c_Tweener[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * The value at time t of a change from b by c over duration d.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		// The 31 tweeners are created only once, on the first call, and later calls reuse them.
		if(!g_initialized){
			c_Tweener[] t_f=new c_Tweener[]{null,
				new c_EaseInQuad().m_EaseInQuad_new(),new c_EaseOutQuad().m_EaseOutQuad_new(),new c_EaseInOutQuad().m_EaseInOutQuad_new(),
				new c_EaseInCubic().m_EaseInCubic_new(),new c_EaseOutCubic().m_EaseOutCubic_new(),new c_EaseInOutCubic().m_EaseInOutCubic_new(),
				new c_EaseInQuart().m_EaseInQuart_new(),new c_EaseOutQuart().m_EaseOutQuart_new(),new c_EaseInOutQuart().m_EaseInOutQuart_new(),
				new c_EaseInQuint().m_EaseInQuint_new(),new c_EaseOutQuint().m_EaseOutQuint_new(),new c_EaseInOutQuint().m_EaseInOutQuint_new(),
				new c_EaseInSine().m_EaseInSine_new(),new c_EaseOutSine().m_EaseOutSine_new(),new c_EaseInOutSine().m_EaseInOutSine_new(),
				new c_EaseInExpo().m_EaseInExpo_new(),new c_EaseOutExpo().m_EaseOutExpo_new(),new c_EaseInOutExpo().m_EaseInOutExpo_new(),
				new c_EaseInCirc().m_EaseInCirc_new(),new c_EaseOutCirc().m_EaseOutCirc_new(),new c_EaseInOutCirc().m_EaseInOutCirc_new(),
				new c_EaseInBack().m_EaseInBack_new(),new c_EaseOutBack().m_EaseOutBack_new(),new c_EaseInOutBack().m_EaseInOutBack_new(),
				new c_EaseInBounce().m_EaseInBounce_new(),new c_EaseOutBounce().m_EaseOutBounce_new(),new c_EaseInOutBounce().m_EaseInOutBounce_new(),
				new c_EaseInElastic().m_EaseInElastic_new(),new c_EaseOutElastic().m_EaseOutElastic_new(),new c_EaseInOutElastic().m_EaseInOutElastic_new()};
			// An existing table is reused, and its first 31 slots are overwritten.
			if(g_TweenFunc==null){
				g_TweenFunc=new c_Tweener[31];
			}
			System.arraycopy(t_f,0,g_TweenFunc,0,31);
			g_initialized=true;
		}
		// A negative type, or one past the table's end, throws ArrayIndexOutOfBoundsException.
		c_Tweener t_func=g_TweenFunc[t_type];
		// Slot 0 is empty, so type 0 uses the linear formula: t=5, b=10, c=20, d=10 gives 20.
		if(t_func==null){
			return t_c*t_t/t_d+t_b;
		}
		return t_func.p_Do(t_t,t_b,t_c,t_d);
	}
}
