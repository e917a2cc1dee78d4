package com.valritor.category.premium;

interface c_Tweener
{
	/**
	 * Implementations return the value at t_currentTime within a span of t_totalTime.
	 */
	float p_Do(float t_skip,float t_multi,float t_currentTime,float t_totalTime);
}
