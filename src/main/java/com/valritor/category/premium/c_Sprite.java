/*
 * A node that draws one image, scaled to the node's size, with an optional tint, mirroring and
 * animation settings, and then draws its children. The scale factors are recomputed in p_setSize,
 * so changing the size or the image keeps the image filling the node. Color changes set the
 * director's invalidated flag only for visible sprites. p_draw saves and restores the matrix and
 * alpha, so drawing of sibling nodes is not affected.
 */
package com.valritor.category.premium;

class c_Sprite extends c_Node2d{
	c_Image m__image;
	float m__imgScaleX=1.0f;
	float m__imgScaleY=1.0f;
	int m__firstFrame;
	float m__frameDelay;
	boolean m__isLooping=true;
	boolean m__mustRestoreOriginal;
	boolean m__hasCustomColor;
	int[] m__color=new int[3];
	public final void p_setSize(float t_newWidth,float t_newHeight,boolean t_adjustAnchorOffsetX,boolean t_adjustAnchorOffsetY){
		super.p_setSize(t_newWidth,t_newHeight,t_adjustAnchorOffsetX,t_adjustAnchorOffsetY);
		if(this.m__image!=null){
			// The image is stretched to the node size; for example, a 64-pixel-wide image sized to
			// 128 gives an X scale of 2.
			this.m__imgScaleX=t_newWidth/(float)this.m__image.p_Width();
			this.m__imgScaleY=t_newHeight/(float)this.m__image.p_Height();
		}
	}
	public final void p_setImage(c_Image t_img,boolean t_adjustAnchorOffsetX,boolean t_adjustAnchorOffsetY){
		this.m__image=t_img;
		p_setSize((float)t_img.p_Width(),(float)t_img.p_Height(),t_adjustAnchorOffsetX,t_adjustAnchorOffsetY);
	}
	boolean m_mirrorX;
	boolean m_mirrorY;
	public final c_Sprite m_Sprite_new(c_Image t_img){
		super.m_Node2d_new();
		p_setImage(t_img,true,true);
		return this;
	}
	int m__frameIndex;
	public final void p_setFPS(float t_fps){
		// For example, 20 fps gives a delay of 50; with float division, 0 fps gives infinity.
		this.m__frameDelay=1000.0f/t_fps;
	}
	public final c_Sprite m_Sprite_new2(c_Image t_img,float t_fps,int t_firstFrame,boolean t_looping,boolean t_mustRestoreOriginal){
		super.m_Node2d_new();
		p_setImage(t_img,true,true);
		this.m__firstFrame=t_firstFrame;
		p_setFPS(t_fps);
		this.m__isLooping=t_looping;
		this.m__mustRestoreOriginal=t_mustRestoreOriginal;
		return this;
	}
	/**
	 * Creates a sprite with no image; p_setImage must run before p_draw, because p_draw
	 * dereferences the image.
	 */
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t_r,int t_g,int t_b){
		this.m__hasCustomColor=true;
		this.m__color[0]=t_r;
		this.m__color[1]=t_g;
		this.m__color[2]=t_b;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_setColor2(int[] t_color){
		p_setColor(t_color[0],t_color[1],t_color[2]);
	}
	public final void p_clearColor(){
		this.m__hasCustomColor=false;
		if(p_visible()){
			bb_director.g_invalidated=true;
		}
	}
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphics.g_PushMatrix();
		float t_oldAlpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(p_alpha());
		bb_graphics.g_Translate(p_x(),p_y());
		bb_graphics.g_Rotate(p_angle());
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PushMatrix();
			// Mirroring happens about the sprite's center: shift by the offset from the anchor to
			// the center, flip, then shift back. For example, width 100 and anchorX 0 give an
			// offset of 50.
			float t_mirrorOffsetX=p_width()*(0.5f-p_anchorX());
			float t_mirrorOffsetY=p_height()*(0.5f-p_anchorY());
			bb_graphics.g_Translate(t_mirrorOffsetX,t_mirrorOffsetY);
			if(m_mirrorX){
				bb_graphics.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphics.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphics.g_Translate(-t_mirrorOffsetX,-t_mirrorOffsetY);
		}
		// Sets the handle to the anchor point, so the image is placed and rotated around the
		// node's position.
		this.m__image.p_SetHandle((float)this.m__image.p_Width()*p_anchorX(),(float)this.m__image.p_Height()*p_anchorY());
		if(this.m__hasCustomColor){
			bb_graphics.g_SetColor((float)this.m__color[0],(float)this.m__color[1],(float)this.m__color[2]);
		}
		bb_graphics.g_DrawImage2(this.m__image,0.0f,0.0f,0.0f,this.m__imgScaleX,this.m__imgScaleY,this.m__frameIndex);
		if(this.m__hasCustomColor){
			// Resets the color to white so that later drawing is not tinted.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(m_mirrorX || m_mirrorY){
			bb_graphics.g_PopMatrix();
		}
		// Moves the origin to the node's top-left corner before the children are drawn; for
		// example, width 100 and anchorX 0.5 shift it by -50. The mirror matrix has already been
		// popped, so children are not mirrored.
		bb_graphics.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphics.g_SetAlpha(t_oldAlpha);
		bb_graphics.g_PopMatrix();
	}
}
