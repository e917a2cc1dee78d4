/*
 * Runs a rank-up screen: a badge showing the new rank, then labels for the share of players
 * beaten, an optional bonus, a next button and the words left, plus six star particle emitters.
 * p_show2(true, …) fills the texts, shows the badge and asks the callback for its shade, but keeps
 * the label container hidden. Any p_onActionComplete call then reveals the labels and restarts
 * every emitter at a random spot. Back-style input exits at any time, while the next button counts
 * only once the labels are visible. Both exits report -1 to the callback.
 */
package com.valritor.category.premium;

class c_RankDialog extends c_Dialog implements c_IActionCallback,c_IUserInputReceiver{
	c_IDialogCallback m_callback=null;
	c_Emitter[] m_starEmitters=new c_Emitter[6];
	c_Badge m_badge=null;
	c_Node2d m_labelContainer=null;
	c_Label m_lblNewRank=null;
	c_Label m_lblBetterThan=null;
	c_Label m_lblPercentage=null;
	c_Label m_lblOfPlayers=null;
	c_Label m_lblBonus=null;
	c_SimpleButton m_nextButton=null;
	c_Label m_lblProgress=null;
	public final c_RankDialog m_RankDialog_new(float t_width,float t_height,c_IDialogCallback t_callback){
		super.m_Dialog_new();
		m_callback=t_callback;
		p_setSize(t_width,t_height,true,true);
		int t_i=0;
		// All six emitters get the same settings. A high emission rate capped at 20 particles
		// gives a short burst, which p_onActionComplete restarts by clearing the count and setting
		// m_emitting.
		for(t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_Emitter().m_Emitter_new(bb_director.g_imagePool.p_getCached("images/star.png","",1,c_Image.m_DefaultFlags),null,null);
			m_starEmitters[t_i].p_setParticleSize(t_height*0.03f,0.25f);
			m_starEmitters[t_i].p_setFadeRate(-0.5f,0.1f);
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(t_height*0.3f,t_height*0.01f);
			m_starEmitters[t_i].p_setFriction(0.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-t_height*0.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			p_addChild2(m_starEmitters[t_i],-1);
			// Caches 15 particles ahead of time for each emitter.
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		m_badge=new c_Badge().m_Badge_new(t_height*0.3f);
		m_badge.p_setPosition(t_width*0.5f,t_height*0.3f);
		p_addChild(m_badge);
		// The badge starts hidden, and p_show2 toggles it.
		m_badge.p_show(false);
		m_labelContainer=new c_Node2d().m_Node2d_new();
		m_labelContainer.p_setSize(t_width,t_height,true,true);
		m_labelContainer.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_labelContainer);
		// Hidden until p_onActionComplete, which also stops the next button taking touches.
		m_labelContainer.p_visible2(false);
		m_lblNewRank=new c_Label().m_Label_new(c_TextManager.m_newRank[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_lblNewRank.p_resizeBy2((t_height*0.04f)/m_lblNewRank.p_height(),true,true);
		m_lblNewRank.p_setAnchorPoint(0.5f,1.0f);
		// Set above the badge, with a gap of 0.75 of the label's own height.
		m_lblNewRank.p_setPosition(t_width*0.5f,m_badge.p_top()-(m_lblNewRank.p_height()*0.75f));
		m_labelContainer.p_addChild(m_lblNewRank);
		m_lblBetterThan=new c_Label().m_Label_new(c_TextManager.m_betterThan[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_lblBetterThan.p_resizeBy2((t_height*0.035f)/m_lblBetterThan.p_height(),true,true);
		m_lblBetterThan.p_setAnchorPoint(0.5f,0.0f);
		m_lblBetterThan.p_setPosition(t_width*0.5f,m_badge.p_bottom()+m_lblBetterThan.p_height());
		m_labelContainer.p_addChild(m_lblBetterThan);
		m_lblPercentage=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,0.0f,0.0f);
		m_lblPercentage.p_resizeBy2((t_height*0.06f)/m_lblPercentage.p_height(),true,true);
		m_lblPercentage.p_setAnchorPoint(0.5f,0.0f);
		m_lblPercentage.p_setPosition(t_width*0.5f,m_lblBetterThan.p_bottom());
		m_labelContainer.p_addChild(m_lblPercentage);
		m_lblOfPlayers=new c_Label().m_Label_new(c_TextManager.m_ofPlayers[bb_director.g_uiLanguageId],bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_lblOfPlayers.p_resizeBy2((t_height*0.035f)/m_lblOfPlayers.p_height(),true,true);
		m_lblOfPlayers.p_setAnchorPoint(0.5f,0.0f);
		// Pulled up by 5% of the percentage label's height so the two lines sit tight.
		m_lblOfPlayers.p_setPosition(t_width*0.5f,m_lblPercentage.p_bottom()-(m_lblPercentage.p_height()*0.05f));
		m_labelContainer.p_addChild(m_lblOfPlayers);
		m_lblBonus=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_lblBonus.p_resizeBy2((t_height*0.035f)/m_lblBonus.p_height(),true,true);
		m_lblBonus.p_setAnchorPoint(0.5f,0.0f);
		m_lblBonus.p_setPosition(t_width*0.5f,m_lblOfPlayers.p_bottom()+m_lblOfPlayers.p_height());
		m_labelContainer.p_addChild(m_lblBonus);
		m_nextButton=new c_SimpleButton().m_SimpleButton_new(t_height*0.3f,t_height*0.07f,c_UIText.m_nxt[bb_director.g_uiLanguageId],bb_uigraphics.g_boldFont,bb_std_lang.emptyIntArray,c_UIGraphics.m_COLOR_W_BURGUNDY,0.2f);
		m_nextButton.p_setPosition(t_width*0.5f,t_height*0.75f);
		m_labelContainer.p_addChild(m_nextButton);
		m_lblProgress=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f);
		m_lblProgress.p_setAnchorPoint(0.5f,0.0f);
		m_lblProgress.p_setPosition(t_width*0.5f,m_nextButton.p_bottom()+(m_nextButton.p_height()*1.4f));
		m_labelContainer.p_addChild(m_lblProgress);
		return this;
	}
	public final c_RankDialog m_RankDialog_new2(){
		super.m_Dialog_new();
		return this;
	}
	/**
	 * On hide, the rank, word and bonus arguments are not read.
	 */
	public final void p_show2(boolean t_b,int t_rank,int t_wordsLeft,int t_bonus){
		p_visible2(t_b);
		m_badge.p_show(t_b);
		if(t_b){
			m_badge.m_lbl.p_setText(String.valueOf(t_rank));
			// Shows the share of players beaten. An achiever share of 0.25 gives 100 × (1 − 0.25)
			// = 75, rounded to one place, then "%".
			m_lblPercentage.p_setText(bb_utilities.g_roundToString(100.0f*(1.0f-c_Data.m_calcShareOfAchievers(t_wordsLeft)),1)+"%");
			if(t_bonus>0){
				m_lblBonus.p_setText(c_UIText.m_bonus[bb_director.g_uiLanguageId]+": "+String.valueOf(t_bonus)+" "+c_TextManager.m_getHintText(t_bonus,bb_director.g_uiLanguageId));
				// With a bonus line the button moves down to 78% of the height to make room;
				// otherwise it sits at 75%.
				m_nextButton.p_setPosition(p_width()*0.5f,p_height()*0.78f);
			}else{
				m_nextButton.p_setPosition(p_width()*0.5f,p_height()*0.75f);
				m_lblBonus.p_setText("");
			}
			m_lblProgress.p_setText(bb_utilities.g_formatString(c_TextManager.m_wordsLeft[bb_director.g_uiLanguageId],new String[]{String.valueOf( t_wordsLeft)}));
			// Rescaled on every show because the text length changes. The scale is the smaller of
			// 80% of the "of players" label height and 85% of the dialog width.
			m_lblProgress.p_resizeBy2(bb_math.g_Min2((m_lblOfPlayers.p_height()*0.8f)/m_lblProgress.p_height(),(p_width()*0.85f)/m_lblProgress.p_width()),true,true);
			if(m_callback!=null){
				m_callback.p_showShade(true);
			}
		}else{
			// Hiding the container again makes the next show wait for p_onActionComplete before
			// the labels appear.
			m_labelContainer.p_visible2(false);
			if(m_callback!=null){
				m_callback.p_showShade(false);
			}
		}
	}
	public final void p_exitDialog(){
		bb_director.g_soundManager.p_playSound(0,-1,1.0f);
		p_show2(false,0,0,0);
		if(m_callback!=null){
			m_callback.p_onButtonPressed(this,-1);
		}
	}
	/**
	 * Back input is checked before the container's visibility, so the dialog can be closed while
	 * the badge is still animating in.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			p_exitDialog();
			return true;
		}
		if(m_labelContainer.p_visible()){
			if(bb_input.g_TouchHit(0)!=0){
				if(m_nextButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_exitDialog();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_a,c_Node2d t_n){
		// t_a is not checked, so any action that reports here reveals the labels and fires the
		// stars.
		m_labelContainer.p_visible2(true);
		int t_i=0;
		for(t_i=0;t_i<bb_std_lang.length(m_starEmitters);t_i=t_i+1){
			// Each burst starts at a random point within the dialog's width and height.
			m_starEmitters[t_i].p_setPosition(bb_random.g_Rnd3(p_width()),bb_random.g_Rnd3(p_height()));
			m_starEmitters[t_i].m_emittedParticleCount=0;
			m_starEmitters[t_i].m_emitting=true;
		}
	}
}
