/*
 * Builds a popup with a body label showing the out-of-words text in the current UI language and
 * two stacked buttons: reset at index 0 and cancel at index 1. The constructor splits the given
 * height into header, body and footer and places the widgets in those bands. p_receiveInput lets
 * the base popup handle input first. Only if the base popup does not consume it does it hit-test
 * the buttons, hide the dialog and pass the pressed button's index to the callback.
 */
package com.valritor.category.premium;

class c_ResetDialog extends c_Popup{
	
	c_SimpleButton[] m_buttons=new c_SimpleButton[2];
	public final c_ResetDialog m_ResetDialog_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_width,t_height,t_title,t_callback,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray,bb_std_lang.emptyIntArray);
		// The footer takes 40% of the height and the body gets what is left after the header. For
		// example, height 500 with a 100 header gives a 200 footer and a 200 body.
		float t_footerHeight=t_height*.4f;
		float t_bodyHeight=t_height-t_footerHeight-m_headerBg.p_height();
		// Scales the small font so its line height is 3.5% of the device height, whatever the
		// font's own size.
		float t_fontScale=bb_app.g_DeviceHeight()*.035f/bb_uigraphics.g_smallFont.p_GetFontHeight();
		c_Label t_lblBody=new c_Label().m_Label_new(c_TextManager.m_outOfWordsText[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,t_fontScale,2,false,false,t_width*.9f,0.0f);
		t_lblBody.p_setPosition(t_width*.5f,m_headerBg.p_bottom()+t_bodyHeight*0.6f);
		if(c_ImageManager.m_isNightMode){
			t_lblBody.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
		}else{
			t_lblBody.p_setColor2(c_UIGraphics.m_COLOR_GREY_64);
		}
		p_addChild(t_lblBody);
		m_buttons[0]=new c_SimpleButton().m_SimpleButton_new(t_width*.65f,m_headerBg.p_height()*1.1f,c_UIText.m_reset[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_RED,0.2f);
		m_buttons[1]=new c_SimpleButton().m_SimpleButton_new(t_width*.65f,m_headerBg.p_height()*1.1f,c_UIText.m_cancel[bb_director.g_uiLanguageId].toUpperCase(),bb_uigraphics.g_boldFont,c_UIGraphics.m_COLOR_WHITE,c_UIGraphics.m_COLOR_W_LIGHT_GREEN,0.2f);
		// Both buttons are offset from the footer's middle by 0.75 of a button height, reset above
		// and cancel below, so their centres are 1.5 button heights apart.
		m_buttons[0].p_setPosition(t_width*.5f,t_height-t_footerHeight*.5f-m_buttons[0].p_height()*.75f);
		p_addChild(m_buttons[0]);
		m_buttons[1].p_setPosition(t_width*.5f,t_height-t_footerHeight*.5f+m_buttons[0].p_height()*.75f);
		p_addChild(m_buttons[1]);
		return this;
	}
	public final c_ResetDialog m_ResetDialog_new2(){
		super.m_Popup_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}else{
			// Only a new touch of finger 0 counts. The loop index is the id given to the callback,
			// so the order of m_buttons is what the callback relies on.
			if(bb_input.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
					if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						// The dialog is hidden before the callback runs rather than after it.
						p_show(false);
						m_callback.p_onButtonPressed(this,t_i);
						return true;
					}
				}
			}
			return false;
		}
	}
}
