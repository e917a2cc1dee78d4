/*
 * A round letter tile: a white circle sprite tinted by state, with a label centered on it.
 * p_setLetters sets the text and its word and letter position and picks the idle color;
 * p_markSelected switches between that idle color and a selection color. While the tile is
 * touched, the circle is enlarged and the tile's z-order is raised, using a circular hit test.
 */
package com.valritor.category.premium;

class c_Tile extends c_Node2d implements c_IUserInputReceiver{
	/**
	 * This array belongs to each instance, so the night-mode overwrite in the constructor changes
	 * only this tile's entry 0.
	 */
	int[][] m_neutralColors={c_UIGraphics.m_COLOR_GREY_192,c_UIGraphics.m_COLOR_W_LIGHT_GREEN};
	int[] m_neutralColor=bb_std_lang.emptyIntArray;
	c_Sprite m_bg;
	float m_stdBgSize;
	c_Label m_label;
	boolean m_isSelected;
	int[] m_selectedColor=c_UIGraphics.m_COLOR_W_ORANGE;
	String m_letters="";
	int m_wordIndex;
	int m_letterIndex;
	boolean m_isTouched;
	public final void p_markSelected(boolean t_selected,int[] t_color){
		this.m_isSelected=t_selected;
		if(t_selected){
			// A supplied color is used only when color coding is on and the array is not empty;
			// otherwise m_selectedColor is used.
			if(c_Data.m_isColorCoded() && bb_std_lang.length(t_color)>0){
				this.m_bg.p_setColor2(t_color);
			}else{
				this.m_bg.p_setColor2(this.m_selectedColor);
			}
			// In night mode the label is tinted grey while the tile is idle and untinted while it
			// is selected.
			if(c_ImageManager.m_isNightMode){
				this.m_label.p_clearColor();
			}
		}else{
			this.m_bg.p_setColor2(this.m_neutralColor);
			if(c_ImageManager.m_isNightMode){
				this.m_label.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
			}
		}
	}
	public final c_Tile m_Tile_new(float t_tileSize){
		super.m_Node2d_new();
		p_setSize(t_tileSize,t_tileSize,true,true);
		if(c_ImageManager.m_isNightMode){
			this.m_neutralColors[0]=c_UIGraphics.m_COLOR_GREY_80;
		}
		this.m_neutralColor=this.m_neutralColors[0];
		this.m_bg=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_circle_white_128.png","",1,c_Image.m_DefaultFlags));
		// The circle fills 95% of the tile, and the label is scaled to 75% of the circle's height.
		float t_bgSize=t_tileSize*0.95f;
		this.m_stdBgSize=t_bgSize;
		this.m_bg.p_setSize(t_bgSize,t_bgSize,true,true);
		this.m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(this.m_bg);
		this.m_label=new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f);
		this.m_label.p_resizeBy2(this.m_bg.p_height()*0.75f/this.m_label.p_height(),true,true);
		this.m_label.p_setPosition(this.m_bg.p_width()*0.5f,this.m_bg.p_height()*0.5f);
		this.m_bg.p_addChild(this.m_label);
		// Applies the idle tint straight away, so a new tile starts with it.
		p_markSelected(false,bb_std_lang.emptyIntArray);
		return this;
	}
	public final c_Tile m_Tile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setLetters(String t_c,int t_wordIndex,int t_letterIndex,boolean t_isFirstLetter){
		this.m_label.p_setText(t_c);
		this.m_letters=t_c;
		this.m_wordIndex=t_wordIndex;
		this.m_letterIndex=t_letterIndex;
		// Only the first letter of a word gets its own idle color: a palette entry chosen by word
		// index, wrapped into the palette range, when color coding is on.
		if(t_isFirstLetter){
			if(c_Data.m_isColorCoded()){
				this.m_neutralColor=c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(t_wordIndex,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)];
			}else{
				this.m_neutralColor=this.m_neutralColors[1];
			}
		}else{
			this.m_neutralColor=this.m_neutralColors[0];
		}
		// Re-applies the current selection state so that the new idle color shows at once if the
		// tile is not selected.
		p_markSelected(this.m_isSelected,bb_std_lang.emptyIntArray);
	}
	public final boolean p_isBgContains(float t_x,float t_y){
		c_Point t_localPoint=p_toLocal(t_x,t_y);
		float t_distToCenter=bb_utilities.g_distanceBetween(t_localPoint.m_x,t_localPoint.m_y,p_width()*0.5f,p_height()*0.5f);
		// A circle test in local coordinates around the tile center, with a radius of half the
		// circle's current width, so the hit area grows by 10% while the tile is touched.
		return t_distToCenter<=this.m_bg.p_width()*0.5f;
	}
	public final void p_setTouched(boolean t_isTouched){
		// The early return avoids resizing the circle on every call while the state stays the
		// same.
		if(this.m_isTouched==t_isTouched){
			return;
		}
		this.m_isTouched=t_isTouched;
		if(t_isTouched){
			p_setZOrder(1);
			this.m_bg.p_setSize(this.m_stdBgSize*1.1f,this.m_stdBgSize*1.1f,true,true);
		}else{
			p_setZOrder(0);
			this.m_bg.p_setSize(this.m_stdBgSize,this.m_stdBgSize,true,true);
		}
	}
	public final boolean p_receiveInput(){
		// && binds before ||, so a held touch updates the touched state even for a hidden tile.
		// The method returns false, so other receivers still get the input.
		if(p_visible() && bb_input.g_TouchHit(0)!=0 || bb_input.g_TouchDown(0)!=0){
			p_setTouched(p_isBgContains(bb_input.g_TouchX(0),bb_input.g_TouchY(0)));
		}else{
			p_setTouched(false);
		}
		return false;
	}
}
