/*
 * Builds the title screen: a background, a hidden shade at layer 10, a play button spelled from
 * the localized word, and a mode switch. A bottom row holds the sound, color-mode and language
 * buttons, and day or night colors are applied once all of these exist. p_receiveInput sends back
 * or escape to app exit and gives a touch to the first control that claims it, in a fixed order.
 * As an action callback, the scene tries to initialize the ad block and removes the action once
 * that succeeds.
 */
package com.valritor.category.premium;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IActionCallback
{
	/**
	 * A white square stretched to the whole scene, so setting its color tints the entire
	 * background.
	 */
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_TileButton m_playButton=null;
	c_ModeSwitch m_modeSwitch=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	/**
	 * p_updateColors and p_receiveInput both skip this while it is null.
	 */
	c_AdBlock m_adBlock=null;
	/**
	 * While this popup is visible, it receives all input ahead of every other control.
	 */
	c_TextPopup m_msgPopup=null;
	/**
	 * The scene's own sprites switch between night and day tints, and each child control then
	 * reapplies its own colors, so call this after the night-mode flag changes.
	 */
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_nightBgColor);
			m_langLabel.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_ORANGE);
			m_globe.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_ORANGE);
		}else{
			m_bg.p_clearColor();
			m_langLabel.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_BLUE);
			m_globe.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_BLUE);
		}
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
		m_modeSwitch.p_updateColors();
		if(m_adBlock!=null){
			m_adBlock.p_updateColors();
		}
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild(m_bg);
		// The shade is added at layer 10 and hidden at first; p_showShade toggles it.
		m_dlgShade=(new c_Shade()).m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		// The play button uses all-yellow tiles spelled from the lowercased play text of the
		// current UI language.
		m_playButton=(new c_TileButton()).m_TileButton_new(c_UIText.m_play[bb_director.g_uiLanguageId].toLowerCase(),true);
		// The smaller factor wins, so the button stays within 10% of the height and 80% of the
		// width. E.g. a 600x1000 scene with a 200x50 button gives min(100/50, 480/200) = 2.
		float t_resizeFactor=bb_math.g_Min2(p_height()*0.1f/m_playButton.p_height(),p_width()*0.8f/m_playButton.p_width());
		m_playButton.p_resizeBy2(t_resizeFactor,true,true);
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.3f);
		p_addChild(m_playButton);
		m_modeSwitch=(new c_ModeSwitch()).m_ModeSwitch_new(p_width(),p_height()*0.05f);
		m_modeSwitch.p_setPosition(p_width()*0.5f,p_height()*0.45f);
		p_addChild(m_modeSwitch);
		m_soundButton=(new c_SoundButton()).m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(.0f,0.5f);
		m_soundButton.p_resizeBy2(p_height()*0.065f/m_soundButton.p_height(),true,true);
		p_addChild(m_soundButton);
		m_languageButton=(new c_Node2d()).m_Node2d_new();
		m_globe=(new c_Sprite()).m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is scaled to the sound button's height, and the label is then scaled to 60% of
		// the globe's height.
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,.0f);
		m_langLabel=(new c_Label()).m_Label_new(c_UIText.m_languageLabel[bb_director.g_uiLanguageId].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f);
		m_langLabel.p_resizeBy2(m_globe.p_height()*0.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(.0f,0.5f);
		// The width is the label plus 1.1 globe widths, which leaves a gap of 0.1 globe width;
		// e.g. label 100 and globe 40 give width 144, the globe spans 104 to 144 and the gap is 4.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),.0f);
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(.0f,m_languageButton.p_height()*0.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// The anchor is the bottom-right corner, inset by 2% of the scene width from both the
		// right and bottom edges.
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		// These positions come after the language button is placed, because both buttons align to
		// its vertical center; the color-mode button sits 2% of the width to the right of the
		// sound button.
		m_soundButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		m_colorModeButton=(new c_ColorModeButton()).m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(.0f,0.5f);
		m_colorModeButton.p_resizeBy2(p_height()*0.06f/m_colorModeButton.p_height(),true,true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right()+p_width()*0.02f,m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// This runs last because it touches every control created above.
		p_updateColors();
		return this;
	}
	/**
	 * Base scene input is handled first, and then a visible popup gets exclusive input.
	 */
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(m_msgPopup!=null && m_msgPopup.p_visible()){
			return m_msgPopup.p_receiveInput();
		}
		// Escape, joystick button 6 or a back press consume the input, but the app exits only when
		// the second back-press query also reports it.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}else{
			// Touches are offered in this order: play, mode switch, ad block, sound, color mode,
			// language; the first control that claims the touch ends the search.
			if(bb_input.g_TouchHit(0)!=0){
				if(m_msgPopup!=null && m_msgPopup.p_visible()){
					return m_msgPopup.p_receiveInput();
				}
				if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene((new c_WordScene()).m_WordScene_new(),true,true);
					return true;
				}
				if(m_modeSwitch!=null && m_modeSwitch.p_receiveInput()){
					return true;
				}
				if(m_adBlock!=null && m_adBlock.p_receiveInput()){
					return true;
				}
				if(m_soundButton.p_receiveInput()){
					return true;
				}
				if(m_colorModeButton.p_receiveInput()){
					return true;
				}
				if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene((new c_LanguageScene()).m_LanguageScene_new(),true,true);
					return true;
				}
			}
			return false;
		}
	}
	public final void p_showShade(boolean t_show){
		m_dlgShade.p_show(t_show);
	}
	public final void p_onButtonPressed(c_Dialog t_dlg,int t_buttonId){
	}
	/**
	 * The finished action is removed only once the ad block reports successful initialization;
	 * otherwise it stays attached.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_owner){
		if(m_adBlock.p_init()){
			p_removeAction(t_action);
		}
	}
}
