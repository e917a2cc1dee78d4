/*
 * A plain float x/y point; the second constructor leaves both coordinates at zero.
 */
package com.valritor.category.premium;

class c_DrawingPoint{
	float m_x=0;
	float m_y=0;
	public final c_DrawingPoint m_DrawingPoint_new(float pX,float pY){
		m_x=pX;
		m_y=pY;
		return this;
	}
	public final c_DrawingPoint m_DrawingPoint_new2(){
		return this;
	}
}
