/*
 * A node sized to its scene and anchored top-left, whose position is clamped to the scene's
 * viewport bounds on every move.
 */
package com.valritor.category.premium;

class c_Viewport extends c_Node2d
{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(.0f,.0f);
		return this;
	}
	/**
	 * The scene must be set before this is called; e.g. with a range of 0 to 200, an x of 250 is
	 * stored as 200.
	 */
	public final void p_setPosition(float t_x,float t_y){
		super.p_setPosition(bb_math.g_Clamp2(t_x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(t_y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene t_s){
		super.p_setScene(t_s);
		p_setSize(t_s.p_width(),t_s.p_height(),true,true);
	}
}
