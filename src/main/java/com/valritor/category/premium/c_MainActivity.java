/*
 * Drives the game loop for whichever scene the director holds as active. p_OnCreate sets the
 * update rate and builds the sound manager from saved preferences. Each p_OnUpdate runs async
 * events, passes the milliseconds since the last update to the scene, then lets the scene read
 * input. p_OnBack only raises a flag that the scene reads through p_isBackPressed in the same
 * update. Suspend and resume change the update rate, pause and resume music, and notify the scene.
 */
package com.valritor.category.premium;

/**
 * The app that runs the director's active scene: each update its actions and children, then its
 * input; each render a clear in the background colour and the scene.
 */
class c_MainActivity extends c_App{
	boolean m__backPressed=false;
	int m__lastMillisecs=0;
	public final c_MainActivity m_MainActivity_new(){
		super.m_App_new();
		return this;
	}
	public int p_OnCreate(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_soundManager.m__soundEnabled=bb_director.g_sharedPreferences.p_GetItem5("sound_enabled",true);
		bb_director.g_soundManager.m__musicEnabled=bb_director.g_sharedPreferences.p_GetItem5("music_enabled",true);
		m__lastMillisecs=bb_app.g_Millisecs();
		return 0;
	}
	public int p_OnUpdate(){
		bb_asyncevent.g_UpdateAsyncEvents();
		int t_now=bb_app.g_Millisecs();
		// Clamped at zero so that a clock stepping backwards never gives a negative time step.
		int t_dt=Math.max(0,t_now-m__lastMillisecs);
		m__lastMillisecs=t_now;
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_update(t_dt);
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_receiveInput();
		}
		// A back press not taken in this update is dropped.
		m__backPressed=false;
		return 0;
	}
	public int p_OnRender(){
		int[] t_bg=c_ImageManager.m_isNightMode?c_ImageManager.m_nightBgColor:c_UIGraphics.m_COLOR_WHITE;
		bb_graphics.g_Cls((float)t_bg[0],(float)t_bg[1],(float)t_bg[2]);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_draw();
		}
		// Clears the redraw flag that changes such as a label's new text set, now that a frame has
		// been drawn.
		bb_director.g_invalidated=false;
		return 0;
	}
	public int p_OnBack(){
		m__backPressed=true;
		return 0;
	}
	/**
	 * With t_keep false the press is consumed, so a second check in the same update sees false.
	 */
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m__backPressed;
		if(!t_keep){
			m__backPressed=false;
		}
		return t_pressed;
	}
	public final void p_exitApp(){
		bb_app.g_EndApp();
	}
	public int p_OnSuspend(){
		bb_app.g_SetUpdateRate(bb_director.g_PAUSED_FPS);
		if(bb_director.g_soundManager!=null){
			bb_director.g_soundManager.p_pauseMusic();
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onPause();
		}
		return 0;
	}
	public int p_OnResume(){
		bb_app.g_SetUpdateRate(bb_director.g_NORMAL_FPS);
		// Resets the clock so the time spent suspended is not passed to the scene as one large
		// step.
		m__lastMillisecs=bb_app.g_Millisecs();
		if(bb_director.g_soundManager!=null){
			bb_director.g_soundManager.p_resumeMusic();
		}
		if(bb_director.g_activeScene!=null){
			bb_director.g_activeScene.p_onResume();
		}
		return 0;
	}
}
