/*
 * A two-way switch between colour-coded (easy) and plain (hard) tiles, drawn as two labels around
 * a track with a knob. The setting itself is kept in c_Data. p_updateColors reads it to place the
 * knob at the matching end and colour the active label. p_receiveInput writes a new choice back
 * and then calls p_updateColors again. Night mode is checked on each p_updateColors call.
 */
package com.valritor.category.premium;

/**
 * easy [track with knob] hard. Easy means colour-coded tiles. A tap on the track flips it, a tap
 * beside it picks that side.
 */
class c_ModeSwitch extends c_Node2d{
	c_Label m_easyLabel=null;
	c_Label m_hardLabel=null;
	c_RoundedRectangle m_track=null;
	c_Sprite m_knob=null;
	public final c_ModeSwitch m_ModeSwitch_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The track is 1.8 times as wide as it is high and is centred in the node.
		m_track=(new c_RoundedRectangle()).m_RoundedRectangle_new(t_height*1.8f,t_height,t_height*0.5f,c_UIGraphics.m_COLOR_GREY_224,false);
		m_track.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_track);
		m_knob=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		m_knob.p_setSize(t_height*0.8f,t_height*0.8f,true,true);
		p_addChild(m_knob);
		m_easyLabel=(new c_Label()).m_Label_new(c_TextManager.m_easy[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f);
		// Scales each label so its height is 90% of the switch height, whatever the font size.
		m_easyLabel.p_resizeBy2(t_height*0.9f/m_easyLabel.p_height(),true,true);
		m_easyLabel.p_setAnchorPoint(1.0f,0.5f);
		// Placed only after the track has its position, because p_left is read from it; the label
		// ends 0.4 heights left of the track, and the hard label mirrors this on the right.
		m_easyLabel.p_setPosition(m_track.p_left()-t_height*0.4f,t_height*0.5f);
		p_addChild(m_easyLabel);
		m_hardLabel=(new c_Label()).m_Label_new(c_TextManager.m_hard[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f);
		m_hardLabel.p_resizeBy2(t_height*0.9f/m_hardLabel.p_height(),true,true);
		m_hardLabel.p_setAnchorPoint(.0f,0.5f);
		m_hardLabel.p_setPosition(m_track.p_right()+t_height*0.4f,t_height*0.5f);
		p_addChild(m_hardLabel);
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		boolean t_easy=c_Data.m_isColorCoded();
		int[] t_on=(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_W_LIGHT_ORANGE:c_UIGraphics.m_COLOR_W_ORANGE);
		int[] t_off=(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_GREY_96:c_UIGraphics.m_COLOR_GREY_160);
		m_track.p_setColor2(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_GREY_64:c_UIGraphics.m_COLOR_GREY_224);
		m_knob.p_setColor2(t_on);
		// The knob's centre sits half a track height in from the chosen end, so the knob rests
		// inside that end.
		m_knob.p_setPosition(t_easy?m_track.p_left()+m_track.p_height()*0.5f:m_track.p_right()-m_track.p_height()*0.5f,p_height()*0.5f);
		m_easyLabel.p_setColor2(t_easy?t_on:t_off);
		m_hardLabel.p_setColor2(t_easy?t_off:t_on);
	}
	public final boolean p_receiveInput(){
		if(!p_visible() || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		c_Point t_p=p_toLocal(bb_input.g_TouchX(0),bb_input.g_TouchY(0));
		// A tap left of centre picks easy and right of centre picks hard, but a tap within half
		// the track width of the centre flips the current setting. With width 400 and track 108, a
		// tap at local x 180 is 20 from centre, under 54, so it flips.
		boolean t_easy=t_p.m_x<p_width()*0.5f;
		if(bb_math.g_Abs2(t_p.m_x-p_width()*0.5f)<m_track.p_width()*0.5f){
			t_easy=!c_Data.m_isColorCoded();
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_Data.m_setColorCoded(t_easy);
		p_updateColors();
		return true;
	}
}
