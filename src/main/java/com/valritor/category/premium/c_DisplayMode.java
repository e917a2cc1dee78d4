/*
 * Holds a width and height pair; the no-argument constructor leaves both at zero.
 */
package com.valritor.category.premium;

class c_DisplayMode{
	int m__width=0,m__height=0;
	public final c_DisplayMode m_DisplayMode_new(int width,int height){
		this.m__width=width;
		this.m__height=height;
		return this;
	}
	public final c_DisplayMode m_DisplayMode_new2(){
		return this;
	}
}
