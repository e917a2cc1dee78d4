/*
 * Thin static wrappers over the audio device, which g_SetAudioDevice must set before any other
 * call here.
 */
package com.valritor.category.premium;

/**
 * Sounds play on channels of the device. Nothing starts music, so its state stays 0 (stopped).
 */
class bb_audio{
	static gxtkAudio g_device;
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	public static c_Sound g_LoadSound(String t_path){
		gxtkSample t_sample=g_device.LoadSample(bb_data.g_FixDataPath(t_path));
		// A sample that failed to load gives a null sound, and g_PlaySound ignores null without an
		// error.
		return t_sample!=null ? new c_Sound().m_Sound_new(t_sample) : null;
	}
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_device.SetRate(t_channel,t_rate);
		return 0;
	}
	public static int g_MusicState(){
		return 0;
	}
	public static int g_PauseMusic(){
		return 0;
	}
	public static int g_ResumeMusic(){
		return 0;
	}
	public static int g_StopMusic(){
		return 0;
	}
}
