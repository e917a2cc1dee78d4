/*
 * Lays out and draws bitmap-font text as a scene node. p_setText splits the text into lines,
 * measures the widest line and the line count, works out a fit factor that shrinks oversized text,
 * and sets the node size from these. p_drawContent then scales drawing by scale times fit and
 * places each line by its alignment. A later p_setSize turns the new size back into scale factors,
 * so drawing follows whatever size the layout gives the label.
 */
package com.valritor.category.premium;

import java.util.ArrayList;

/**
 * Text in a bitmap font. The size is the measured text times the scale. A wrap width (in scaled
 * pixels at construction) breaks lines at spaces; "\n" always breaks. Lines align left (1),
 * centred (2) or right (3). A max width shrinks a text that would be wider.
 */
class c_Label extends c_Node2d{
	c_BitmapFont m__font=null;
	String m__text="";
	int m__align=1;
	float m__wrapWidth=.0f;
	float m__maxWidth=.0f;
	float m__scaleX=1.0f;
	float m__scaleY=1.0f;
	float m__fit=1.0f;
	String[] m__lines=new String[0];
	float m__textWidth=.0f;
	float m__textHeight=.0f;
	boolean m__hasColor=false;
	int[] m__color=new int[3];
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_wrapWidth,float t_maxWidth){
		super.m_Node2d_new();
		m__font=t_font;
		m__scaleX=t_scale;
		m__scaleY=t_scale;
		m__align=t_align;
		// Kept in unscaled font pixels so it can be compared directly with the font's measured
		// widths; a scale of zero or less turns wrapping off.
		m__wrapWidth=t_scale>.0f?t_wrapWidth/t_scale:.0f;
		m__maxWidth=t_maxWidth;
		p_setText(t_text);
		return this;
	}
	public final String p_text(){
		return m__text;
	}
	public final void p_setText(String t_text){
		m__text=t_text;
		ArrayList<String> t_lines=new ArrayList<String>();
		// The -1 limit keeps empty paragraphs, so "a\n\nb" gives three lines with an empty one in
		// the middle.
		String[] t_paragraphs=t_text.split("\n",-1);
		for(int t_i=0;t_i<t_paragraphs.length;t_i=t_i+1){
			if(m__wrapWidth<=.0f){
				t_lines.add(t_paragraphs[t_i]);
				continue;
			}
			String t_line="";
			String[] t_words=t_paragraphs[t_i].split(" ");
			for(int t_j=0;t_j<t_words.length;t_j=t_j+1){
				String t_try=t_line.length()==0?t_words[t_j]:t_line+" "+t_words[t_j];
				// A word starts a new line only when the current line already has text, so a
				// single word wider than the wrap width still gets a line of its own.
				if(t_line.length()>0 && m__font.p_GetTxtWidth(t_try)>m__wrapWidth){
					t_lines.add(t_line);
					t_line=t_words[t_j];
				}else{
					t_line=t_try;
				}
			}
			t_lines.add(t_line);
		}
		m__lines=t_lines.toArray(new String[0]);
		m__textWidth=.0f;
		for(int t_i=0;t_i<m__lines.length;t_i=t_i+1){
			m__textWidth=Math.max(m__textWidth,m__font.p_GetTxtWidth(m__lines[t_i]));
		}
		// One full font height plus one line step for each further line: three lines with font
		// height 20 and step 24 give 20+2*24=68.
		m__textHeight=(float)m__font.p_GetFontHeight()+(float)(m__lines.length-1)*m__font.p_lineStep();
		m__fit=1.0f;
		if(m__maxWidth>.0f && m__textWidth*m__scaleX>m__maxWidth){
			// Text 300 wide at scale 1 with a max width of 240 gives a fit of 0.8, and both axes
			// shrink by that factor.
			m__fit=m__maxWidth/(m__textWidth*m__scaleX);
		}
		// Calls the base size directly with adjust off, so the label's own p_setSize does not
		// recompute the scales set just above.
		super.p_setSize(m__textWidth*m__scaleX*m__fit,m__textHeight*m__scaleY*m__fit,false,false);
		bb_director.g_invalidated=true;
	}
	public final void p_setSize(float t_w,float t_h,boolean t_adjustX,boolean t_adjustY){
		if(m__textHeight>.0f){
			m__scaleY=t_h/(m__textHeight*m__fit);
		}
		// With no measured width, as for empty text, the x scale copies the y scale.
		m__scaleX=m__textWidth>.0f?t_w/(m__textWidth*m__fit):m__scaleY;
		super.p_setSize(t_w,t_h,t_adjustX,t_adjustY);
	}
	public final void p_setColor2(int[] t_color){
		m__hasColor=true;
		m__color[0]=t_color[0];
		m__color[1]=t_color[1];
		m__color[2]=t_color[2];
	}
	public final void p_clearColor(){
		m__hasColor=false;
	}
	final void p_drawContent(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale(m__scaleX*m__fit,m__scaleY*m__fit);
		if(m__hasColor){
			bb_graphics.g_SetColor((float)m__color[0],(float)m__color[1],(float)m__color[2]);
		}
		for(int t_i=0;t_i<m__lines.length;t_i=t_i+1){
			float t_x=.0f;
			if(m__align==2){
				// Offsets are taken inside the widest line's width in unscaled units, because the
				// scale is already on the matrix.
				t_x=(m__textWidth-m__font.p_GetTxtWidth(m__lines[t_i]))*0.5f;
			}else if(m__align==3){
				t_x=m__textWidth-m__font.p_GetTxtWidth(m__lines[t_i]);
			}
			m__font.p_DrawText(m__lines[t_i],t_x,(float)t_i*m__font.p_lineStep());
		}
		if(m__hasColor){
			// Resets to white afterwards so the colour does not carry over to later drawing.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		bb_graphics.g_PopMatrix();
	}
}
