/*
 * XORs each int with key characters taken from the key's end backwards, wrapping around. XOR
 * undoes itself, so decoding calls the same routine.
 */
package com.valritor.category.premium;

class c_XORCipher{
	static String m_key;
	public static int[] m_encode(int[] t_data,String t_code){
		int[] t_encoded=new int[bb_std_lang.length(t_data)];
		// The index starts one past the last character and is decremented before use.
		int t_j=t_code.length();
		for(int t_i=0;t_i<bb_std_lang.length(t_data);t_i=t_i+1){
			t_j-=1;
			t_encoded[t_i]=t_data[t_i] ^ t_code.charAt(t_j);
			// At index 0 the next pass restarts from the key's last character.
			if(t_j==0){
				t_j=t_code.length();
			}
		}
		return t_encoded;
	}
	public static int[] m_encode2(int[] t_data){
		return c_XORCipher.m_encode(t_data,c_XORCipher.m_key);
	}
	public static int[] m_decode2(int[] t_data,String t_code){
		return c_XORCipher.m_encode(t_data,t_code);
	}
	public static int[] m_decode(int[] t_data){
		return c_XORCipher.m_encode2(t_data);
	}
}
