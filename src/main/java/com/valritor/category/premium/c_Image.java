package com.valritor.category.premium;

/**
 * Frames lie side by side on the surface; drawing places the handle at the given point.
 */
class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	c_Frame[] m_frames;
	float m_tx;
	float m_ty;
	public final c_Image m_Image_new(){
		return this;
	}
	public final c_Image p_Init(gxtkSurface t_surface,int t_nframes,int t_flags){
		m_surface=t_surface;
		m_width=t_surface.Width()/t_nframes;
		m_height=t_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_i*m_width,0);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
}
