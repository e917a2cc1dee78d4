/*
 * Base application whose hooks return 0 by default and whose back key closes the app.
 */
package com.valritor.category.premium;

/**
 * The app object; the hooks are called by c_GameDelegate.
 */
class c_App{
	public final c_App m_App_new(){
		// bb_app.g__game must be set first, since the new delegate is handed to it here; until
		// then the game drops all events.
		bb_app.g__app=this;
		bb_app.g__delegate=new c_GameDelegate().m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		// Back defaults to closing, which finishes the activity.
		p_OnClose();
		return 0;
	}
}
