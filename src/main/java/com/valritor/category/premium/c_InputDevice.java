/*
 * Tracks keyboard and touch state for polling. Event handlers set down flags and count hits, and
 * touches go through the key path. p_EndUpdate must run once per frame after polling, so hits
 * describe only that frame. Mouse and motion events are ignored.
 */
package com.valritor.category.premium;

import java.util.Arrays;

/**
 * Key codes 0..511; touch i is key 384+i. Hits count the downs since the last update and are cleared when it ends.
 */
class c_InputDevice{
	int[] m__keyDown=new int[512];
	int[] m__keyHit=new int[512];
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final int p_KeyEvent(int t_event,int t_data){
		if(t_data<0 || t_data>=512){
			return 0;
		}
		// A key held down (repeats) counts one hit.
		if(t_event==BBGameEvent.KeyDown && m__keyDown[t_data]==0){
			m__keyDown[t_data]=1;
			m__keyHit[t_data]+=1;
		}else{
			if(t_event==BBGameEvent.KeyUp){
				// Key-up clears only the down flag, so a press and release within one frame still
				// reads as hit 1, down 0.
				m__keyDown[t_data]=0;
			}
		}
		return 0;
	}
	public final int p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data<0 || t_data>=32){
			return 0;
		}
		// The position is stored for every touch event, moves included, and is kept after release.
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		if(t_event==BBGameEvent.TouchDown){
			p_KeyEvent(BBGameEvent.KeyDown,384+t_data);
		}else{
			if(t_event==BBGameEvent.TouchUp){
				p_KeyEvent(BBGameEvent.KeyUp,384+t_data);
			}
		}
		return 0;
	}
	public final int p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		return 0;
	}
	public final int p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		return 0;
	}
	public final int p_BeginUpdate(){
		return 0;
	}
	public final int p_EndUpdate(){
		Arrays.fill(m__keyHit,0);
		return 0;
	}
	public final int p_KeyHit(int t_key){
		return t_key>=0 && t_key<512 ? m__keyHit[t_key] : 0;
	}
	public final int p_KeyDown(int t_key){
		return t_key>=0 && t_key<512 ? m__keyDown[t_key] : 0;
	}
}
