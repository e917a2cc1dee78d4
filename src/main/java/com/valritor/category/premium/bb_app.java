/*
 * Static app-level state and wrappers around the current BBGame. The screen size is cached:
 * g_ValidateDeviceWindow reads it from the game, while g_DeviceWidth, g_DeviceHeight and
 * g_EnumDisplayModes use that copy, which stays 0 until the first validation.
 */
package com.valritor.category.premium;

class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		// The game reschedules its next tick one period from now.
		g__game.SetUpdateRate(t_hertz);
		return 0;
	}
	public static int g_EndApp(){
		// Finishing the activity ends the tick loop, which checks isFinishing.
		BBAndroidGame.AndroidGame().GetActivity().finish();
		return 0;
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(bb_data.g_FixDataPath(t_path));
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static int g_SaveState(String t_state){
		g__game.SaveState(t_state);
		return 0;
	}
	public static int g_ValidateDeviceWindow(boolean t_notifyApp){
		g__devWidth=g__game.GetDeviceWidth();
		g__devHeight=g__game.GetDeviceHeight();
		return 0;
	}
	/** The one mode is the view's own size. */
	public static int g_EnumDisplayModes(){
		g__desktopMode=new c_DisplayMode().m_DisplayMode_new(g__devWidth,g__devHeight);
		c_Stack t_modes=new c_Stack().m_Stack_new();
		t_modes.p_Push(g__desktopMode);
		g__displayModes=t_modes.p_ToArray();
		return 0;
	}
}
