package com.valritor.category.premium;

class bb_math2{
	/**
	 * The standard normal cumulative distribution, through an approximation of erf (Abramowitz
	 * and Stegun 7.1.26, error below 1.5e-7).
	 */
	public static float g_phi(float t_x){
		double t_z=Math.abs(t_x)/Math.sqrt(2.0);
		double t_t=1.0/(1.0+0.3275911*t_z);
		double t_erf=1.0-((((1.061405429*t_t-1.453152027)*t_t+1.421413741)*t_t-0.284496736)*t_t+0.254829592)*t_t*Math.exp(-t_z*t_z);
		return (float)(0.5*(1.0+(t_x<0.0f ? -t_erf : t_erf)));
	}
}
