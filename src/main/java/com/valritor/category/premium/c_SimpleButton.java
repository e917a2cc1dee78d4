/*
 * Builds a button from a rounded rectangle and a centred label. The label is scaled to fit within
 * 60% of the height and 90% of the width, whichever limit is tighter. An empty background color
 * picks red or orange depending on night mode.
 */
package com.valritor.category.premium;

class c_SimpleButton extends c_Node2d{
	c_Label m_lbl=null;
	int m_id=0;
	public final c_SimpleButton m_SimpleButton_new(float t_width,float t_height,String t_text,c_BitmapFont t_font,int[] t_textColor,int[] t_bgColor,float t_borderRadius){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		if(bb_std_lang.length(t_bgColor)==0){
			if(c_ImageManager.m_isNightMode){
				t_bgColor=c_UIGraphics.m_COLOR_W_RED;
			}else{
				t_bgColor=c_UIGraphics.m_COLOR_W_ORANGE;
			}
		}
		// The radius is a fraction of the height; for example, 0.2 on a 50-high button gives 10.
		c_RoundedRectangle t_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_height*t_borderRadius,t_bgColor,false);
		t_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(t_bg);
		m_lbl=new c_Label().m_Label_new(t_text,t_font,1.0f,1,false,false,0.0f,0.0f);
		float t_maxLblHeight=t_height*0.6f;
		float t_maxLblWidth=t_width*0.9f;
		float t_scaleCandidate0=t_maxLblHeight/m_lbl.p_height();
		float t_scaleCandidate1=t_maxLblWidth/m_lbl.p_width();
		// For example, a 100x20 label in a 200x50 button gives candidates 1.5 and 1.8, so it is
		// scaled by 1.5.
		float t_finalScale=bb_math.g_Min2(t_scaleCandidate0,t_scaleCandidate1);
		m_lbl.p_resizeBy2(t_finalScale,true,true);
		m_lbl.p_setPosition(t_width*0.5f,t_height*0.52f);
		// A white or empty text color leaves the label's own color untouched.
		if(!c_ArrayUtil.m_areEqual(t_textColor,c_UIGraphics.m_COLOR_WHITE)){
			if(bb_std_lang.length(t_textColor)!=0){
				m_lbl.p_setColor2(t_textColor);
			}
		}
		p_addChild(m_lbl);
		return this;
	}
	public final c_SimpleButton m_SimpleButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
