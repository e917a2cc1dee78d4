/*
 * Pairs a sound with a channel number; the no-argument constructor leaves the sound null and the
 * channel 0.
 */
package com.valritor.category.premium;

class c_SoundConfig{
	c_Sound m_sound=null;
	int m_channel=0;
	public final c_SoundConfig m_SoundConfig_new(c_Sound t_sound,int t_channel){
		m_sound=t_sound;
		m_channel=t_channel;
		return this;
	}
	public final c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
}
