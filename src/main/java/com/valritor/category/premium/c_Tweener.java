package com.valritor.category.premium;

interface c_Tweener
{
	/**
	 * Implementations return the value at t_time of a change from t_begin by t_change over
	 * t_duration.
	 */
	float p_Do(float t_time,float t_begin,float t_change,float t_duration);
}
