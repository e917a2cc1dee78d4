/*
 * Implements a countdown action. p_doStep adds each frame's delta to the elapsed time, and
 * p_isDone fires once that time reaches the delay. Firing notifies the callback receiver and
 * queues a follow-up action on m_nextNode. A repeating timer then resets and keeps running; a
 * one-shot timer reports done.
 */
package com.valritor.category.premium;

class c_TimerAction extends c_Action
{
	int m__delay=0;
	c_IActionCallback m_callbackReceiver=null;
	int m_timerId=0;
	boolean m_repeated=false;
	int m_elapsedTime=0;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	public final void p_init4(int t_delay,int t_id,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		m__delay=t_delay;
		m_callbackReceiver=t_callbackReceiver;
		m_timerId=t_id;
		m_repeated=t_repeated;
		// Marks the action live again; the elapsed time is not reset here, only by p_reset.
		m_isDead=false;
	}
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_id,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		super.m_Action_new();
		p_init4(t_delay,t_id,t_callbackReceiver,t_repeated);
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_reset(){
		m_elapsedTime=0;
	}
	public final int p_getId(){
		return m_timerId;
	}
	public final void p_delay(int t__delay){
		m__delay=t__delay;
	}
	public final int p_delay2(){
		return m__delay;
	}
	/**
	 * The timer fires on the first check where elapsed >= delay, so delay 500 with 16-unit steps
	 * fires at 512. A repeating reset drops the overshoot and re-adds the next action each time.
	 * m_nextNode must be set whenever m_nextAction is.
	 */
	public final boolean p_isDone(c_Node2d t_node,int t_deltaTime){
		if(m_elapsedTime>=m__delay){
			if(m_callbackReceiver!=null){
				m_callbackReceiver.p_onActionComplete(this,t_node);
			}
			if(m_nextAction!=null){
				m_nextNode.p_addAction(m_nextAction);
			}
			if(m_repeated==false){
				return true;
			}
			p_reset();
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaTime){
		m_elapsedTime+=t_deltaTime;
	}
}
