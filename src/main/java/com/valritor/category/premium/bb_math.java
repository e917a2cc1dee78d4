/*
 * Small integer and float helpers: absolute value, max, min and clamp.
 */
package com.valritor.category.premium;

class bb_math{
	public static int g_Abs(int t_x){
		return t_x<0 ? -t_x : t_x;
	}
	public static float g_Abs2(float t_x){
		return t_x<0.0f ? -t_x : t_x;
	}
	public static int g_Max(int t_x,int t_y){
		return t_x>t_y ? t_x : t_y;
	}
	public static float g_Min2(float t_x,float t_y){
		return t_x<t_y ? t_x : t_y;
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		// The lower bound is checked first, so if t_min exceeds t_max, any value below t_min gives
		// t_min.
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
}
