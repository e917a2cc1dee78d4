/*
 * Holds localized UI strings, each array indexed by UI language id, as with
 * m_play[g_uiLanguageId]; m_bravoText adds a second dimension.
 */
package com.valritor.category.premium;

class c_UIText
{
	static String[] m_loading;
	static String[] m_nxt;
	static String[] m_play;
	static String[] m_close;
	static String[] m_reset;
	static String[] m_cancel;
	static String[] m_bonus;
	static String[] m_rate;
	static String[] m_rateInvitationFree;
	static String[] m_rateInvitationStart;
	static String[] m_language;
	static String[][] m_bravoText;
	static String[] m_languageLabel;
}
