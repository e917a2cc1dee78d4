/*
 * Lays out one block per word in a vertical stack centered in the area, reuses blocks across
 * rounds and hides any extras. The other methods pass focus, touch, reveal and hint-animation
 * calls to visible blocks only, so hidden leftovers never react.
 */
package com.valritor.category.premium;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver
{
	c_ArrayList13 m_wordBlocks=(new c_ArrayList13()).m_ArrayList_new();
	public final c_WordArea m_WordArea_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith(c_ArrayList t_wordList){
		// With height 500, the row pitch is 500*0.9/5 = 90 and the block height is 90*0.85 = 76.5;
		// the position formula divides the 0.85 back out, so blocks stay 90 apart.
		float t_lineHeight=p_height()*0.9f/5.0f;
		t_lineHeight*=0.85f;
		// The block width is six line heights or 90% of the area width, whichever is smaller.
		float t_blockWidth=bb_math.g_Min2(6.0f*t_lineHeight,p_width()*0.9f);
		// This is the middle index; e.g. 4 words give 1.5, which puts the blocks at -1.5, -0.5,
		// 0.5 and 1.5 rows from the center.
		float t_centerY=(float)(t_wordList.p_Size()-1)*0.5f;
		for(int t_i=0;t_i<t_wordList.p_Size();t_i=t_i+1){
			c_WordBlock t_wordBlock=null;
			// New blocks are built with this call's sizes, while reused blocks keep the sizes they
			// were created with.
			if(t_i>=m_wordBlocks.p_Size()){
				t_wordBlock=(new c_WordBlock()).m_WordBlock_new(t_blockWidth,t_lineHeight);
				p_addChild(t_wordBlock);
				m_wordBlocks.p_Add11(t_wordBlock);
			}else{
				t_wordBlock=m_wordBlocks.p_Get2(t_i);
			}
			t_wordBlock.p_visible2(true);
			t_wordBlock.p_setPosition(p_width()*0.5f,p_height()*0.5f+ ((float)t_i-t_centerY)*t_lineHeight/0.85f);
			t_wordBlock.p_initWith3(t_wordList.p_Get2(t_i),t_i);
		}
		for(int t_i2=t_wordList.p_Size();t_i2<m_wordBlocks.p_Size();t_i2=t_i2+1){
			m_wordBlocks.p_Get2(t_i2).p_visible2(false);
		}
	}
	public final void p_setFocus(c_WordData t_focusWord){
		for(int t_i=0;t_i<m_wordBlocks.p_Size();t_i=t_i+1){
			c_WordBlock t_wordBlock=m_wordBlocks.p_Get2(t_i);
			if(t_wordBlock.p_visible()){
				// Focus is matched by reference, so only the block holding that exact word object
				// gains focus.
				t_wordBlock.p_setFocus2(t_wordBlock.m_wordData==t_focusWord);
			}
		}
	}
	public final void p_hideFocus(){
		for(int t_i=0;t_i<m_wordBlocks.p_Size();t_i=t_i+1){
			c_WordBlock t_wordBlock=m_wordBlocks.p_Get2(t_i);
			if(t_wordBlock.p_visible()){
				t_wordBlock.p_setFocus2(false);
			}
		}
	}
	/**
	 * Only a new touch is examined, and the first visible block that claims it stops the search.
	 */
	public final boolean p_receiveInput(){
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_wordBlocks.p_Size();t_i=t_i+1){
				c_WordBlock t_wordBlock=m_wordBlocks.p_Get2(t_i);
				if(t_wordBlock.p_visible() && t_wordBlock.p_receiveInput()){
					return true;
				}
			}
		}
		return false;
	}
	public final void p_showWord(c_WordData t_word){
		for(int t_i=0;t_i<m_wordBlocks.p_Size();t_i=t_i+1){
			c_WordBlock t_wordBlock=m_wordBlocks.p_Get2(t_i);
			if(t_wordBlock.p_visible()){
				t_wordBlock.p_showWord(t_word);
			}
		}
	}
	public final void p_startButtonAnimation(){
		int t_wobbleDelay=0;
		for(int t_i=0;t_i<m_wordBlocks.p_Size();t_i=t_i+1){
			c_WordBlock t_wordBlock=m_wordBlocks.p_Get2(t_i);
			if(t_wordBlock.p_visible() && t_wordBlock.p_hasMoreHints()){
				t_wordBlock.p_wobbleButton(t_wobbleDelay);
				// Only blocks with remaining hints take a slot in the stagger, so the third such
				// block waits 300.
				t_wobbleDelay+=150;
			}
		}
	}
}
