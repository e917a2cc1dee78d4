/*
 * Immediate-mode 2D drawing over gxtkGraphics. g_BeginRender resets the context to the identity
 * matrix, white, full opacity and a full-view scissor. The setters always store into the context
 * but forward to the device only while rendering. An image draw builds a temporary matrix, calls
 * the context's p_Validate, draws the surface, then restores the previous matrix from a stack that
 * holds six floats per entry.
 */
package com.valritor.category.premium;

import java.util.Arrays;

/**
 * State lives in g_context (matrix, colour 0..255, alpha 0..1, scissor); drawing goes to g_renderDevice,
 * which is set only between g_BeginRender and g_EndRender (draws outside are skipped).
 */
class bb_graphics{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	static gxtkGraphics g_renderDevice;
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	public static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surface=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		return t_surface!=null ? new c_Image().m_Image_new().p_Init(t_surface,t_frames,t_flags) : null;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		// m_tformed is 1 whenever the matrix differs from identity, and m_matDirty is raised on
		// every set, including a set to identity.
		t_c.m_tformed=t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f ? 1 : 0;
		t_c.m_matDirty=1;
		return 0;
	}
	public static int g_PushMatrix(){
		c_GraphicsContext t_c=g_context;
		int t_sp=t_c.m_matrixSp;
		if(t_sp==t_c.m_matrixStack.length){
			// A full array doubles, so one of length 12 holding two entries grows to 24 on the
			// third push.
			t_c.m_matrixStack=Arrays.copyOf(t_c.m_matrixStack,t_sp*2);
		}
		float[] t_s=t_c.m_matrixStack;
		t_s[t_sp]=t_c.m_ix;
		t_s[t_sp+1]=t_c.m_iy;
		t_s[t_sp+2]=t_c.m_jx;
		t_s[t_sp+3]=t_c.m_jy;
		t_s[t_sp+4]=t_c.m_tx;
		t_s[t_sp+5]=t_c.m_ty;
		t_c.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		// Must follow a matching push; on an empty stack t_sp is -6 and the array read throws.
		int t_sp=g_context.m_matrixSp-6;
		float[] t_s=g_context.m_matrixStack;
		g_SetMatrix(t_s[t_sp],t_s[t_sp+1],t_s[t_sp+2],t_s[t_sp+3],t_s[t_sp+4],t_s[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	/** The given matrix applies first, then the current one: x'=ix*x+jx*y+tx, y'=iy*x+jy*y+ty. */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// Example: if the current matrix translates by (10,20), g_Scale(2,2) gives ix=jy=2, tx=10,
		// ty=20, so the point (1,1) lands on (12,22).
		return g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
	}
	public static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/** Degrees, counter-clockwise on the screen (y points down). */
	public static int g_Rotate(float t_angle){
		float t_cos=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(t_angle*bb_std_lang.D2R);
		// Example: 90 degrees gives cos 0 and sin 1, and the new matrix maps (1,0) to (0,-1), one
		// unit up on the screen.
		return g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		if(g_renderDevice!=null){
			g_renderDevice.SetColor(t_r,t_g,t_b);
		}
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		if(g_renderDevice!=null){
			g_renderDevice.SetAlpha(t_alpha);
		}
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	/** In device pixels, not transformed by the matrix. */
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		if(g_renderDevice!=null){
			// Fractions are truncated toward zero for the device.
			g_renderDevice.SetScissor((int)t_x,(int)t_y,(int)t_width,(int)t_height);
		}
		return 0;
	}
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Drops any pushes left over from an earlier frame.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		// Uses the size cached by bb_app.g_ValidateDeviceWindow, which must run first for the
		// scissor to cover the view.
		g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		if(g_renderDevice!=null){
			g_renderDevice.Cls(t_r,t_g,t_b);
		}
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// Draws the whole frame at the image's own width and height.
		return g_DrawImageRect2(t_image,t_x,t_y,0,0,t_image.m_width,t_image.m_height,t_rotation,t_scaleX,t_scaleY,t_frame);
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		return g_DrawImageRect2(t_image,t_x,t_y,t_srcX,t_srcY,t_srcWidth,t_srcHeight,0.0f,1.0f,1.0f,t_frame);
	}
	/** The image's handle lands on (x,y); rotation and scale turn about it. */
	public static int g_DrawImageRect2(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(g_renderDevice==null){
			return 0;
		}
		// A frame index outside m_frames throws here, before anything is pushed, so the stack
		// stays balanced.
		c_Frame t_f=t_image.m_frames[t_frame];
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		// This is the last transform, so it applies to the point first and moves the handle to the
		// origin. A handle of (16,16) drawn at (100,50) with no rotation and scale 1 puts the
		// frame's corner at (84,34).
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		// Runs after the last transform and before the surface is drawn.
		g_context.p_Validate();
		// The source rectangle is offset by the frame's m_x and m_y inside the shared surface.
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		// Restores the caller's matrix and returns its 0.
		return g_PopMatrix();
	}
}
