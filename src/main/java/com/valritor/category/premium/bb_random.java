package com.valritor.category.premium;

class bb_random{
	static int g_Seed;
	/**
	 * Next value in [0,1) of a linear congruential generator; the state is g_Seed, so the same
	 * seed gives the same sequence.
	 */
	public static float g_Rnd(){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)(g_Seed>>8&0xffffff)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
