/*
 * Maps a sound id to its loaded sound and default channel; p_put loads the file immediately.
 */
package com.valritor.category.premium;

class c_SoundPool extends c_IntMap3{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_path,int t_channel){
		p_Set4(t_id,new c_SoundConfig().m_SoundConfig_new(bb_audio.g_LoadSound(t_path),t_channel));
	}
}
