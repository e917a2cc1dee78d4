package com.valritor.category.premium;

class bb_utilities{
	/**
	 * Puts t_args[i-1] in place of each %i; higher numbers go first so %1 does not eat %10.
	 */
	public static String g_formatString(String t_format,String[] t_args){
		for(int t_i=t_args.length;t_i>=1;t_i-=1){
			t_format=t_format.replace("%"+String.valueOf(t_i),t_args[t_i-1]);
		}
		return t_format;
	}
	/**
	 * The value rounded half up to t_decimals places, with exactly that many: (98.75,1) gives "98.8".
	 */
	public static String g_roundToString(float t_value,int t_decimals){
		return new java.math.BigDecimal(Float.toString(t_value)).setScale(t_decimals,java.math.RoundingMode.HALF_UP).toPlainString();
	}
	/**
	 * Wraps t_value into t_min..t_max (both included): (5,0,3) gives 1, (-1,0,3) gives 3.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
	public static int g_round(float t_value){
		return (int)Math.floor(t_value+0.5f);
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		float t_dx=t_x2-t_x1;
		float t_dy=t_y2-t_y1;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
	public static void g_launchBrowser(String t_url){
		try{
			android.content.Intent t_intent=new android.content.Intent(android.content.Intent.ACTION_VIEW,android.net.Uri.parse(t_url));
			BBAndroidGame.AndroidGame().GetActivity().startActivity(t_intent);
		}catch(android.content.ActivityNotFoundException t_e){
			// Nothing on the device opens this address.
		}
	}
}
