/*
 * Connects platform callbacks to the app object. StartGame creates the graphics, audio and input
 * devices, installs them in the global modules and then calls the app's create hook. Every later
 * callback forwards to the app or to these stored devices, so StartGame must run before any other
 * method. Each update is wrapped in the input device's begin and end calls. Each render is wrapped
 * in the graphics device's begin and end calls, and the device's mode decides whether the app
 * loads or renders.
 */
package com.valritor.category.premium;

class c_GameDelegate extends BBGameDelegate{
	gxtkGraphics m__graphics;
	gxtkAudio m__audio;
	c_InputDevice m__input;
	public final void StartGame(){
		bb_graphics.g_SetGraphicsDevice(m__graphics=new gxtkGraphics());
		bb_graphics.g_SetFont(null,32);
		bb_audio.g_SetAudioDevice(m__audio=new gxtkAudio());
		bb_input.g_SetInputDevice(m__input=new c_InputDevice().m_InputDevice_new());
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		// The app is told before audio is suspended; ResumeGame reverses this order, so the app
		// always sees audio running.
		bb_app.g__app.p_OnSuspend();
		m__audio.Suspend();
	}
	public final void ResumeGame(){
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	public final void UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// Input begin and end wrap the app update, so the app reads the input state for this frame
		// only.
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public final void RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		// A zero mode skips the graphics module's begin and end render. Mode 2 calls the loading
		// hook instead of the render hook.
		int t_mode=m__graphics.BeginRender();
		if((t_mode)!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphics.g_EndRender();
		}
		// The device's EndRender runs for every mode, which pairs it with the unconditional
		// BeginRender above.
		m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		// Every key event reaches input first; only a key down can trigger the close or back hooks.
		if(t_event!=BBGameEvent.KeyDown){
			return;
		}
		if(t_data==432){
			bb_app.g__app.p_OnClose();
		}else{
			if(t_data==416){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics(){
		m__graphics.DiscardGraphics();
	}
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
}
