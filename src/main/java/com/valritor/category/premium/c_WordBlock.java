/*
 * Shows one word row: a hint button on the right, a partition line along the bottom, and either
 * the category name with a caption or the word itself, depending on the word's status. The sized
 * constructor builds the layout, and p_initWith3 must run before the input, appearance and hint
 * methods, because they read m_wordData. A tap on the hint button asks the owning WordScene for a
 * hint arrow. A tap elsewhere on the block asks the scene to synchronize hints. p_wobbleButton
 * wobbles the button either at once or after a timer that calls back into p_onActionComplete.
 */
package com.valritor.category.premium;

class c_WordBlock extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	float m_stdBtnSize=0.0f;
	c_HintButton m_hintButton=null;
	float m_maxLabelSpace=0.0f;
	c_Label m_categoryLabel=null;
	c_Label m_categoryCaption=null;
	c_Label m_wordLabel=null;
	c_TimerAction m_wobbleDelay=null;
	c_WordData m_wordData=null;
	int m_index=0;
	boolean m_isFocused=false;
	public final c_WordBlock m_WordBlock_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		int[][] t_colors=new int[][]{c_UIGraphics.m_COLOR_W_ORANGE,c_UIGraphics.m_COLOR_W_RED,c_UIGraphics.m_COLOR_GREY_224};
		if(c_ImageManager.m_isNightMode){
			t_colors[2]=c_UIGraphics.m_COLOR_GREY_80;
		}
		// The hint button is 1.2 times the row height; a 50-high row gets a 60-wide button.
		m_stdBtnSize=t_height*1.2f;
		m_hintButton=(new c_HintButton()).m_HintButton_new(m_stdBtnSize,t_colors);
		m_hintButton.p_setPosition(t_width-m_hintButton.p_width()*0.5f,t_height*0.5f);
		p_addChild2(m_hintButton,1);
		// Horizontal room for the labels, reaching a quarter of the button's width past its left
		// edge; labels are scaled to fit 95% of it.
		m_maxLabelSpace=m_hintButton.p_left()+m_hintButton.p_width()*0.25f;
		c_Sprite t_partitionLine=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_partitionLine.p_setSize(m_hintButton.p_x(),t_height*0.04f,true,true);
		t_partitionLine.p_setAnchorPoint(0.0f,1.0f);
		t_partitionLine.p_setPosition(0.0f,t_height);
		p_addChild(t_partitionLine);
		m_categoryLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_categoryLabel.p_setAnchorPoint(0.0f,1.0f);
		m_categoryLabel.p_setPosition(0.0f,t_height);
		p_addChild(m_categoryLabel);
		m_categoryCaption=(new c_Label()).m_Label_new(c_TextManager.m_category[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_categoryCaption.p_setAnchorPoint(0.0f,1.0f);
		// Scales the caption so its height becomes 35% of the row height, then sits its bottom at
		// that height, keeping it in the top band.
		m_categoryCaption.p_resizeBy2(t_height*0.35f/m_categoryCaption.p_height(),true,true);
		m_categoryCaption.p_setPosition(0.0f,t_height*0.35f);
		p_addChild(m_categoryCaption);
		m_wordLabel=(new c_Label()).m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_wordLabel.p_setPosition(m_maxLabelSpace*0.5f,t_height*0.5f);
		p_addChild(m_wordLabel);
		if(c_ImageManager.m_isNightMode){
			t_partitionLine.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			m_categoryLabel.p_setColor2(c_UIGraphics.m_COLOR_W_YELLOW);
			m_categoryCaption.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
			m_wordLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
		}else{
			t_partitionLine.p_setColor2(c_UIGraphics.m_COLOR_GREY_224);
			m_categoryLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
			m_categoryCaption.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
			m_wordLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_128);
		}
		// The 100 passed here is replaced through p_delay before each use in p_wobbleButton; when
		// the action completes it calls p_onActionComplete on this block.
		m_wobbleDelay=(new c_TimerAction()).m_TimerAction_new(100,0,this,false);
		return this;
	}
	/**
	 * Leaves every child and m_wordData null, so only the sized constructor yields a block the
	 * other methods can use.
	 */
	public final c_WordBlock m_WordBlock_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith3(c_WordData t_itemData,int t_index){
		m_wordData=t_itemData;
		m_index=t_index;
		m_categoryLabel.p_setText(c_Data.m_categoryNames.p_Get2(t_itemData.m_catId));
		// Uses the smaller of the height-fit and width-fit factors: a label 20 high and 200 wide,
		// in a 50-high row with 150 of space, gives min(1.75, 0.7125), so width decides.
		m_categoryLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.7f/m_categoryLabel.p_height(),m_maxLabelSpace*0.95f/m_categoryLabel.p_width()),true,true);
		m_wordLabel.p_setText(t_itemData.m_word);
		m_wordLabel.p_resizeBy2(bb_math.g_Min2(p_height()*0.6f/m_wordLabel.p_height(),m_maxLabelSpace*0.95f/m_wordLabel.p_width()),true,true);
		// Status 1 shows the word and hides the category label and caption; any other status does
		// the reverse.
		m_wordLabel.p_visible2(t_itemData.m_status==1);
		m_categoryLabel.p_visible2(!m_wordLabel.p_visible());
		m_categoryCaption.p_visible2(!m_wordLabel.p_visible());
		if(c_Data.m_isColorCoded()){
			// In colour-coded mode both background colours take the same palette entry, chosen
			// from t_index within the palette's length.
			m_hintButton.m_bgColors[0]=c_ImageManager.m_PALETTE[bb_utilities.g_wrapNumber(t_index,0,bb_std_lang.length(c_ImageManager.m_PALETTE)-1)];
			m_hintButton.m_bgColors[1]=m_hintButton.m_bgColors[0];
		}
	}
	public final void p_updateAppearance(){
		// The third flag stays true while purchased hints number fewer than the word length minus
		// one; a 5-letter word allows up to 3.
		m_hintButton.p_updateAppearance2(m_wordData.m_status==1,m_isFocused,m_wordData.m_purchasedCount<m_wordData.m_word.length()-1);
	}
	public final void p_setFocus2(boolean t_flag){
		m_isFocused=t_flag;
		p_updateAppearance();
	}
	public final boolean p_receiveInput(){
		if(!p_visible()){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The hint button is tested first; if the scene refuses the arrow, the same tap can
			// still fall through to the block test below.
			if(m_hintButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)) && bb_std_lang.as(c_WordScene.class, p_scene()).p_addHintArrow(m_wordData)){
				bb_director.g_soundManager.p_playSound(3,-1,1.0f);
				return true;
			}
			// A body tap acts only when hints have been bought and the word is still at status 0.
			if(p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0)) && m_wordData.m_purchasedCount>0 && m_wordData.m_status==0){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				bb_std_lang.as(c_WordScene.class, p_scene()).p_synchronizeHints(m_wordData);
				return true;
			}
		}
		return false;
	}
	public final void p_showWord(c_WordData t_itemData){
		// Compares by reference, so only the block holding this exact object reveals its word.
		if(m_wordData==t_itemData){
			m_wordLabel.p_visible2(true);
			m_categoryLabel.p_visible2(false);
			m_categoryCaption.p_visible2(false);
		}
	}
	public final boolean p_hasMoreHints(){
		// Same hint limit as p_updateAppearance, but also requires the word to be unsolved.
		return m_wordData.m_status==0 && m_wordData.m_purchasedCount<m_wordData.m_word.length()-1;
	}
	public final void p_wobbleButton(int t_delay){
		if(t_delay==0){
			m_hintButton.p_wobble();
		}else{
			m_wobbleDelay.p_reset();
			m_wobbleDelay.p_delay(t_delay);
			// Guards against adding the timer twice when called again before it fires; reset and
			// the new delay restart it either way.
			if(!p_hasAction(m_wobbleDelay)){
				p_addAction(m_wobbleDelay);
			}
		}
	}
	public final void p_onActionComplete(c_Action t_pAction,c_Node2d t_node){
		m_hintButton.p_wobble();
	}
}
