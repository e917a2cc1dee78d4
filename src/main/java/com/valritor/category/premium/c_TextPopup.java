/*
 * A popup closed by tapping its OK button. Input goes to the base popup first; a tap on the button
 * plays sound 0, hides the popup, reports index 0 to the callback and consumes the input.
 */
package com.valritor.category.premium;

class c_TextPopup extends c_Popup{
	c_SimpleButton m_okButton=null;
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_okButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_show(false);
				if(m_callback!=null){
					m_callback.p_onButtonPressed(this,0);
				}
				return true;
			}
		}
		return false;
	}
}
