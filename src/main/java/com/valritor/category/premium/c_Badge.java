/*
 * A badge sprite carrying a bold label, scaled to a given standard height. When shown, p_show
 * replays a scale-up animation. The animation's callback is the parent cast to c_IActionCallback.
 */
package com.valritor.category.premium;

class c_Badge extends c_Sprite
{
	float m_stdHeight = .0f;
	c_Label m_lbl = null;
	public final c_Badge m_Badge_new(float t_stdHeight)
	{
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("images/badge.png","",1,c_Image.m_DefaultFlags));
		m_stdHeight=t_stdHeight;
		p_resizeBy2(m_stdHeight/p_height(),true,true);
		m_lbl=(new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,.0f,.0f));
		// The label is sized to 45% of the badge height and centered horizontally at 46% of its
		// height.
		m_lbl.p_resizeBy2(m_stdHeight*0.45f/m_lbl.p_height(),true,true);
		m_lbl.p_setPosition(p_width()*0.5f,p_height()*0.46f);
		p_addChild(m_lbl);
		return this;
	}
	public final c_Badge m_Badge_new2()
	{
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_show)
	{
		p_visible2(t_show);
		if(t_show){
			// Clears earlier actions so repeated shows do not stack animations, then shrinks the
			// badge to a tenth of its standard height before it scales up.
			p_removeAllActions();
			p_resizeBy2(m_stdHeight*0.1f/p_height(),true,true);
			p_addAction((new c_ScaleAction().m_ScaleAction_new(this,10.0f,500,bb_std_lang.as(c_IActionCallback.class, p_parent2()),23)));
		}
	}
}
