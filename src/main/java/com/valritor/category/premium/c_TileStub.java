/*
 * Records which word and letter a slot holds, or that it is free. A negative value for either
 * index marks it free, and p_setFree stores -1 for both.
 */
package com.valritor.category.premium;

class c_TileStub
{
	boolean m_isFree=true;
	int m_wordIndex=0;
	int m_letterIndex=0;
	public final void p_setLetter(int t_wordIndex,int t_letterIndex){
		m_isFree=t_wordIndex<0 || t_letterIndex<0;
		m_wordIndex=t_wordIndex;
		m_letterIndex=t_letterIndex;
	}
	public final c_TileStub m_TileStub_new(int t_wordIndex,int t_letterIndex){
		p_setLetter(t_wordIndex,t_letterIndex);
		return this;
	}
	public final void p_setFree(){
		m_isFree=true;
		m_wordIndex=-1;
		m_letterIndex=-1;
	}
	public final c_TileStub m_TileStub_new2(){
		return this;
	}
}
