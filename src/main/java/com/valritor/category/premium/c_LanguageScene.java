/*
 * Builds a language picker: a background, a globe icon and one button per active language, stacked
 * in a centred column. A tap on a button plays a sound, stores and saves the chosen language,
 * reloads the fonts and opens the title screen. The escape key, joystick button 6 or a system back
 * ends the app when no language has been chosen yet and otherwise returns to the title screen.
 * Each button keeps its language index in m_id.
 */
package com.valritor.category.premium;

class c_LanguageScene extends c_Scene{
	c_SimpleButton[] m_buttons=new c_SimpleButton[0];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		// On the first start no font is loaded yet; the small font has every script of the names.
		if(bb_uigraphics.g_smallFont==null){
			((c_GameActivity)bb_director.g_activity).p_loadFonts();
		}
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setAnchorPoint(.0f,.0f);
		if(c_ImageManager.m_isNightMode){
			t_bg.p_setColor2(c_ImageManager.m_nightBgColor);
		}
		p_addChild(t_bg);
		c_Sprite t_globe=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/globe.png","",1,c_Image.m_DefaultFlags));
		t_globe.p_resizeBy2(p_height()*0.07f/t_globe.p_height(),true,true);
		t_globe.p_setPosition(p_width()*0.5f,p_height()*0.08f);
		t_globe.p_setColor2(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_W_LIGHT_ORANGE:c_UIGraphics.m_COLOR_W_LIGHT_BLUE);
		p_addChild(t_globe);
		int t_n=bb_std_lang.length(c_UIText.m_language);
		// Sized to all languages so that a slot index equals the language index; slots of inactive
		// languages stay null, and the touch loop skips them.
		m_buttons=new c_SimpleButton[t_n];
		// Rows of 8% of the height with 3% gaps, centred below the globe.
		float t_h=p_height()*0.08f;
		// Centres the column on 55% of the height, and the added half row moves t_y from the
		// column's top to the first button's centre. With four languages and height 1000 this
		// gives 550-(320+90)/2+40=385. The span counts every language in the list, active or not.
		float t_y=p_height()*0.55f-(t_n*t_h+(t_n-1)*p_height()*0.03f)*0.5f+t_h*0.5f;
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			if(c_Data.m_langActive[t_i]==0){
				continue;
			}
			int[] t_color=bb_std_lang.emptyIntArray;
			// The language in use is marked with the light green colour.
			if(t_i==bb_director.g_uiLanguageId){
				t_color=c_UIGraphics.m_COLOR_W_LIGHT_GREEN;
			}
			m_buttons[t_i]=(new c_SimpleButton()).m_SimpleButton_new(p_width()*0.6f,t_h,c_UIText.m_language[t_i],bb_uigraphics.g_smallFont,c_UIGraphics.m_COLOR_WHITE,t_color,0.2f);
			m_buttons[t_i].m_id=t_i;
			m_buttons[t_i].p_setPosition(p_width()*0.5f,t_y);
			p_addChild(m_buttons[t_i]);
			t_y+=t_h+p_height()*0.03f;
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// If the base scene handles the input, nothing more is done here.
		if(super.p_receiveInput()){
			return true;
		}
		// Back before any language is chosen ends the app, as on the title screen; otherwise it
		// returns to the title screen.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			if(bb_director.g_uiLanguageId<0){
				bb_director.g_activity.p_exitApp();
			}else{
				bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
			}
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_lang.length(m_buttons);t_i=t_i+1){
				if(m_buttons[t_i]!=null && m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// The language is set and saved before the fonts are reloaded and the title
					// scene is made, so both run after the new choice is in place.
					c_Data.m_setLanguage(m_buttons[t_i].m_id);
					c_Data.m_saveData();
					((c_GameActivity)bb_director.g_activity).p_loadFonts();
					bb_director.g_replaceScene((new c_TitleScene()).m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
