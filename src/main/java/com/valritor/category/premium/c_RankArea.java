/*
 * Shows a rank number centred in a circular progress bar, with a yellow crown above it. The
 * colours switch in night mode. p_setRank changes the number and p_setValue changes the bar's
 * fill.
 */
package com.valritor.category.premium;

class c_RankArea extends c_Node2d{
	c_RoundProgressBar m_progressBar=null;
	c_Label m_lbl=null;
	public final void p_setRank(int t_n){
		m_lbl.p_setText(String.valueOf(t_n));
	}
	public final c_RankArea m_RankArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		int[] t_bgColor=c_UIGraphics.m_COLOR_GREY_224;
		int[] t_fgColor=c_UIGraphics.m_COLOR_W_ORANGE;
		int[] t_textColor=c_UIGraphics.m_COLOR_W_ORANGE;
		if(c_ImageManager.m_isNightMode){
			t_bgColor=c_UIGraphics.m_COLOR_GREY_128;
			t_fgColor=c_UIGraphics.m_COLOR_W_LIGHT_ORANGE;
			t_textColor=c_UIGraphics.m_COLOR_WHITE;
		}
		m_progressBar=new c_RoundProgressBar().m_RoundProgressBar_new(0.0f,13.0f,32,bb_director.g_imagePool.p_getCached("images/wedge.png","",1,c_Image.m_DefaultFlags),0.1f,t_bgColor,t_fgColor,-1,90.0f,true);
		// Fits the circle to the tighter dimension: for a 200×400 area, min(130, 160) gives a
		// diameter of 130.
		float t_diameter=bb_math.g_Min2(t_width*0.65f,t_height*0.4f);
		m_progressBar.p_setSize(t_diameter,t_diameter,true,true);
		m_progressBar.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_progressBar);
		m_lbl=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_lbl.p_resizeBy2((m_progressBar.p_height()*0.5f)/m_lbl.p_height(),true,true);
		m_lbl.p_setColor2(t_textColor);
		// The label is nudged down by 3% of the bar height from the bar's centre.
		m_lbl.p_setPosition(m_progressBar.p_x(),m_progressBar.p_y()+(m_progressBar.p_height()*0.03f));
		p_addChild(m_lbl);
		p_setRank(1);
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/crown.png","",1,c_Image.m_DefaultFlags));
		t_icon.p_resizeBy2((m_progressBar.p_height()*0.2f)/t_icon.p_height(),true,true);
		t_icon.p_setColor2(c_UIGraphics.m_COLOR_W_YELLOW);
		t_icon.p_setAnchorPoint(0.5f,1.0f);
		// The crown is anchored at its bottom edge and lifted half its own height clear of the
		// bar's top.
		t_icon.p_setPosition(t_width*0.5f,m_progressBar.p_top()-(t_icon.p_height()*0.5f));
		p_addChild(t_icon);
		return this;
	}
	/**
	 * Leaves m_progressBar and m_lbl null, so p_setRank and p_setValue work only after
	 * m_RankArea_new.
	 */
	public final c_RankArea m_RankArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setValue(float t_value){
		m_progressBar.p_value3(t_value);
	}
}
