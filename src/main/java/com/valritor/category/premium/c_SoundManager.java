/*
 * Keeps sound and music on/off flags, a cached music state and a pool of loaded sounds keyed by
 * id. Toggling a flag writes it to shared preferences and commits at once, and turning music off
 * also stops it. Pause and resume act only from the matching cached state, so p_syncMusicState is
 * needed whenever the audio layer may have changed state on its own. Sounds must be registered
 * with p_loadSound before p_playSound can find them by id.
 */
package com.valritor.category.premium;

class c_SoundManager{
	boolean m__soundEnabled=true;
	boolean m__musicEnabled=true;
	/**
	 * Cached music state that the guards below rely on: stopMusic sets 0, pausing needs 1 and sets
	 * 2, and resuming needs 2 and sets 1.
	 */
	int m__musicState=0;
	c_SoundPool m__soundPool=new c_SoundPool().m_SoundPool_new();
	int m__lastUsedChannel=0;
	public final void p_soundEnabled(boolean t_isEnabled){
		// An unchanged value returns early, so no preference write or commit happens.
		if(this.m__soundEnabled==t_isEnabled){
			return;
		}
		this.m__soundEnabled=t_isEnabled;
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_isEnabled);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final boolean p_soundEnabled2(){
		return this.m__soundEnabled;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		this.m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_isEnabled){
		if(this.m__musicEnabled==t_isEnabled){
			return;
		}
		this.m__musicEnabled=t_isEnabled;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_isEnabled);
		bb_director.g_sharedPreferences.p_commit();
		if(!t_isEnabled){
			p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return this.m__musicEnabled;
	}
	public final void p_syncMusicState(){
		// Any value other than 0, 1 or 2 leaves the cached state as it was.
		int t_s=bb_audio.g_MusicState();
		if(t_s==0){
			this.m__musicState=0;
		}else{
			if(t_s==1){
				this.m__musicState=1;
			}else{
				if(t_s==2){
					this.m__musicState=2;
				}
			}
		}
	}
	public final void p_pauseMusic(){
		if(this.m__musicState==1){
			bb_audio.g_PauseMusic();
			this.m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		if(!p_musicEnabled2()){
			return;
		}
		if(this.m__musicState==2){
			bb_audio.g_ResumeMusic();
			this.m__musicState=1;
		}
	}
	public final void p_loadSound(int t_id,String t_name,int t_channel){
		this.m__soundPool.p_put(t_id,t_name,t_channel);
	}
	public final void p_playSound(int t_id,int t_channel,float t_rate){
		if(!p_soundEnabled2()){
			return;
		}
		c_SoundConfig t_sound=this.m__soundPool.p_Get2(t_id);
		if(t_sound!=null){
			// A channel of -1 uses the channel registered with the sound, and -2 takes the channel
			// after the last one used, wrapped into 0..31, so repeated calls rotate through the
			// channels. An id that was never loaded is ignored.
			if(t_channel==-1){
				t_channel=t_sound.m_channel;
			}
			if(t_channel==-2){
				t_channel=bb_utilities.g_wrapNumber(this.m__lastUsedChannel+1,0,31);
			}
			bb_audio.g_SetChannelRate(t_channel,t_rate);
			bb_audio.g_PlaySound(t_sound.m_sound,t_channel,0);
			this.m__lastUsedChannel=t_channel;
		}
	}
	public final float p_getRateForNote(int t_toneVal){
		float t_r=1.0f;
		// Multiplies in one table entry per step, so t_toneVal 3 gives entry 1 times entry 2 times
		// entry 3. Entry 0 is reached only at step 7, and zero or a negative value returns 1.
		for(int t_i=1;t_i<=t_toneVal;t_i=t_i+1){
			t_r=t_r*this.m_NOTE_RATE_MULTIPLIER[t_i%7];
		}
		return t_r;
	}
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
	float[] m_NOTE_RATE_MULTIPLIER={1.1223241f,1.1226158f,1.0597087f,1.1223087f,1.1224489f,1.1225455f,1.0592809f};
}
