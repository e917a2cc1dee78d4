/*
 * Splits JSON text into tokens on demand, keeping a read position that each p_NextToken call moves
 * past the token it returns. Whitespace is skipped, punctuation comes back as its own character,
 * and strings and numbers go to p_ReadString and p_ReadNumber. The words true, false and null are
 * matched literally. Every token is the one shared c_JSONToken, so a caller must take what it
 * needs before the next call.
 */
package com.valritor.category.premium;

class c_JSONTokeniser{
	String m__jsonString;
	int m__index;
	public final c_JSONTokeniser m_JSONTokeniser_new(String t_jsonString){
		m__jsonString=t_jsonString;
		m__index=0;
		return this;
	}
	public final c_JSONToken p_NextToken(){
		String t_s=m__jsonString;
		while(m__index<t_s.length() && " \t\n\r".indexOf(t_s.charAt(m__index))>=0){
			m__index+=1;
		}
		if(m__index>=t_s.length()){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_EOF,null);
		}
		char t_c=t_s.charAt(m__index);
		if("{}[]:,".indexOf(t_c)>=0){
			m__index+=1;
			return c_JSONToken.m_CreateToken(t_c,null);
		}
		if(t_c=='"'){
			return p_ReadString();
		}
		if(t_c=='-' || t_c>='0' && t_c<='9'){
			return p_ReadNumber();
		}
		String[] t_words=new String[]{"true","false","null"};
		for(int t_i=0;t_i<3;t_i+=1){
			// Words are matched by prefix only, so "nullx" gives a null token and leaves the "x"
			// to come back as an error token on the next call.
			if(t_s.startsWith(t_words[t_i],m__index)){
				m__index+=t_words[t_i].length();
				return t_i<2 ? c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_BOOL,t_i==0) : c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_NULL,null);
			}
		}
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_ERROR,null);
	}
	public final c_JSONToken p_ReadString(){
		String t_s=m__jsonString;
		StringBuilder t_sb=new StringBuilder();
		// Steps past the opening quote. The loop ends at the closing quote, and running off the
		// end of the text gives an error token.
		m__index+=1;
		while(m__index<t_s.length()){
			char t_c=t_s.charAt(m__index);
			m__index+=1;
			if(t_c=='"'){
				return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_STRING,t_sb.toString());
			}
			if(t_c!='\\'){
				t_sb.append(t_c);
				continue;
			}
			if(m__index>=t_s.length()){
				break;
			}
			t_c=t_s.charAt(m__index);
			m__index+=1;
			int t_esc="\"\\/bfnrt".indexOf(t_c);
			if(t_esc>=0){
				t_sb.append("\"\\/\b\f\n\r\t".charAt(t_esc));
			}else if(t_c=='u' && m__index+4<=t_s.length()){
				int t_code=0;
				for(int t_i=0;t_i<4;t_i+=1){
					int t_digit=Character.digit(t_s.charAt(m__index),16);
					if(t_digit<0){
						return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_ERROR,null);
					}
					t_code=t_code*16+t_digit;
					m__index+=1;
				}
				t_sb.append((char)t_code);
			}else{
				break;
			}
		}
		return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_ERROR,null);
	}
	public final c_JSONToken p_ReadNumber(){
		int t_start=m__index;
		// Takes the longest run of number characters without checking their order; the parsing
		// below decides whether the run is valid.
		while(m__index<m__jsonString.length() && "+-0123456789.eE".indexOf(m__jsonString.charAt(m__index))>=0){
			m__index+=1;
		}
		String t_n=m__jsonString.substring(t_start,m__index);
		try{
			// Whole numbers outside the int range are read as floats.
			if(t_n.indexOf('.')<0 && t_n.indexOf('e')<0 && t_n.indexOf('E')<0 && t_n.length()<=11){
				long t_l=Long.parseLong(t_n);
				if(t_l==(int)t_l){
					return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_INT,(int)t_l);
				}
			}
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_FLOAT,Float.parseFloat(t_n));
		}catch(NumberFormatException t_e){
			return c_JSONToken.m_CreateToken(c_JSONToken.m_TOKEN_ERROR,null);
		}
	}
}
