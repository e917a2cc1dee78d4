/*
 * Holds per-language string tables indexed by language number and picks the word that matches a
 * hint count.
 */
package com.valritor.category.premium;

class c_TextManager extends c_UIText{
	static String[] m_newRank;
	static String[] m_ofPlayers;
	static String[] m_betterThan;
	static String[] m_easy;
	static String[] m_hard;
	static String[] m_category;
	static String[][] m_helpText;
	static String[] m_hint;
	static String[] m_hints;
	static String[] m_wordsLeft;
	static String[] m_outOfWordsHeader;
	static String[] m_outOfWordsText;
	public static String m_getHintText(int t_hintsNum,int t_lang){
		// Language 2 picks one of three forms by the last decimal digit. Numbers ending in 10..19
		// always take the third form.
		if(t_lang==2){
			if(t_hintsNum%100>=10 && t_hintsNum%100<20){
				return "\u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043e\u043a";
			}
			// For non-negative counts this equals the count mod 10. Examples: 21 gives the first
			// form, 23 the second, and 25 and 112 the third.
			int t_lastDigit=t_hintsNum-t_hintsNum/10*10;
			if(t_lastDigit==1){
				return "\u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0430";
			}
			if(t_lastDigit!=0 && t_lastDigit<5){
				return "\u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043a\u0438";
			}
			return "\u043f\u043e\u0434\u0441\u043a\u0430\u0437\u043e\u043a";
		}
		// Other languages use m_hint only for exactly 1 and m_hints for every other count,
		// including 0; these static arrays must be filled before this is called.
		if(t_hintsNum==1){
			return m_hint[t_lang];
		}else{
			return m_hints[t_lang];
		}
	}
}
