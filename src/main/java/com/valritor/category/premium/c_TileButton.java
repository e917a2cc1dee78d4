/*
 * Builds a word-shaped button from one letter tile per character, laid left to right, and colors
 * those tiles for day or night mode. The constructor creates and places the tiles and sizes the
 * node to cover them. p_updateColors later walks the children and applies the same color rule
 * again, so child index 0 is the tile that counts as first.
 */
package com.valritor.category.premium;

class c_TileButton extends c_Node2d
{
	/**
	 * When set, every tile gets the same yellow-family background instead of a separate first-tile
	 * color.
	 */
	boolean m_isAllYellow=false;
	/**
	 * Letters are white in every case, and only the background varies; e.g. in day mode without
	 * all-yellow, the first tile is light green and the rest are orange.
	 */
	public final void p_updateTileColors(c_LetterTile t_tile,boolean t_firstTile)
	{
		int[] t_backColor=bb_std_lang.emptyIntArray;
		int[] t_letterColor=bb_std_lang.emptyIntArray;
		if(m_isAllYellow){
			t_backColor=(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_W_LIGHT_ORANGE:c_UIGraphics.m_COLOR_W_YELLOW);
			t_letterColor=c_UIGraphics.m_COLOR_WHITE;
		}else{
			t_letterColor=c_UIGraphics.m_COLOR_WHITE;
			if(t_firstTile){
				t_backColor=(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_W_RED:c_UIGraphics.m_COLOR_W_LIGHT_GREEN);
			}else{
				t_backColor=(c_ImageManager.m_isNightMode?c_UIGraphics.m_COLOR_W_YELLOW:c_UIGraphics.m_COLOR_W_ORANGE);
			}
		}
		t_tile.p_setColor2(t_backColor);
		t_tile.m_letterLabel.p_setColor2(t_letterColor);
	}
	public final c_TileButton m_TileButton_new(String t_buttonText,boolean t_isAllYellow){
		super.m_Node2d_new();
		m_isAllYellow=t_isAllYellow;
		float t_letterX=.0f;
		for(int t_i=0, t_2=t_buttonText.length(); t_i<t_2; t_i=t_i+1){
			// The white colors passed here are placeholders that p_updateTileColors overwrites at
			// the end of the same iteration.
			c_LetterTile t_letter=(new c_LetterTile()).m_LetterTile_new(bb_std_lang.slice(t_buttonText,t_i,t_i+1),new int[]{255,255,255},new int[]{255,255,255});
			t_letter.p_setAnchorPoint(.0f,.0f);
			t_letter.p_setPosition(t_letterX,.0f);
			p_addChild(t_letter);
			// The width grows to the right edge of the newest tile, with a 1-unit gap between
			// tiles; e.g. three tiles 20 wide give widths 20, 41 and 62.
			p_setSize(t_letterX+t_letter.p_width(),t_letter.p_height(),false,false);
			t_letterX+=(t_letter.p_width()+1.0f);
			p_updateTileColors(t_letter,t_i==0);
		}
		return this;
	}
	public final c_TileButton m_TileButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateColors(){
		// This matches the constructor only while the letter tiles are the first children and in
		// order; children that are not letter tiles are skipped.
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_LetterTile t_letter=bb_std_lang.as(c_LetterTile.class,m_children.p_Get2(t_i));
			if(t_letter!=null){
				p_updateTileColors(t_letter,t_i==0);
			}
		}
	}
}
