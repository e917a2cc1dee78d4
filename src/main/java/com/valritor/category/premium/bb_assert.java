/*
 * Assertion helpers that throw RuntimeException, which BBGame.Call catches and passes to Die.
 */
package com.valritor.category.premium;

class bb_assert{
	public static int g_AssertError(String t_msg){
		throw new RuntimeException(t_msg);
	}
	public static int g_AssertGreaterThanOrEqualInt(int t_val,int t_expected,String t_msg){
		if(t_val<t_expected){
			// Example: a value of 2 with 3 expected gives the message t_msg followed by " 2<3".
			g_AssertError(t_msg+" "+String.valueOf(t_val)+"<"+String.valueOf(t_expected));
		}
		return 0;
	}
}
