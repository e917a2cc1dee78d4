/*
 * Draws a filled circle of the given diameter using the cached white circle image tinted with the
 * given color. When a three-component shadow color is given, a second tinted circle is placed
 * first, shifted down by 5% of the size, to act as a shadow.
 */
package com.valritor.category.premium;

class c_RoundButton extends c_Node2d{
	c_Sprite m_shadow=null;
	c_Sprite m_bg=null;
	/**
	 * The shadow is recoloured only when it exists and the shadow color has exactly three
	 * components; otherwise it keeps its earlier tint.
	 */
	public final void p_setColor3(int[] t_color,int[] t_shadowColor){
		m_bg.p_setColor2(t_color);
		if(m_shadow!=null){
			if(bb_std_lang.length(t_shadowColor)==3){
				m_shadow.p_setColor2(t_shadowColor);
			}
		}
	}
	public final c_RoundButton m_RoundButton_new(float t_circleSize,int[] t_color,int[] t_shadowColor){
		super.m_Node2d_new();
		p_setSize(t_circleSize,t_circleSize,true,true);
		// Only a three-component shadow color creates a shadow, so an empty array gives a flat
		// button with m_shadow left null.
		if(bb_std_lang.length(t_shadowColor)==3){
			m_shadow=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
			m_shadow.p_setSize(t_circleSize,t_circleSize,true,true);
			m_shadow.p_setPosition(p_width()*0.5f,p_height()*0.55f);
			p_addChild(m_shadow);
		}
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(t_circleSize,t_circleSize,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		p_setColor3(t_color,t_shadowColor);
		return this;
	}
	public final c_RoundButton m_RoundButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
