/*
 * Input queries against the device set by g_SetInputDevice.
 */
package com.valritor.category.premium;

class bb_input{
	static c_InputDevice g_device;
	public static int g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_TouchHit(int t_index){
		// Touch i is read from the key table as code 384+i, so touch 0 is key 384.
		return g_device.p_KeyHit(384+t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_KeyDown(384+t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.m__touchX[t_index];
	}
	public static float g_TouchY(int t_index){
		return g_device.m__touchY[t_index];
	}
	public static int g_JoyHit(int t_button,int t_unit){
		// No joystick is read; every query reports 0.
		return 0;
	}
}
