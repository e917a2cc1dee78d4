package com.valritor.category.premium;

/**
 * Work a node runs each update: p_isDone is asked first, p_doStep runs while it says no.
 */
abstract class c_Action{
	boolean m_isDead=false;
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract boolean p_isDone(c_Node2d t_node,int t_dt);
	public abstract void p_doStep(c_Node2d t_node,int t_dt);
}
