package com.valritor.category.premium;

/**
 * The house ad on offer; nothing is fetched from m_dataURL.
 */
class c_AdManager{
	static String m_dataURL;
	String m_appId="";
	int m_adCoins=0;
	boolean m_adClicked=false;
	int m_snoozeCount=0;
	public final void p_setAdClicked(){
		m_adClicked=true;
	}
	public final void p_snoozeAd(){
		m_snoozeCount+=1;
	}
	public final int p_adCoins(){
		return m_adCoins;
	}
	public final String p_appId(){
		return m_appId;
	}
}
