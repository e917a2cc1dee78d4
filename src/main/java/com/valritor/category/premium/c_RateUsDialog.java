/*
 * A rate-us popup: help text above two stacked buttons, index 0 to rate and index 1 to close. The
 * base popup's lock and exit handling runs first. Then a touch on button i hides the popup and
 * reports i to the callback. g_ratingInvitationMode 0 offers a one-hint bonus in the text. Any
 * other mode uses different text and retitles the header.
 */
package com.valritor.category.premium;

class c_RateUsDialog extends c_Popup{
	c_SimpleButton[] m_buttons=new c_SimpleButton[2];
	c_Label m_helpLabel=null;
	public final boolean p_receiveInput(){
		// Base handling comes first; while locked it consumes every input, so the buttons can't
		// fire during the hide animation.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			int t_i=0;
			for(t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_show(false);
					// Unlike the base exit path, m_callback is used without a null check, so this
					// dialog needs a callback.
					m_callback.p_onButtonPressed(this,t_i);
					return true;
				}
			}
		}
		return false;
	}
	public final c_RateUsDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		// Empty colour arrays keep the popup's theme defaults.
		super.m_Popup_new(t_width,t_height,t_title,t_callback,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray);
		// Makes the small font 4% of device height: at 1000 px with a 20-px font the scale is 40 /
		// 20 = 2.
		float t_fontScale=((float)(bb_app.g_DeviceHeight())*0.04f)/bb_uigraphics.g_smallFont.p_GetFontHeight();
		String t_text="";
		if(bb_.g_ratingInvitationMode==0){
			t_text=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId]+"\n\n"+c_UIText.m_bonus[bb_director.g_uiLanguageId]+": 1 "+c_TextManager.m_getHintText(1,bb_director.g_uiLanguageId);
		}else{
			t_text=c_UIText.m_rateInvitationStart[bb_director.g_uiLanguageId]+c_UIText.m_rateInvitationFree[bb_director.g_uiLanguageId];
			m_headerLabel.p_setText(c_UIText.m_rate[bb_director.g_uiLanguageId].toUpperCase());
		}
		m_helpLabel=new c_Label().m_Label_new(t_text,bb_uigraphics.g_smallFont,t_fontScale,2,false,false,t_width*0.9f,0.0f);
		m_helpLabel.p_setPosition(t_width*0.5f,t_height*0.35f);
		if(c_ImageManager.m_isNightMode){
			m_helpLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}else{
			m_helpLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		p_addChild(m_helpLabel);
		// Button centres sit at 67% and 85% of the height. Array order sets the index passed to
		// the callback.
		float[] t_positions=new float[]{0.67f,0.85f};
		int t_i=0;
		String[] t_text2=new String[]{c_UIText.m_rate[bb_director.g_uiLanguageId],c_UIText.m_close[bb_director.g_uiLanguageId]};
		int[][] t_colors=new int[][]{c_UIGraphics.m_COLOR_W_RED, c_UIGraphics.m_COLOR_GREY_192};
		// Buttons match the exit button's height of 1.1 header heights.
		float t_buttonHeight=m_headerBg.p_height()*1.1f;
		float t_buttonWidth=t_width*0.65f;
		for(t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
			m_buttons[t_i]=new c_SimpleButton().m_SimpleButton_new(t_buttonWidth,t_buttonHeight,t_text2[t_i],bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,t_colors[t_i],0.2f);
			m_buttons[t_i].p_setPosition(t_width*0.5f,t_height*t_positions[t_i]);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final c_RateUsDialog m_RateUsDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
}
