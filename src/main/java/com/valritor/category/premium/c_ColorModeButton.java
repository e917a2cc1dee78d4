/*
 * Round night-mode toggle: a white circle with a smaller white child circle offset toward its
 * upper right, both tinted by mode. A tap flips the global night-mode flag and saves it under
 * "nightMode" in shared preferences. It then recolours either the whole title scene or just this
 * button.
 */
package com.valritor.category.premium;

/**
 * A crescent by day (tap for night colours), a full sun-coloured disc by night.
 */
class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{
	c_Sprite m_shadow=null;
	public final c_ColorModeButton m_ColorModeButton_new(){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		m_shadow=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		m_shadow.p_resizeBy2(0.8f,true,true);
		m_shadow.p_setPosition(p_width()*0.7f,p_height()*0.35f);
		p_addChild(m_shadow);
		p_updateColors();
		return this;
	}
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_ORANGE);
			m_shadow.p_visible2(false);
		}else{
			p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_BLUE);
			m_shadow.p_setColor2(c_UIGraphics.m_COLOR_WHITE);
			m_shadow.p_visible2(true);
		}
	}
	public final boolean p_receiveInput(){
		// Acts only when the button is visible and touch 0 went down inside it this frame.
		// Otherwise it returns false and changes nothing.
		if(!p_visible() || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
		bb_director.g_sharedPreferences.p_AddPrim("nightMode",c_ImageManager.m_isNightMode);
		bb_director.g_sharedPreferences.p_commit();
		c_TitleScene t_title=bb_std_lang.as(c_TitleScene.class,p_scene());
		if(t_title!=null){
			t_title.p_updateColors();
		}else{
			p_updateColors();
		}
		return true;
	}
}
