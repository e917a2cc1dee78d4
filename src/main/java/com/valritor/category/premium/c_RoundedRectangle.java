/*
 * Builds a rounded rectangle from two overlapping white squares plus corner circles, all tinted
 * with one color. The first square spans the full height but is narrowed by one radius on each
 * side. Circles of diameter 2*radius fill the corners. With t_isTopRounded only the two top
 * corners get circles and the second square reaches the bottom edge, so the lower corners stay
 * square; otherwise all four corners are rounded.
 */
package com.valritor.category.premium;

class c_RoundedRectangle extends c_Node2d{
	c_Sprite[] m_bg=new c_Sprite[2];
	c_Sprite[] m_circles=new c_Sprite[0];
	public final void p_setColor2(int[] t_color){
		for(int t_i=0;t_i<bb_std_lang.length(m_bg);t_i=t_i+1){
			m_bg[t_i].p_setColor2(t_color);
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(m_circles);t_i2=t_i2+1){
			m_circles[t_i2].p_setColor2(t_color);
		}
	}
	public final c_RoundedRectangle m_RoundedRectangle_new(float t_width,float t_height,float t_borderRadius,int[] t_color,boolean t_isTopRounded){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_bg[0]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// The first square is full height and width minus both radii, so it covers the middle
		// column including the rounded bands.
		m_bg[0].p_setSize(t_width-2.0f*t_borderRadius,t_height,true,true);
		m_bg[0].p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_bg[0]);
		m_bg[1]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		// In the top-rounded case the second square is anchored at its bottom edge and one radius
		// shorter, so it runs from the radius line to the bottom and squares off the lower
		// corners.
		if(t_isTopRounded){
			m_bg[1].p_setSize(t_width,t_height-t_borderRadius,true,true);
			m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			m_bg[1].p_setPosition(t_width*0.5f,t_height);
		}else{
			m_bg[1].p_setSize(t_width,t_height-2.0f*t_borderRadius,true,true);
			m_bg[1].p_setPosition(t_width*0.5f,t_height*0.5f);
		}
		p_addChild(m_bg[1]);
		if(t_isTopRounded){
			m_circles=new c_Sprite[2];
		}else{
			m_circles=new c_Sprite[4];
		}
		// Corner centres are listed top-left, top-right, bottom-right, bottom-left. With two
		// circles only the first two, both at y = radius, are used.
		float[] t_xs=new float[]{t_borderRadius,t_width-t_borderRadius,t_width-t_borderRadius,t_borderRadius};
		float[] t_ys=new float[]{t_borderRadius,t_borderRadius,t_height-t_borderRadius,t_height-t_borderRadius};
		for(int t_i2=0;t_i2<bb_std_lang.length(m_circles);t_i2=t_i2+1){
			m_circles[t_i2]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
			m_circles[t_i2].p_setSize(2.0f*t_borderRadius,2.0f*t_borderRadius,true,true);
			m_circles[t_i2].p_setPosition(t_xs[t_i2],t_ys[t_i2]);
			p_addChild(m_circles[t_i2]);
		}
		// Coloring comes last because p_setColor2 walks every background and circle sprite, so
		// they must all exist.
		p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangle m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
