/*
 * Builds a framed popup with a rounded stroke outline, a body, a coloured header strip holding the
 * title, and a round exit button with a cross icon, and animates it in and out. p_show swaps in a
 * new scale action each time and tells the callback to show or hide its shade. Only the hide
 * action passes this popup as the fourth argument, and p_onActionComplete reacts only to the
 * current m_scaleAction, hiding the node and restoring the stored size. While hiding, the popup is
 * locked and swallows all input. Otherwise back-style input or a touch on the exit button closes
 * it and reports -1 to the callback.
 */
package com.valritor.category.premium;

class c_Popup extends c_Dialog implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isLocked=false;
	c_ScaleAction m_scaleAction=null;
	c_IDialogCallback m_callback=null;
	c_RoundButton m_exitButton=null;
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;
	c_RoundedRectangle m_stroke=null;
	c_RoundedRectangle m_bg=null;
	c_RoundedRectangle m_headerBg=null;
	c_Label m_headerLabel=null;
	public final void p_show(boolean t_b){
		// Drop any running scale action so a quick show/hide toggle never has two scale actions
		// fighting over the size.
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		// Locking on hide makes p_receiveInput consume everything until the next show, so the
		// closing popup cannot be pressed again.
		m_isLocked=!t_b;
		if(t_b){
			p_visible2(true);
			// The 0.1 here and the action's 10.0 multiply to 1, so the popup grows back to the
			// size it had before this call.
			p_resizeBy2(0.1f,true,true);
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(this,10.0f,250,null,23);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// The popup ends shrunk; p_onActionComplete hides it and resets it to m_standardWidth
			// × m_standardHeight, ready for the next show.
			m_scaleAction=new c_ScaleAction().m_ScaleAction_new(this,0.1f,250,this,22);
			p_addAction(m_scaleAction);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitPopup(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show(false);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	/**
	 * Returning true means the input was used up; subclasses call this first and stop when it
	 * returns true.
	 */
	@Override public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitPopup();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// Needs m_exitButton, which only m_Popup_new creates.
			if(m_exitButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_exitPopup();
				return true;
			}
		}
		return false;
	}
	/**
	 * An empty colour array picks the theme default for that part. Night mode and day mode each
	 * have their own defaults.
	 */
	public final c_Popup m_Popup_new(float t_width,float t_height,String t_title,c_IDialogCallback t_callback,int[] t_headerColor,int[] t_bgColor,int[] t_strokeColor){
		super.m_Dialog_new();
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		int[] t_bgColor2;
		int[] t_headerBgColor;
		int[] t_strokeColor2;
		if(c_ImageManager.m_isNightMode){
			if(bb_std_lang.length(t_bgColor)==0){
				t_bgColor2=c_UIGraphics.m_COLOR_GREY_80;
			}else{
				t_bgColor2=t_bgColor;
			}
			if(bb_std_lang.length(t_headerColor)==0){
				t_headerBgColor=c_UIGraphics.m_COLOR_GREY_64;
			}else{
				t_headerBgColor=t_headerColor;
			}
			if(bb_std_lang.length(t_strokeColor)==0){
				t_strokeColor2=c_UIGraphics.m_COLOR_GREY_96;
			}else{
				t_strokeColor2=t_strokeColor;
			}
		}else{
			if(bb_std_lang.length(t_bgColor)==0){
				t_bgColor2=c_UIGraphics.m_COLOR_WHITE;
			}else{
				t_bgColor2=t_bgColor;
			}
			if(bb_std_lang.length(t_headerColor)==0){
				t_headerBgColor=c_UIGraphics.m_COLOR_W_LIGHT_BLUE;
			}else{
				t_headerBgColor=t_headerColor;
			}
			if(bb_std_lang.length(t_strokeColor)==0){
				t_strokeColor2=c_UIGraphics.m_COLOR_GREY_224;
			}else{
				t_strokeColor2=t_strokeColor;
			}
		}
		// Sizes scale with device height: at 1000 px the corner radius is 20, the header 50 tall,
		// and the stroke 5 larger than the body.
		float t_radius=(float)(bb_app.g_DeviceHeight())*0.02f;
		float t_headerHeight=(float)(bb_app.g_DeviceHeight())*0.05f;
		m_stroke=new c_RoundedRectangle().m_RoundedRectangle_new(t_width+((float)(bb_app.g_DeviceHeight())*0.005f),t_height+((float)(bb_app.g_DeviceHeight())*0.005f),t_radius,t_strokeColor2,false);
		m_stroke.p_setPosition(t_width*0.5f,t_height*0.5f);
		// The stroke is added before the body, so only its 5-px margin shows, as an outline.
		p_addChild(m_stroke);
		m_bg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_height,t_radius,t_bgColor2,false);
		m_bg.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg);
		m_headerBg=new c_RoundedRectangle().m_RoundedRectangle_new(t_width,t_headerHeight,t_radius,t_headerBgColor,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_width*0.5f,0.0f);
		p_addChild(m_headerBg);
		m_headerLabel=new c_Label().m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The scale is the smaller of two fits: 75% of header height and 70% of header width. For
		// a 50×400 header and a 40×300 label, min(37.5/40, 280/300) ≈ 0.933.
		m_headerLabel.p_resizeBy2(bb_math.g_Min2((m_headerBg.p_height()*0.75f)/m_headerLabel.p_height(),(m_headerBg.p_width()*0.7f)/m_headerLabel.p_width()),true,true);
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.5f);
		m_headerBg.p_addChild(m_headerLabel);
		m_exitButton=new c_RoundButton().m_RoundButton_new(m_headerBg.p_height()*1.1f,c_UIGraphics.m_COLOR_W_RED,bb_std_lang.emptyIntArray);
		c_Sprite t_icon=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/cross.png","",1,c_Image.m_DefaultFlags));
		t_icon.p_resizeBy2((m_exitButton.p_height()*0.6f)/t_icon.p_height(),true,true);
		t_icon.p_setPosition(m_exitButton.p_width()*0.5f,m_exitButton.p_height()*0.5f);
		m_exitButton.p_addChild(t_icon);
		// The button's centre sits 0.3 header heights in from the top-right corner, so the button
		// overhangs that corner.
		m_exitButton.p_setPosition(t_width-(m_headerBg.p_height()*0.3f),m_headerBg.p_height()*0.3f);
		p_addChild(m_exitButton);
		return this;
	}
	/**
	 * Bare constructor: no children or exit button are built.
	 */
	public final c_Popup m_Popup_new2(){
		super.m_Dialog_new();
		return this;
	}
	@Override public final void p_onActionComplete(c_Action t_a,c_Node2d t_n){
		// Completions of replaced or show actions are ignored, so only the current hide action
		// resets the popup.
		if(t_a==m_scaleAction){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
		}
	}
}
