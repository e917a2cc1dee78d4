/*
 * A yellow arrow sprite held in a node. p_setStdSize fixes the resting size, and p_show starts a
 * scale-up animation from a tenth of the standard width when shown. Hiding the arrow restores the
 * resting size.
 */
package com.valritor.category.premium;

class c_Arrow extends c_Node2d
{
	c_Sprite m_arrow = null;
	float m_stdWidth = .0f;
	float m_stdHeight = .0f;
	c_ScaleAction m_scaleAction = null;
	public final c_Arrow m_Arrow_new()
	{
		super.m_Node2d_new();
		m_arrow = (new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow.png","",1,c_Image.m_DefaultFlags)));
		m_arrow.p_setColor2(c_UIGraphics.m_COLOR_W_YELLOW);
		// The anchor (0, 0.5), together with the position set in p_setStdSize, keeps the arrow's
		// left end on the node's left edge at mid-height.
		m_arrow.p_setAnchorPoint(.0f,0.5f);
		p_addChild(m_arrow);
		return this;
	}
	public final void p_setStdSize(float t_width,float t_height)
	{
		m_stdWidth=t_width;
		m_stdHeight=t_height;
		p_setSize(m_stdWidth,m_stdHeight,true,true);
		m_arrow.p_setSize(p_width(),p_height(),true,true);
		m_arrow.p_setPosition(.0f,p_height()*0.5f);
	}
	public final void p_show(boolean t_show)
	{
		// Returns early when the arrow is already in the requested state, so a running animation
		// is not restarted.
		if(p_visible()==t_show){
			return;
		}
		p_visible2(t_show);
		if(t_show){
			// After p_setStdSize the node width equals m_stdWidth, so this factor is 0.1 and the
			// arrow shrinks to a tenth before scaling up.
			m_arrow.p_resizeBy2(m_stdWidth*0.1f/p_width(),true,true);
			if(m_scaleAction==null){
				// A single scale action is reused across shows, and p_init3 resets it with the
				// same arguments.
				m_scaleAction=(new c_ScaleAction().m_ScaleAction_new(m_arrow,10.0f,500,null,23));
			}else{
				m_scaleAction.p_init3(m_arrow,10.0f,500,null,23);
			}
			if(!m_arrow.p_hasAction(m_scaleAction)){
				m_arrow.p_addAction(m_scaleAction);
			}
		}else{
			m_arrow.p_removeAction(m_scaleAction);
			// Hiding removes the animation and snaps the arrow back to its standard size.
			m_arrow.p_setSize(m_stdWidth,m_stdHeight,true,true);
		}
	}
}
