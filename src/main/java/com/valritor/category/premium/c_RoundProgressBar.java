/*
 * Arranges a ring of bead sprites inside a 100x100 node and shows a value by tinting the first
 * beads with the fill color and the rest with the empty color. The constructor places and rotates
 * the beads, then p_setRange stores the range and re-applies the current value. p_value3 clamps
 * that value into the range and turns it into a count of filled beads.
 */
package com.valritor.category.premium;

class c_RoundProgressBar extends c_Node2d{
	c_Sprite[] m__beads=new c_Sprite[0];
	int[] m__emptyColor=bb_std_lang.emptyIntArray;
	int[] m__fillColor=bb_std_lang.emptyIntArray;
	float m__minValue=.0f;
	float m__maxValue=.0f;
	float m__value=.0f;
	public final float p_value2(){
		return m__value;
	}
	public final void p_value3(float t_v){
		m__value=bb_math.g_Clamp2(t_v,m__minValue,m__maxValue);
		// The filled count is truncated toward zero: range 0..10 with 8 beads and value 5 gives
		// 0.5*8 = 4 beads, and all beads fill only at the maximum. With min equal to max the ratio
		// is NaN and the cast gives 0, so no bead is filled.
		int t_filledCount=(int)((m__value-m__minValue)/(m__maxValue-m__minValue)*bb_std_lang.length(m__beads));
		for(int t_i=0;t_i<bb_std_lang.length(m__beads);t_i=t_i+1){
			if(t_i<t_filledCount){
				m__beads[t_i].p_setColor2(m__fillColor);
			}else{
				m__beads[t_i].p_setColor2(m__emptyColor);
			}
		}
	}
	public final void p_setRange(float t_min,float t_max){
		m__minValue=t_min;
		m__maxValue=t_max;
		p_value3(m__value);
	}
	public final c_RoundProgressBar m_RoundProgressBar_new(float t_min,float t_max,int t_numBeads,c_Image t_beadImage,float t_beadPercent,int[] t_emptyColor,int[] t_fillColor,int t_direction,float t_beginAngle,boolean t_rotateBeads){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		m__beads=new c_Sprite[t_numBeads];
		m__emptyColor=t_emptyColor;
		m__fillColor=t_fillColor;
		// The direction multiplies the step, so 1 and -1 walk the ring opposite ways; for example,
		// 12 beads give 30 degrees per step.
		float t_angleIncrement=360.0f/(float)(t_numBeads)*(float)(t_direction);
		float t_beadSize=p_width()*t_beadPercent;
		// The radius is half the width minus half a bead, so every bead stays inside the node.
		float t_radius=p_width()*0.5f-t_beadSize*0.5f;
		for(int t_i=0;t_i<t_numBeads;t_i=t_i+1){
			m__beads[t_i]=new c_Sprite().m_Sprite_new(t_beadImage);
			m__beads[t_i].p_resizeBy2(t_beadSize/m__beads[t_i].p_width(),true,true);
			float t_a=t_beginAngle+(float)(t_i)*t_angleIncrement;
			float t_x=p_width()*0.5f+(float)Math.cos(bb_std_lang.D2R*t_a)*t_radius;
			// The sine is subtracted from y, so with y growing downward a positive angle moves the
			// bead upward from the centre.
			float t_y=p_height()*0.5f-(float)Math.sin(bb_std_lang.D2R*t_a)*t_radius;
			m__beads[t_i].p_setPosition(t_x,t_y);
			if(t_rotateBeads){
				m__beads[t_i].p_setAngle(t_a);
			}
			p_addChild(m__beads[t_i]);
		}
		// This must follow bead creation because it colors every bead; it also applies the initial
		// value 0, clamped into the new range.
		p_setRange(t_min,t_max);
		return this;
	}
	public final c_RoundProgressBar m_RoundProgressBar_new2(){
		super.m_Node2d_new();
		return this;
	}
}
