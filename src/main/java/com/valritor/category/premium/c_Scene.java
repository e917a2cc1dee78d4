/*
 * Acts as a root node sized to the device at the origin; it owns a viewport child and hands input
 * to the receiver on top of its stack. Drawing shifts everything by the negative viewport position
 * and shifts back afterward, so moving the viewport scrolls the scene's content.
 */
package com.valritor.category.premium;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	c_ArrayList3 m__inputReceiverStack=new c_ArrayList3().m_ArrayList_new();
	c_Viewport m_viewport=null;
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
	public final void p_onLayoutChanged(){
	}
	public boolean p_receiveInput(){
		// Any non-empty stack consumes input and returns true, even when the top entry is null or
		// its own p_receiveInput returns false.
		if(m__inputReceiverStack.p_Size()>0){
			c_IUserInputReceiver t_inputReceiver=m__inputReceiverStack.p_GetLast();
			if(t_inputReceiver!=null){
				t_inputReceiver.p_receiveInput();
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_draw(){
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		// Reverses the translation so drawing done after the scene is not shifted.
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	public final boolean p_onPause(){
		return true;
	}
	public final boolean p_onResume(){
		return true;
	}
	public final void p_onDestroy(){
	}
	public final void p_init(){
	}
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
}
