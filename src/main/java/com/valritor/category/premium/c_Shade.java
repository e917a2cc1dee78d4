/*
 * Draws a black sprite backdrop that is shown or hidden, either instantly or by fading to alpha
 * 0.9 and back to 0 over 0.25. When fading out it passes itself as the callback, so
 * p_onActionComplete makes it invisible only after the fade ends.
 */
package com.valritor.category.premium;

class c_Shade extends c_Sprite implements c_IActionCallback{
	boolean m_withFade=false;
	public final c_Shade m_Shade_new(boolean t_withFade){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags));
		m_withFade=t_withFade;
		if(t_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_Shade m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_isOn){
		// Clearing earlier actions stops a fade-out still in progress from hiding the shade after
		// it has just been shown again.
		p_removeAllActions();
		if(t_isOn){
			p_visible2(true);
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(this,0.9f,0.25f,null));
			}
		}else{
			if(m_withFade){
				p_addAction(new c_FadeAction().m_FadeAction_new(this,0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_target){
		p_visible2(false);
	}
}
