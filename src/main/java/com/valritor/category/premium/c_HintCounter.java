/*
 * Shows the hint count as an icon followed by a number label. p_value updates the text, stores the
 * number and widens the node to fit. The height stays at the value given at construction.
 */
package com.valritor.category.premium;

class c_HintCounter extends c_Node2d{
	c_Sprite m_icon;
	c_Label m_counter;
	int m__value;
	public c_HintCounter(){
		m_icon=null;
		m_counter=null;
		m__value=0;
	}
	public final void p_value(int t_v){
		m_counter.p_setText(String.valueOf(t_v));
		m__value=t_v;
		// Width is icon width times 1.05 plus label width. For example, an icon 40 wide and a
		// label 20 wide give 62.
		p_setSize(m_icon.p_width()*1.05f+m_counter.p_width(),p_height(),false,false);
	}
	public final int p_value2(){
		return m__value;
	}
	public final c_HintCounter m_HintCounter_new(float t_height){
		super.m_Node2d_new();
		p_setSize(1.0f,t_height,true,true);
		m_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/hint.png","",1,c_Image.m_DefaultFlags));
		// The icon is scaled to 80% of the counter height and anchored on its left edge at the
		// vertical middle.
		m_icon.p_resizeBy2(t_height*0.8f/m_icon.p_height(),true,true);
		m_icon.p_setAnchorPoint(0.0f,0.5f);
		m_icon.p_setPosition(0.0f,t_height*0.5f);
		p_addChild(m_icon);
		m_counter=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_counter.p_resizeBy2(t_height/m_counter.p_height(),true,true);
		m_counter.p_setAnchorPoint(0.0f,0.5f);
		m_counter.p_setPosition(m_icon.p_width()*1.02f,t_height*0.56f);
		// This first width is replaced right away when p_value(0) below applies the
		// icon-plus-label formula.
		p_setSize(m_counter.p_right(),t_height,false,false);
		m_icon.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_GREEN);
		// Night mode is read only once, here, so a later mode change does not recolor the label.
		if(c_ImageManager.m_isNightMode){
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_WHITE);
		}else{
			m_counter.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
		p_addChild(m_counter);
		p_value(0);
		return this;
	}
	public final c_HintCounter m_HintCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
}
