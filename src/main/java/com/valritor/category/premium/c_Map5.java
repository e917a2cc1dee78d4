/*
 * An empty abstract base whose constructor only returns the instance.
 */
package com.valritor.category.premium;

abstract class c_Map5{
	public final c_Map5 m_Map_new(){
		return this;
	}
}
