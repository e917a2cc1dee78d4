/*
 * Loads a bitmap font from a comma-separated text descriptor and draws strings glyph by glyph from
 * its page images. m_Load fills the line height, the page array and a char table indexed by code
 * point. p_GetTxtWidth and p_DrawText walk a string the same way, so the measured width equals the
 * total horizontal advance of drawing. Kerning adds a fixed x gap after each glyph and a y gap to
 * the line step.
 */
package com.valritor.category.premium;

/**
 * Bitmap font read from a descriptor (font, page and char records) with its page images.
 * Characters the font lacks are skipped.
 */
class c_BitmapFont{
	int m__lineHeight=0;
	c_Image[] m__pages=new c_Image[0];
	c_BitMapChar[] m__chars=new c_BitMapChar[0];
	c_DrawingPoint m__kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	public final c_BitmapFont m_BitmapFont_new(){
		return this;
	}
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicLoad){
		c_BitmapFont t_font=new c_BitmapFont().m_BitmapFont_new();
		// Page file names are resolved against the descriptor's directory, kept with its trailing
		// slash.
		String t_dir=t_path.substring(0,t_path.lastIndexOf("/")+1);
		String[] t_lines=bb_app.g_LoadString(t_path).split("\n");
		for(int t_i=0;t_i<t_lines.length;t_i=t_i+1){
			// A char record holds, in order: code point, page, packed x, y, width, height, drawing
			// offset x, y, then advance width.
			String[] t_f=t_lines[t_i].trim().split(",");
			if(t_f[0].equals("font")){
				t_font.m__lineHeight=Integer.parseInt(t_f[1]);
				// The font record must come before page records, because it allocates the page
				// array that they index into.
				t_font.m__pages=new c_Image[Integer.parseInt(t_f[2])];
			}else if(t_f[0].equals("page")){
				c_Image t_img=bb_graphics.g_LoadImage(t_dir+t_f[2],1,c_Image.m_DefaultFlags);
				if(t_img!=null){
					t_img.p_SetHandle(.0f,.0f);
				}
				t_font.m__pages[Integer.parseInt(t_f[1])]=t_img;
			}else if(t_f[0].equals("char")){
				int t_cp=Integer.parseInt(t_f[1]);
				c_BitMapChar t_c=new c_BitMapChar().m_BitMapChar_new();
				t_c.m_packedFontIndex=Integer.parseInt(t_f[2]);
				t_c.m_packedPosition.m_DrawingPoint_new(Float.parseFloat(t_f[3]),Float.parseFloat(t_f[4]));
				t_c.m_packedSize.m_DrawingPoint_new(Float.parseFloat(t_f[5]),Float.parseFloat(t_f[6]));
				t_c.m_drawingMetrics.m_drawingSize.m_DrawingPoint_new(Float.parseFloat(t_f[5]),Float.parseFloat(t_f[6]));
				t_c.m_drawingMetrics.m_drawingOffset.m_DrawingPoint_new(Float.parseFloat(t_f[7]),Float.parseFloat(t_f[8]));
				t_c.m_drawingMetrics.m_drawingWidth=Float.parseFloat(t_f[9]);
				if(t_cp>=t_font.m__chars.length){
					// The table grows to fit the code point: a first char 65 on an empty table
					// yields 66 slots, with the gaps null.
					t_font.m__chars=java.util.Arrays.copyOf(t_font.m__chars,t_cp+1);
				}
				t_font.m__chars[t_cp]=t_c;
			}
		}
		return t_font;
	}
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m__kerning=t_kerning;
	}
	public final int p_GetFontHeight(){
		return m__lineHeight;
	}
	/**
	 * Distance from one line's top to the next: the line height plus the kerning's y.
	 */
	public final float p_lineStep(){
		return (float)m__lineHeight+m__kerning.m_y;
	}
	final c_BitMapChar p__char(char t_ch){
		return t_ch<m__chars.length?m__chars[t_ch]:null;
	}
	public final float p_GetTxtWidth(String t_text){
		float t_w=.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p__char(t_text.charAt(t_i));
			if(t_c!=null){
				// E.g. two glyphs with advance 10 and kerning x of 2 measure 24.
				t_w+=t_c.m_drawingMetrics.m_drawingWidth+m__kerning.m_x;
			}
		}
		return t_w;
	}
	public final void p_DrawText(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			c_BitMapChar t_c=p__char(t_text.charAt(t_i));
			if(t_c==null){
				continue;
			}
			c_Image t_page=m__pages[t_c.m_packedFontIndex];
			// Glyphs of zero size, and glyphs whose page failed to load, are not drawn but still
			// advance the pen.
			if(t_page!=null && t_c.m_packedSize.m_x>.0f && t_c.m_packedSize.m_y>.0f){
				bb_graphics.g_DrawImageRect(t_page,t_x+t_c.m_drawingMetrics.m_drawingOffset.m_x,t_y+t_c.m_drawingMetrics.m_drawingOffset.m_y,(int)t_c.m_packedPosition.m_x,(int)t_c.m_packedPosition.m_y,(int)t_c.m_packedSize.m_x,(int)t_c.m_packedSize.m_y,0);
			}
			t_x+=t_c.m_drawingMetrics.m_drawingWidth+m__kerning.m_x;
		}
	}
}
