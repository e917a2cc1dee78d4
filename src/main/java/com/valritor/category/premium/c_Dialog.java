/*
 * An empty Node2d subclass whose constructor only runs the Node2d initialiser.
 */
package com.valritor.category.premium;

class c_Dialog extends c_Node2d{
	public final c_Dialog m_Dialog_new(){
		super.m_Node2d_new();
		return this;
	}
}
