package com.valritor.category.premium;

class bb_data{
	/** Data files are assets under the path the code gives. */
	public static String g_FixDataPath(String t_path){
		return t_path;
	}
}
