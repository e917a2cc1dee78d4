/*
 * Animates a node's size toward a multiple of the size it had when the action was initialised,
 * over a fixed time in milliseconds. Each p_doStep adds the frame delta and asks the tween for a
 * scale running from 1 to the target, kept above zero. p_isDone, once the time is used up, sets
 * the exact final size and notifies the callback. p_init3 ties both axes to one scale.
 */
package com.valritor.category.premium;

class c_ScaleAction extends c_Action{
	/**
	 * These base sizes are captured at init, and every scale is applied to them rather than to the
	 * node's current size.
	 */
	float m__startWidth=.0f;
	float m__startHeight=.0f;
	float m__finalScaleX=.0f;
	float m__finalScaleY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	boolean m__isLockedAspectRatio=false;
	/**
	 * This also resets the elapsed time, m_isDead and the aspect lock, so one object can be
	 * initialised again for a new run.
	 */
	public final void p_init2(c_Node2d t_targetNode,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		m__startWidth=t_targetNode.p_width();
		m__startHeight=t_targetNode.p_height();
		m__finalScaleX=t_finalScaleX;
		m__finalScaleY=t_finalScaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
		m__elapsedTime=0;
		m__isLockedAspectRatio=false;
		m_isDead=false;
	}
	public final void p_init3(c_Node2d t_target,float t_finalScale,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		p_init2(t_target,t_finalScale,t_finalScale,t_timeMs,t_cb,t_tween);
		// This must be set after p_init2 because p_init2 clears it.
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new(c_Node2d t_target,float t_finalScale,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		super.m_Action_new();
		p_init3(t_target,t_finalScale,t_timeMs,t_cb,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new2(c_Node2d t_target,float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_cb,int t_tween){
		super.m_Action_new();
		p_init2(t_target,t_finalScaleX,t_finalScaleY,t_timeMs,t_cb,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_setScale(c_Node2d t_target,float t_currentScaleX,float t_currentScaleY){
		t_target.p_setSize(m__startWidth*t_currentScaleX,m__startHeight*t_currentScaleY,true,true);
	}
	public final boolean p_isDone(c_Node2d t_target,int t_deltaMs){
		// Once elapsed time reaches the duration, the final size is set directly rather than taken
		// from the tween, and the callback receives this action and the target.
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_target,m__finalScaleX,m__finalScaleY);
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_target);
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_doStep(c_Node2d t_target,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
		// The tween gets start 1 and change final-1; for example, with final 2 over 400 ms, a
		// tween that is halfway at 200 ms gives 1.5.
		float t_currentScaleX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		// Any scale of zero or less becomes 0.001, so the size never reaches zero or goes
		// negative.
		if(t_currentScaleX<=0.0f){
			t_currentScaleX=0.001f;
		}
		float t_currentScaleY=.001f;
		// With the lock, Y copies X and the Y tween is never evaluated.
		if(m__isLockedAspectRatio){
			t_currentScaleY=t_currentScaleX;
		}else{
			t_currentScaleY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_currentScaleY<=0.0f){
				t_currentScaleY=.001f;
			}
		}
		p_setScale(t_target,t_currentScaleX,t_currentScaleY);
	}
}
