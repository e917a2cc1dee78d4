package com.valritor.category.premium;

/**
 * A token of the JSON reader. Punctuation tokens take their character ('{', ':' ...) as type.
 */
class c_JSONToken{
	static final int m_TOKEN_ERROR=-1;
	static final int m_TOKEN_EOF=0;
	static final int m_TOKEN_STRING=1;
	static final int m_TOKEN_INT=2;
	static final int m_TOKEN_FLOAT=3;
	static final int m_TOKEN_BOOL=4;
	static final int m_TOKEN_NULL=5;
	static c_JSONToken m_reusableToken;
	int m_tokenType;
	Object m_value;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
	/**
	 * Refills the one shared token; a caller keeps the value before asking for the next token.
	 */
	public static c_JSONToken m_CreateToken(int t_tokenType,Object t_value){
		if(m_reusableToken==null){
			m_reusableToken=new c_JSONToken();
		}
		return m_reusableToken.m_JSONToken_new(t_tokenType,t_value);
	}
}
