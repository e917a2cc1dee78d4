package com.valritor.category.premium;

import android.util.Log;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * The language helpers translated code calls: casts, arrays, strings.
 */
class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	static final double R2D=180.0/Math.PI;
	static int[] emptyIntArray=new int[0];
	static String[] emptyStringArray=new String[0];
	
	/** Null when the object is not of that class. */
	public static <T> T as(Class<T> t_class,Object t_obj){
		return t_class.isInstance(t_obj) ? t_class.cast(t_obj) : null;
	}
	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	public static int length(int[] t_arr){
		return t_arr.length;
	}
	/** The copy keeps the array's own element type; new slots are null. */
	public static <T> T[] resize(T[] t_arr,int t_length,Class<?> t_class){
		return Arrays.copyOf(t_arr,t_length);
	}
	/** New slots are "", as strings never are null. */
	public static String[] resize(String[] t_arr,int t_length){
		String[] t_res=Arrays.copyOf(t_arr,t_length);
		for(int t_i=t_arr.length;t_i<t_length;t_i=t_i+1){
			t_res[t_i]="";
		}
		return t_res;
	}
	public static String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		t_from=Math.max(0,Math.min(t_from,t_len));
		return t_str.substring(t_from,Math.max(t_from,Math.min(t_term,t_len)));
	}
	public static <T> T[] sliceArray(T[] t_arr,int t_from){
		return sliceArray(t_arr,t_from,t_arr.length);
	}
	public static <T> T[] sliceArray(T[] t_arr,int t_from,int t_term){
		t_from=Math.max(0,Math.min(t_from,t_arr.length));
		return Arrays.copyOfRange(t_arr,t_from,Math.max(t_from,Math.min(t_term,t_arr.length)));
	}
	/** The separator is plain text, and empty parts are kept: split("a,,b,",",") gives 4 parts. */
	public static String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	public static String join(String t_sep,String[] t_parts){
		return String.join(t_sep,t_parts);
	}
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}
	public static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_c:t_chars){
			t_sb.append((char)t_c);
		}
		return t_sb.toString();
	}
	public static String[] stringArray(int t_length){
		String[] t_arr=new String[t_length];
		Arrays.fill(t_arr,"");
		return t_arr;
	}
	public static void print(String t_str){
		Log.i("[MONKEY]",t_str);
	}
}
