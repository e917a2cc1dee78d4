/*
 * Runs one word-puzzle screen. It lays out a hint counter, a back button, a rank panel, a word
 * panel, a next button, a shade and dialogs, then picks words from c_Data.m_wordDataList whose
 * letters exactly fill one allowed grid size and hands them to a c_Grid. Input goes first to any
 * visible popup or dialog, then to the back button, the next button and the word area, then to the
 * grid. Solving a block saves progress, and every 13th solved block opens the rank dialog instead
 * of the next button. Dialog buttons and timers call back through p_onButtonPressed and
 * p_onActionComplete, and each p_startNextBlock rebuilds m_grid and m_wordsOnGrid.
 */
package com.valritor.category.premium;

class c_WordScene extends c_Scene implements c_IDialogCallback,c_IActionCallback{
	c_HintCounter m_hintCounter;
	c_Sprite m_backButton;
	c_RankArea m_rankArea;
	c_WordArea m_wordArea;
	c_SimpleButton m_nextButton;
	c_Label m_successLabel;
	c_Shade m_shade;
	c_RankDialog m_rankDialog;
	c_Label m_tutorialLabel;
	c_Grid m_grid;
	/**
	 * Set by the constructor chain to the night background or white, so other code can read the
	 * scene's background colour.
	 */
	static int[] m_bgColor;
	c_ArrayList m_wordsOnGrid;
	c_ResetDialog m_resetDialog;
	c_TimerAction m_timerButtonAnimation;
	c_TextPopup m_msgPopup;
	c_RateUsDialog m_rateUsDialog;
	c_AdDialog m_adDialog;
	/**
	 * When true, finishing with the ad dialog also leaves the scene.
	 */
	boolean m_exitAfterAd;
	/**
	 * Leaves every view null until m_WordScene_new runs; only m_wordsOnGrid is created here, so it
	 * is never null.
	 */
	public c_WordScene(){
		m_hintCounter=null;
		m_backButton=null;
		m_rankArea=null;
		m_wordArea=null;
		m_nextButton=null;
		m_successLabel=null;
		m_shade=null;
		m_rankDialog=null;
		m_tutorialLabel=null;
		m_grid=null;
		m_wordsOnGrid=new c_ArrayList().m_ArrayList_new();
		m_resetDialog=null;
		m_timerButtonAnimation=null;
		m_msgPopup=null;
		m_rateUsDialog=null;
		m_adDialog=null;
		m_exitAfterAd=false;
	}
	/**
	 * The word area must exist before p_startNextBlock2 runs, because the grid and the tutorial
	 * label are placed from its bottom edge.
	 */
	public final c_WordScene m_WordScene_new(){
		super.m_Scene_new();
		c_Sprite t_bgSprite=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bgSprite.p_setAnchorPoint(0.0f,0.0f);
		t_bgSprite.p_setSize(p_width(),p_height(),true,true);
		p_addChild(t_bgSprite);
		if(c_ImageManager.m_isNightMode){
			t_bgSprite.p_setColor2(c_ImageManager.m_nightBgColor);
			c_WordScene.m_bgColor=c_ImageManager.m_nightBgColor;
		}else{
			c_WordScene.m_bgColor=c_UIGraphics.m_COLOR_WHITE;
		}
		// 3% of scene height, e.g. 30 for a height of 1000, reused for margins.
		float t_padding=p_height()*0.03f;
		this.m_hintCounter=new c_HintCounter().m_HintCounter_new(t_padding);
		this.m_hintCounter.p_setAnchorPoint(1.0f,0.0f);
		this.m_hintCounter.p_setPosition(p_width()*0.98f,0.1f*t_padding);
		this.m_hintCounter.p_value(c_Data.m_getHintCount());
		p_addChild(this.m_hintCounter);
		this.m_backButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_left.png","",1,c_Image.m_DefaultFlags));
		this.m_backButton.p_setColor2(c_UIGraphics.m_COLOR_W_YELLOW);
		// Scales the arrow so its height becomes 4% of the scene, e.g. an 80 px image in a 1000 px
		// scene gets factor 0.5.
		this.m_backButton.p_resizeBy2((p_height()*0.04f)/this.m_backButton.p_height(),true,true);
		this.m_backButton.p_setAnchorPoint(0.0f,0.0f);
		this.m_backButton.p_setPosition(t_padding*0.5f,0.25f*t_padding);
		p_addChild(this.m_backButton);
		// Rank and word areas share the top 40% and split the width 35/65; anchored left and
		// right, they meet with no gap.
		float t_areaHeight=p_height()*0.4f;
		this.m_rankArea=new c_RankArea().m_RankArea_new(p_width()*0.35f,t_areaHeight);
		this.m_rankArea.p_setAnchorPoint(0.0f,0.0f);
		this.m_rankArea.p_setPosition(0.0f,t_padding);
		p_addChild(this.m_rankArea);
		this.m_wordArea=new c_WordArea().m_WordArea_new(p_width()*0.65f,t_areaHeight);
		this.m_wordArea.p_setAnchorPoint(1.0f,0.0f);
		this.m_wordArea.p_setPosition(p_width(),t_padding);
		p_addChild(this.m_wordArea);
		this.m_nextButton=new c_SimpleButton().m_SimpleButton_new(p_height()*0.3f,p_height()*0.07f,c_UIText.m_nxt[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_UIGraphics.m_COLOR_W_RED,0.2f);
		this.m_nextButton.p_setPosition(p_width()*0.5f,p_height()*0.75f);
		p_addChild(this.m_nextButton);
		this.m_nextButton.p_visible2(false);
		this.m_successLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		if(c_ImageManager.m_isNightMode){
			this.m_successLabel.p_setColor2(c_UIGraphics.m_COLOR_W_YELLOW);
		}else{
			this.m_successLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_96);
		}
		this.m_successLabel.p_setPosition(p_width()*0.5f,p_height()*0.65f);
		p_addChild(this.m_successLabel);
		this.m_successLabel.p_visible2(false);
		this.m_shade=new c_Shade().m_Shade_new(true);
		this.m_shade.p_setSize(p_width(),p_height(),true,true);
		this.m_shade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		// Layer 10 keeps the shade above the panels, and the rank dialog on layer 11 sits above
		// the shade.
		p_addChild2(this.m_shade,10);
		this.m_shade.p_visible2(false);
		this.m_rankDialog=new c_RankDialog().m_RankDialog_new(p_width(),p_height(),this);
		this.m_rankDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(this.m_rankDialog,11);
		this.m_rankDialog.p_visible2(false);
		p_startNextBlock2(true);
		// p_receiveInput resets this timer on every touch, and p_onActionComplete maps id 1 to the
		// word area's button animation.
		this.m_timerButtonAnimation=(new c_TimerAction()).m_TimerAction_new(10000,1,this,true);
		p_addAction(this.m_timerButtonAnimation);
		return this;
	}
	/**
	 * Creates the label once, then reuses it by swapping text. Hiding before it exists does
	 * nothing.
	 */
	public final void p_showTutorialText(boolean t_show,int t_index){
		if(t_show){
			if(this.m_tutorialLabel!=null){
				this.m_tutorialLabel.p_setText(c_TextManager.m_helpText[t_index][bb_director.g_uiLanguageId]);
				this.m_tutorialLabel.p_visible2(true);
			}else{
				// The scale makes the font height 3% of the device height, and text wraps within
				// 90% of the scene width.
				this.m_tutorialLabel=new c_Label().m_Label_new(c_TextManager.m_helpText[t_index][bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,(bb_app.g_DeviceHeight()*0.03f)/bb_uigraphics.g_smallFont.p_GetFontHeight(),2,false,false,p_width()*0.9f,0.0f);
				if(c_ImageManager.m_isNightMode){
					this.m_tutorialLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_248);
				}else{
					this.m_tutorialLabel.p_setColor2(c_UIGraphics.m_COLOR_GREY_160);
				}
				this.m_tutorialLabel.p_setAnchorPoint(0.5f,1.0f);
				// Bottom-centre anchor places the text just above the word area's bottom edge.
				this.m_tutorialLabel.p_setPosition(p_width()*0.5f,this.m_wordArea.p_bottom()-p_height()*0.01f);
				p_addChild(this.m_tutorialLabel);
			}
		}else{
			if(this.m_tutorialLabel!=null){
				this.m_tutorialLabel.p_visible2(false);
			}
		}
	}
	public final boolean p_addHintArrow(c_WordData t_wordData){
		// At least one letter must stay unhinted, so a three-letter word can get at most 2 hints,
		// and a solved word (status 1) gets none.
		if(t_wordData.m_status==1 || t_wordData.m_purchasedCount>=t_wordData.m_word.length()-1){
			return false;
		}
		if(c_Data.m_getHintCount()<=0){
			return false;
		}
		// Persists the new count with the word's current status, spends one hint and saves before
		// the counter and arrows are refreshed.
		t_wordData.m_purchasedCount+=1;
		int t_wordStatus=c_Data.m_getWordStatus(c_Data.m_getWordProgress(t_wordData.m_catId,t_wordData.m_id));
		c_Data.m_updateWordStatus(t_wordData.m_catId,t_wordData.m_id,t_wordStatus,t_wordData.m_purchasedCount);
		c_Data.m_addHints(-1);
		c_Data.m_saveData();
		this.m_hintCounter.p_value(c_Data.m_getHintCount());
		p_synchronizeHints(t_wordData);
		return true;
	}
	/**
	 * With a word, shows its arrows and focuses it. With null, focuses the first unsolved grid
	 * word that has bought hints, or hides arrows and focus if none has.
	 */
	public final void p_synchronizeHints(c_WordData t_wordData){
		if(t_wordData!=null){
			this.m_grid.p_showArrows2(true,t_wordData);
			this.m_wordArea.p_setFocus(t_wordData);
		}else{
			int t_i=0;
			while(t_i<this.m_wordsOnGrid.p_Size()){
				t_wordData=this.m_wordsOnGrid.p_Get2(t_i);
				if(t_wordData.m_status==0 && t_wordData.m_purchasedCount>0){
					this.m_grid.p_showArrows2(true,t_wordData);
					this.m_wordArea.p_setFocus(t_wordData);
					return;
				}
				t_i+=1;
			}
			this.m_grid.p_hideArrows();
			this.m_wordArea.p_hideFocus();
		}
	}
	// Returns 0 on success, 1 if not enough words are left, 2 if no combination fits a grid,
	// 3 or 4 if the grid could not be filled (4 also on time-out).
	public final int p_startNextBlock(int t_wordCount,int t_minGridSizeId,int t_maxGridSizeId,boolean t_timeOut,int t_startTime,boolean t_useFreeHints){
		// The old grid and word list are cleared first, so any failed return leaves m_grid null.
		if(this.m_grid!=null){
			p_removeChild(this.m_grid);
		}
		this.m_grid=null;
		this.m_wordsOnGrid.p_Clear();
		if(c_Data.m_wordDataList.p_Size()<t_wordCount){
			return 1;
		}
		// Starts from the first combination, indices 0..count-1, and tries combinations in
		// increasing order.
		int[] t_candidateIds=new int[t_wordCount];
		for(int t_k=0;t_k<t_wordCount;t_k=t_k+1){
			t_candidateIds[t_k]=t_k;
		}
		int t_gridSizeId=-1;
		do{
			int t_letterCount=0;
			for(int t_k2=0;t_k2<bb_std_lang.length(t_candidateIds);t_k2=t_k2+1){
				t_letterCount+=c_Data.m_wordDataList.p_Get2(t_candidateIds[t_k2]).m_word.length();
			}
			int t_i2=t_minGridSizeId;
			while(t_i2<=t_maxGridSizeId){
				// Takes the first size in the range whose rows times columns equals the letter
				// total, e.g. words of 4, 5 and 7 letters need 16 cells.
				if(t_letterCount==c_Data.m_GRID_SIZES[t_i2][0]*c_Data.m_GRID_SIZES[t_i2][1]){
					t_gridSizeId=t_i2;
					break;
				}
				t_i2+=1;
			}
			if(t_gridSizeId>=0){
				break;
			}
			// advance to the next ascending combination of word indices
			for(int t_j=bb_std_lang.length(t_candidateIds)-1;t_j>=0;t_j=t_j+-1){
				t_candidateIds[t_j]+=1;
				// Slot j may rise to size-(count-j) so later slots still fit; e.g. with 5 words
				// and 3 slots, the limits are 2, 3 and 4.
				if(t_candidateIds[t_j]<=c_Data.m_wordDataList.p_Size()-(bb_std_lang.length(t_candidateIds)-t_j)){
					for(int t_k4=t_j+1;t_k4<bb_std_lang.length(t_candidateIds);t_k4=t_k4+1){
						// After a slot advances, later slots restart at consecutive values,
						// keeping indices ascending.
						t_candidateIds[t_k4]=t_candidateIds[t_k4-1]+1;
					}
					break;
				}else{
					// Slot 0 overflowing means every combination was tried.
					if(t_j==0){
						return 2;
					}
				}
			}
		}while(!t_timeOut || bb_app.g_Millisecs()-t_startTime<=2000);
		// The loop ended because the 2000 ms budget ran out before any match.
		if(t_gridSizeId<0){
			return 4;
		}
		int t_gridSizeRows=c_Data.m_GRID_SIZES[t_gridSizeId][0];
		int t_gridSizeCols=c_Data.m_GRID_SIZES[t_gridSizeId][1];
		// The grid gets the height below the word area, less a 2% margin.
		this.m_grid=new c_Grid().m_Grid_new(t_gridSizeRows,t_gridSizeCols,p_width(),p_height()-this.m_wordArea.p_bottom()-p_height()*0.02f);
		this.m_grid.p_setAnchorPoint(0.5f,0.0f);
		this.m_grid.p_setPosition(p_width()*0.5f,this.m_wordArea.p_bottom());
		int t_j2=0;
		while(t_j2<bb_std_lang.length(t_candidateIds)){
			c_WordData t_wordData=c_Data.m_wordDataList.p_Get2(t_candidateIds[t_j2]);
			if(t_useFreeHints){
				// Gives the cap that p_addHintArrow enforces, length-1 hints.
				t_wordData.m_purchasedCount=t_wordData.m_word.length()-1;
			}
			this.m_wordsOnGrid.p_Add(t_wordData);
			t_j2+=1;
		}
		int t_k3=0;
		// Any listed word marked solved but not on the new grid goes back to status 0 in memory.
		// Words on the grid keep their status.
		while(t_k3<c_Data.m_wordDataList.p_Size()){
			c_WordData t_prevWordData=c_Data.m_wordDataList.p_Get2(t_k3);
			if(t_prevWordData.m_status==1){
				boolean t_found=false;
				int t_l=0;
				while(t_l<this.m_wordsOnGrid.p_Size()){
					if(this.m_wordsOnGrid.p_Get2(t_l)==t_prevWordData){
						t_found=true;
						break;
					}
					t_l+=1;
				}
				if(!t_found){
					t_prevWordData.m_status=0;
				}
			}
			t_k3+=1;
		}
		int t_initRet=this.m_grid.p_initWith2(this.m_wordsOnGrid,t_timeOut,t_startTime);
		if(t_initRet==1){
			return 3;
		}else{
			if(t_initRet==2){
				return 4;
			}
		}
		// The grid is added, and the word area filled, only after the grid init succeeds.
		p_addChild(this.m_grid);
		this.m_wordArea.p_initWith(this.m_wordsOnGrid);
		p_synchronizeHints(null);
		return 0;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene((new c_TitleScene().m_TitleScene_new()),true,true);
	}
	@Override
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Any touch restarts the idle timer, so the button animation waits for a pause in input.
		if(bb_input.g_TouchHit(0)!=0 || bb_input.g_TouchDown(0)!=0){
			this.m_timerButtonAnimation.p_reset();
		}
		// Visible popups and dialogs take all input, checked in this order of precedence.
		if(this.m_msgPopup!=null && this.m_msgPopup.p_visible()){
			return this.m_msgPopup.p_receiveInput();
		}
		if(this.m_rateUsDialog!=null && this.m_rateUsDialog.p_visible()){
			return this.m_rateUsDialog.p_receiveInput();
		}
		if(this.m_adDialog!=null && this.m_adDialog.p_visible()){
			return this.m_adDialog.p_receiveInput();
		}
		if(this.m_resetDialog!=null && this.m_resetDialog.p_visible()){
			return this.m_resetDialog.p_receiveInput();
		}
		if(this.m_rankDialog.p_visible()){
			return this.m_rankDialog.p_receiveInput();
		}
		// Escape key, joystick button 6 or the activity's back press all leave to the title scene.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitScene();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(this.m_backButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),this.m_backButton.p_width(),this.m_backButton.p_height()*0.25f)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_exitScene();
				return true;
			}
			if(this.m_nextButton.p_visible() && this.m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				// Hides the button and label before building the next block, so a failing build
				// leaves them hidden.
				this.m_nextButton.p_visible2(false);
				this.m_successLabel.p_visible2(false);
				p_startNextBlock2(true);
				return true;
			}
			if(this.m_wordArea.p_receiveInput()){
				return true;
			}
		}
		// The grid is polled whether or not a new touch landed this frame.
		if(this.m_grid!=null){
			return this.m_grid.p_receiveInput();
		}
		return false;
	}
	/**
	 * Stored hints change by t_coins while the displayed counter moves by t_coinsIncrement.
	 * Nothing is saved here.
	 */
	public final void p_addHints(int t_coins,int t_coinsIncrement){
		c_Data.m_addHints(t_coins);
		this.m_hintCounter.p_value(this.m_hintCounter.p_value2()+t_coinsIncrement);
	}
	public final void p_addHints2(int t_coins){
		p_addHints(t_coins,t_coins);
	}
	/**
	 * Marks the word solved in memory only; p_onBlockSolved persists it. The resync moves focus to
	 * the next hinted word.
	 */
	public final void p_onWordSolved(c_WordData t_word){
		t_word.m_status=1;
		this.m_wordArea.p_showWord(t_word);
		p_synchronizeHints(null);
	}
	public final void p_onBlockSolved(c_ArrayList t_words){
		int t_i=0;
		while(t_i<t_words.p_Size()){
			c_WordData t_word=t_words.p_Get2(t_i);
			t_word.m_status=1;
			c_Data.m_updateWordStatus(t_word.m_catId,t_word.m_id,t_word.m_status,t_word.m_purchasedCount);
			// Removing solved words from the list keeps them out of later combinations.
			c_Data.m_wordDataList.p_Remove(t_word);
			t_i+=1;
		}
		int t_res=0;
		int t_finishedPuzzles=c_Data.m_getSolvedPuzzleCount()+1;
		// Every 13th solved block gives a non-paying user 50 hints; e.g. 12 solved before makes
		// 13.
		if(t_finishedPuzzles%13==0 && !bb_.g_isPayingUser && (t_finishedPuzzles/13-1)%1==0){
			t_res=50;
			p_addHints2(50);
		}
		c_Data.m_setSolvedPuzzleCount(t_finishedPuzzles);
		c_Data.m_addCurrentSeed();
		c_Data.m_saveData();
		this.m_grid.p_showGrid(false);
		if(t_finishedPuzzles%13==0){
			// E.g. 13 solved gives rank 13/13+1 = 2. The dialog gets the remaining word count and
			// the reward.
			int t_rank=c_Data.m_getSolvedPuzzleCount()/13+1;
			bb_director.g_soundManager.p_playSound(1,-1,1.0f);
			this.m_rankArea.p_setValue(13.0f);
			this.m_rankDialog.p_show2(true,t_rank,c_Data.m_wordDataList.p_Size(),t_res);
		}else{
			bb_director.g_soundManager.p_playSound(4,-1,1.0f);
			this.m_rankArea.p_setValue(c_Data.m_getSolvedPuzzleCount()%13);
			this.m_nextButton.p_visible2(true);
			// Rnd3(4.0f) cast to int yields 0..3, one of four messages.
			String t_bravoStr=c_UIText.m_bravoText[bb_director.g_uiLanguageId][(int)bb_random.g_Rnd3(4.0f)];
			this.m_successLabel.p_setText(t_bravoStr);
			// Picks the smaller scale, so the text is at most 5% of the height and 80% of the
			// width.
			this.m_successLabel.p_resizeBy2(bb_math.g_Min2((p_height()*0.05f)/this.m_successLabel.p_height(),(p_width()*0.8f)/this.m_successLabel.p_width()),true,true);
			this.m_successLabel.p_visible2(true);
		}
	}
	/**
	 * Tries three parameter sets in order: the scripted or random block, then 2 words, then 1
	 * word. Results 2 and 3 fall through to the next set.
	 */
	public final void p_startNextBlock2(boolean t_timeOut){
		int[][] t_args=new int[3][];
		c_Data.m_loadSeed();
		int t_puzzleId=c_Data.m_getSolvedPuzzleCount();
		boolean t_isTutorial=false;
		// The first three puzzles (0, 1, 2) show tutorial text.
		if(t_puzzleId<3){
			t_isTutorial=true;
		}
		p_showTutorialText(t_isTutorial,t_puzzleId);
		if(t_puzzleId<bb_std_lang.length(c_Data.m_puzzleWordCount)){
			t_args[0]=new int[]{c_Data.m_puzzleWordCount[t_puzzleId],c_Data.m_puzzleMinGridSize[t_puzzleId],c_Data.m_puzzleMaxGridSize[t_puzzleId]};
		}else{
			// round(Rnd3(3)+2) gives 2..5 words, with grid sizes from id 2 up.
			t_args[0]=new int[]{bb_utilities.g_round(bb_random.g_Rnd3(3.0f)+2.0f),2,bb_std_lang.length(c_Data.m_GRID_SIZES)-1};
		}
		t_args[1]=new int[]{2,0,bb_std_lang.length(c_Data.m_GRID_SIZES)-1};
		t_args[2]=new int[]{1,0,bb_std_lang.length(c_Data.m_GRID_SIZES)-1};
		int t_ret=0;
		// One start time for all attempts, so the 2000 ms budget covers the whole sequence.
		int t_startTime=bb_app.g_Millisecs();
		int t_i=0;
		while(t_i<bb_std_lang.length(t_args)){
			// The && stops m_puzzleFreeHints from being indexed when no tutorial is shown.
			t_ret=p_startNextBlock(t_args[t_i][0],t_args[t_i][1],t_args[t_i][2],t_timeOut,t_startTime,(t_isTutorial && c_Data.m_puzzleFreeHints[t_puzzleId]));
			if(t_ret==0){
				this.m_successLabel.p_visible2(false);
				this.m_rankArea.p_setRank(c_Data.m_getSolvedPuzzleCount()/13+1);
				this.m_rankArea.p_setValue(c_Data.m_getSolvedPuzzleCount()%13);
				// No interstitial when the next solve will open the rank dialog.
				if((c_Data.m_getSolvedPuzzleCount()+1)%13!=0){
					p_showHouseInterstitial();
				}
				return;
			}else{
				if(t_ret==1){
					p_onOutOfWords();
					return;
				}else{
					if(t_ret==4){
						this.m_successLabel.p_setText(c_UIText.m_loading[bb_director.g_uiLanguageId]);
						this.m_successLabel.p_resizeBy2(bb_math.g_Min2((p_height()*0.05f)/this.m_successLabel.p_height(),(p_width()*0.8f)/this.m_successLabel.p_width()),true,true);
						this.m_successLabel.p_visible2(true);
						// After 5000 the timer with id 0 retries via p_onActionComplete without
						// the time limit.
						p_addAction((new c_TimerAction()).m_TimerAction_new(5000,0,this,false));
						return;
					}
				}
			}
			t_i+=1;
		}
		p_onOutOfWords();
	}
	public final void p_startNextRank(){
		p_startNextBlock2(true);
		// Offers rating only if the mode allows it, both store strings are non-empty and the user
		// has not rated yet.
		boolean t_canRate=(bb_.g_ratingInvitationMode<2 && bb_.g_marketUriBase[0].length()>0 && bb_.g_packageId[0].length()>0 && !c_Data.m_hasRated());
		if(t_canRate){
			this.m_rateUsDialog=new c_RateUsDialog().m_RateUsDialog_new(p_height()*0.45f,p_height()*0.5f,c_UIText.m_bonus[bb_director.g_uiLanguageId],this);
			this.m_rateUsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			this.m_rateUsDialog.p_visible2(false);
			// Layer 14 puts this dialog above the rank dialog and shade.
			p_addChild2(this.m_rateUsDialog,14);
			this.m_rateUsDialog.p_show(true);
			bb_.g_ratingInvitationShown=true;
		}
	}
	/**
	 * A frequency of 0 or less turns this off. Otherwise the countdown drops by one per call and,
	 * at 0, an ad shown resets it; e.g. a frequency of 3 waits three calls.
	 */
	public final boolean p_showHouseInterstitial(){
		if(bb_.g_houseAdFrequency>0){
			if(bb_.g_houseAdCountDown<=0){
				if(p_showAdDialog(false)){
					bb_.g_houseAdCountDown=bb_.g_houseAdFrequency;
					return true;
				}
			}else{
				bb_.g_houseAdCountDown-=1;
			}
		}
		return false;
	}
	public final void p_onOutOfWords(){
		// Built once on layer 12 and reused.
		if(this.m_resetDialog==null){
			this.m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_height()*0.45f,p_height()*0.55f,c_TextManager.m_outOfWordsHeader[bb_director.g_uiLanguageId],this);
			this.m_resetDialog.p_setPosition(p_centerX(),p_height()*0.45f);
			this.m_resetDialog.p_visible2(false);
			p_addChild2(this.m_resetDialog,12);
		}
		this.m_resetDialog.p_show(true);
	}
	@Override
	public final void p_onButtonPressed(c_Dialog t_dialog,int t_buttonId){
		// Any button on the rank dialog starts the next rank.
		if(t_dialog==this.m_rankDialog){
			p_startNextRank();
		}else{
			if(t_dialog==this.m_rateUsDialog){
				// Button 0 records the rating, grants one hint, saves, then opens the store page
				// if both strings are set.
				if(t_buttonId==0){
					c_Data.m_setRated(true);
					p_addHints2(1);
					c_Data.m_saveData();
					if(bb_.g_marketUriBase[0].length()>0 && bb_.g_packageId[0].length()>0){
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_packageId[0]);
					}
				}
			}else{
				if(t_dialog==this.m_adDialog){
					// Button 0 records the click, credits any ad coins and opens the advertised
					// app's store page; button 1 snoozes the ad.
					if(t_buttonId==0){
						bb_.g_adManager.p_setAdClicked();
						if(bb_.g_adManager.p_adCoins()>0){
							p_addHints2(bb_.g_adManager.p_adCoins());
							c_Data.m_saveData();
						}
						bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_adManager.p_appId());
					}else{
						if(t_buttonId==1){
							bb_.g_adManager.p_snoozeAd();
						}
					}
					if(this.m_exitAfterAd){
						p_exitScene();
					}
				}else{
					if(t_dialog==this.m_resetDialog){
						// Button 0 wipes and reloads saved data. Every reset-dialog button then
						// leaves the scene.
						if(t_buttonId==0){
							c_Data.m_eraseData();
							c_Data.m_loadData();
						}
						p_exitScene();
					}
				}
			}
		}
	}
	@Override
	public final void p_showShade(boolean t_show){
		this.m_shade.p_show(t_show);
	}
	/**
	 * Always reports that no ad dialog was shown.
	 */
	public final boolean p_showAdDialog(boolean t_playSound){
		return false;
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		// Id 0 retries puzzle generation with no time limit; id 1 runs the word-area button
		// animation.
		int t_id=bb_std_lang.as(c_TimerAction.class,t_action).p_getId();
		if(t_id==0){
			p_startNextBlock2(false);
		}else{
			if(t_id==1){
				this.m_wordArea.p_startButtonAnimation();
			}
		}
	}
}
