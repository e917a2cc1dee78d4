package com.valritor.category.premium;

/**
 * The title screen's house-ad strip; shown only when an ad manager exists.
 */
class c_AdBlock extends c_Node2d implements c_IUserInputReceiver{
	public final boolean p_init(){
		p_visible2(bb_.g_adManager!=null);
		return true;
	}
	public final boolean p_receiveInput(){
		if(bb_.g_adManager==null || !p_visible() || bb_input.g_TouchHit(0)==0 || !p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			return false;
		}
		bb_.g_adManager.p_setAdClicked();
		bb_utilities.g_launchBrowser(bb_.g_marketUriBase[0]+bb_.g_adManager.p_appId());
		return true;
	}
	public final void p_updateColors(){
	}
}
