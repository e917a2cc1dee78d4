/*
 * m_Strdup returns the same reference, since Java strings are immutable.
 */
package com.valritor.category.premium;

class c_Thread extends BBThread{
	public static String m_Strdup(String t_s){
		return t_s;
	}
	public final c_Thread m_Thread_new(){
		return this;
	}
}
