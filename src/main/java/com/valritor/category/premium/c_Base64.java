/*
 * Converts between int byte arrays and Base64 text using m_ALPHABET, with m_toInt as the reverse
 * lookup built on the first decode. Decoding reads four characters per step into up to three bytes
 * and stops when the output array is full. Encoding packs each three bytes into four characters
 * and then overwrites trailing characters with padding.
 */
package com.valritor.category.premium;

class c_Base64
{
	static String m_ALPHABET;
	static int[] m_toInt;
	public static void m_fillToInt(){
		// The lookup covers character codes below 128 only.
		m_toInt=new int[128];
		for(int t_i=0;t_i<m_ALPHABET.length();t_i = t_i + 1){
			m_toInt[(int)m_ALPHABET.charAt(t_i)]=t_i;
		}
	}
	public static int[] m_decode(String t_enc){
		// Fills the table on first use, which is detected by an empty array.
		if(m_toInt.length==0){
			m_fillToInt();
		}
		int t_padding=0;
		if(t_enc.endsWith("==")){
			t_padding=2;
		}else{
			if(t_enc.endsWith("=")){
				t_padding=1;
			}
		}
		// Output size, for example: an 8-character input ending in one '=' gives 8*3/4-1 = 5
		// bytes.
		int[] t_byteArray=new int[t_enc.length()*3/4-t_padding];
		int t_j=0;
		for(int t_i=0;t_i<t_enc.length();t_i+=4){
			int t_char=m_toInt[t_enc.charAt(t_i)];
			int t_char2=m_toInt[t_enc.charAt(t_i+1)];
			t_byteArray[t_j]=(t_char<<2|t_char2>>4)&255;
			t_j=t_j+1;
			// These breaks stop before padding characters would add bytes past the computed
			// length.
			if(t_j>=bb_std_lang.length(t_byteArray)){
				break;
			}
			t_char=m_toInt[t_enc.charAt(t_i+2)];
			t_byteArray[t_j]=(t_char2<<4|t_char>>2)&255;
			t_j=t_j+1;
			if(t_j>=bb_std_lang.length(t_byteArray)){
				break;
			}
			t_byteArray[t_j]=(t_char<<6|m_toInt[t_enc.charAt(t_i+3)])&255;
			t_j=t_j+1;
		}
		return t_byteArray;
	}
	public static String m_encode(int[] t_arr){
		int t_len=bb_std_lang.length(t_arr);
		// Every three input bytes, rounded up, become four characters, so 4 bytes give (4+2)/3*4 =
		// 8.
		int[] t_dest=new int[(t_len+2)/3*4];
		int t_i2=0;
		int t_j=0;
		while(t_j<t_len){
			int t_char=t_arr[t_j];
			t_j=t_j+1;
			int t_char2;
			if(t_j<t_len){
				t_char2=t_arr[t_j];
				t_j=t_j+1;
			}else{
				t_char2=0;
			}
			int t_char3;
			if(t_j<t_len){
				t_char3=t_arr[t_j];
				t_j=t_j+1;
			}else{
				t_char3=0;
			}
			t_dest[t_i2]=m_ALPHABET.charAt(t_char>>2&63);
			t_i2=t_i2+1;
			t_dest[t_i2]=m_ALPHABET.charAt((t_char<<4|(t_char2&255)>>4)&63);
			t_i2=t_i2+1;
			t_dest[t_i2]=m_ALPHABET.charAt((t_char2<<2|(t_char3&255)>>6)&63);
			t_i2=t_i2+1;
			t_dest[t_i2]=m_ALPHABET.charAt(t_char3&63);
			t_i2=t_i2+1;
		}
		// 61 is the code of '='. One leftover byte needs two pad characters and two leftover bytes
		// need one. For 4 bytes, 4%3 is 1, so the last two positions become '='.
		if(t_len%3==1){
			t_i2=t_i2-1;
			t_dest[t_i2]=61;
			t_i2=t_i2-1;
			t_dest[t_i2]=61;
		}else{
			if(t_len%3==2){
				t_i2=t_i2-1;
				t_dest[t_i2]=61;
			}
		}
		return bb_std_lang.fromChars(t_dest);
	}
}
