/*
 * Caches images under an id made by joining path, key, frame count and flags with '|', and loads
 * on a miss. A failed load returns null without being cached, so the next call tries again.
 */
package com.valritor.category.premium;

import java.util.HashMap;

class c_ImagePool{
	HashMap<String,c_Image> m__images=new HashMap<String,c_Image>();
	public final c_ImagePool m_ImagePool_new(){
		return this;
	}
	public final c_Image p_getCached(String t_path,String t_key,int t_frames,int t_flags){
		String t_id=t_path+"|"+t_key+"|"+String.valueOf(t_frames)+"|"+String.valueOf(t_flags);
		c_Image t_img=m__images.get(t_id);
		if(t_img==null){
			t_img=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			if(t_img!=null){
				m__images.put(t_id,t_img);
			}
		}
		return t_img;
	}
}
