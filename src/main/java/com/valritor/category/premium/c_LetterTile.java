package com.valritor.category.premium;

class c_LetterTile extends c_RoundedRectangle{
	c_Label m_letterLabel=null;
	public final c_LetterTile m_LetterTile_new(String t_letter,int[] t_backColor,int[] t_letterColor){
		m_letterLabel=(new c_Label()).m_Label_new(t_letter,bb_.g_thinFont,1.0f,1,false,false,.0f,.0f);
		// A square as tall as the font's line, the letter at 75% of it.
		float t_size=m_letterLabel.p_height();
		super.m_RoundedRectangle_new(t_size,t_size,t_size*0.12f,t_backColor,false);
		m_letterLabel.p_resizeBy2(0.75f,true,true);
		m_letterLabel.p_setPosition(t_size*0.5f,t_size*0.5f);
		m_letterLabel.p_setColor2(t_letterColor);
		p_addChild(m_letterLabel);
		return this;
	}
}
