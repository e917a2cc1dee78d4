/*
 * Builds a round hint button. A white circle base holds a smaller inner circle with a
 * question-mark label, and a green checkmark sits on top. p_updateAppearance2 uses a color array
 * to tint the inner circle for the plain, hinted and answered states. The first constructor must
 * run before the other methods, because the second one leaves the children and the action null.
 */
package com.valritor.category.premium;

class c_HintButton extends c_Sprite{
	int[][] m_bgColors;
	float m_stdSize;
	c_Sprite m_bg;
	c_Label m_qm;
	c_Sprite m_checkMark;
	c_ScaleAction m_wobbleAction;
	public c_HintButton(){
		m_bgColors=new int[][]{};
		m_stdSize=.0f;
		m_bg=null;
		m_qm=null;
		m_checkMark=null;
		m_wobbleAction=null;
	}
	public final c_HintButton m_HintButton_new(float t_size,int[][] t_bgColors){
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		p_setSize(t_size,t_size,true,true);
		// The base circle is tinted with the scene background color unless that color is already
		// white.
		if(!c_ArrayUtil.m_areEqual(c_WordScene.m_bgColor,c_UIGraphics.m_COLOR_WHITE)){
			p_setColor2(c_WordScene.m_bgColor);
		}
		m_bgColors=t_bgColors;
		m_stdSize=t_size;
		m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		// At 92% of the button size the inner circle leaves a 4% rim of the base on each side.
		m_bg.p_setSize(t_size*0.92f,t_size*0.92f,true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_qm=new c_Label().m_Label_new("?",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		// The label is scaled to 90% of the inner circle's height. For example, with size 100 the
		// inner circle is 92 tall, and a label 40 tall is scaled by 82.8/40 = 2.07.
		m_qm.p_resizeBy2(m_bg.p_height()*0.9f/m_qm.p_height(),true,true);
		m_qm.p_setPosition(m_bg.p_width()*0.52f,m_bg.p_height()*0.54f);
		m_bg.p_addChild(m_qm);
		m_checkMark=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/checkmark.png","",1,c_Image.m_DefaultFlags));
		m_checkMark.p_setColor2(c_UIGraphics.m_COLOR_W_LIGHT_GREEN);
		m_checkMark.p_resizeBy2(m_bg.p_height()*0.7f/m_checkMark.p_height(),true,true);
		m_checkMark.p_setPosition(m_bg.p_width()*0.68f,m_bg.p_height()*0.4f);
		p_addChild(m_checkMark);
		m_wobbleAction=new c_ScaleAction().m_ScaleAction_new(this,1.0f,250,null,23);
		return this;
	}
	public final c_HintButton m_HintButton_new2(){
		super.m_Sprite_new3();
		return this;
	}
	/**
	 * The bgColors array needs at least three entries: 0 for plain, 1 for hinted and 2 for
	 * answered. When answered, the question mark is hidden whatever t_questionMark says.
	 */
	public final void p_updateAppearance2(boolean t_answered,boolean t_hint,boolean t_questionMark){
		m_checkMark.p_visible2(t_answered);
		if(t_answered){
			m_bg.p_setColor2(m_bgColors[2]);
			m_qm.p_visible2(false);
		}else{
			m_qm.p_visible2(t_questionMark);
			if(t_hint){
				m_bg.p_setColor2(m_bgColors[1]);
			}else{
				m_bg.p_setColor2(m_bgColors[0]);
			}
		}
	}
	public final void p_wobble(){
		// Shrinks the button to 20% of its standard size and re-initializes the one shared action.
		// The action is added only if it is not already attached, so repeated wobbles restart it
		// instead of stacking copies.
		p_setSize(m_stdSize*0.2f,m_stdSize*0.2f,true,true);
		m_wobbleAction.p_init3(this,5.0f,250,null,23);
		if(!p_hasAction(m_wobbleAction)){
			p_addAction(m_wobbleAction);
		}
	}
}
