/*
 * Implements a sprite that turns sound on and off. A new touch inside a visible button plays sound
 * 0, flips the sound manager's enabled flag and swaps between the on and off images. Its tint is
 * chosen from night mode when it is created.
 */
package com.valritor.category.premium;

class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_GREEN);
		}else{
			p_setColor2(c_UIGraphics.m_COLOR_W_YELLOW);
		}
	}
	public final void p_changeImage(){
		if(bb_director.g_soundManager.p_soundEnabled2()){
			p_setImage(bb_director.g_imagePool.p_getCached("images/sound_on.png","",1,c_Image.m_DefaultFlags),true,true);
		}else{
			p_setImage(bb_director.g_imagePool.p_getCached("images/sound_off.png","",1,c_Image.m_DefaultFlags),true,true);
		}
	}
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new3();
		p_updateColors();
		p_changeImage();
		return this;
	}
	public final void p_setSoundImage(){
		// Records the current height before swapping the image, then resizes by the ratio so the
		// new image keeps the same on-screen height even if the two image files differ in size.
		float t_h=p_height();
		p_changeImage();
		p_resizeBy2(t_h/p_height(),true,true);
	}
	public final boolean p_receiveInput(){
		// A hidden button ignores touches and leaves them for other receivers.
		if(!p_visible()){
			return false;
		}else{
			if(bb_input.g_TouchHit(0)!=0){
				if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_soundManager.p_soundEnabled(!bb_director.g_soundManager.p_soundEnabled2());
					p_setSoundImage();
					return true;
				}
			}
			return false;
		}
	}
}
