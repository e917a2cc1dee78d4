/*
 * Parses JSON text into a tree of data items and holds the global settings and helpers the items
 * use to write themselves back out. m_ReadJSON makes a tokeniser over the text, and m_ReadItem
 * pulls tokens one at a time, recursing into arrays and objects. Any failure comes back as null,
 * which m_ReadJSON turns into an item of data type -1. On the writing side, m_EscapeJSON and
 * m_AddNewLine read the static flags, and the object writer raises and lowers m_tabCount as it
 * nests.
 */
package com.valritor.category.premium;

/**
 * JSON reader, and the settings and helpers the writers share.
 */
class c_JSONData{
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	static boolean m_humanReadable;
	/**
	 * Current nesting depth for human-readable output; each object write raises it for its members
	 * and lowers it again before it returns.
	 */
	static int m_tabCount;
	/**
	 * Gives the item the text holds, or an item of data type -1 if the text is not one JSON value.
	 */
	public static c_JSONDataItem m_ReadJSON(String t_jsonString){
		c_JSONTokeniser t_tokeniser=new c_JSONTokeniser().m_JSONTokeniser_new(t_jsonString);
		c_JSONDataItem t_item=m_ReadItem(t_tokeniser,t_tokeniser.p_NextToken());
		// The whole text must be one value: for "1 2" the 1 is read, then a second token comes
		// instead of EOF, so the error item is returned.
		if(t_item==null || t_tokeniser.p_NextToken().m_tokenType!=c_JSONToken.m_TOKEN_EOF){
			return new c_JSONDataItem().m_JSONDataItem_new(-1);
		}
		return t_item;
	}
	/**
	 * Reads the value that starts with t_token; null on an error.
	 */
	public static c_JSONDataItem m_ReadItem(c_JSONTokeniser t_tokeniser,c_JSONToken t_token){
		// EOF, error, ']', ':' and the other token types not listed here fall through to null.
		switch(t_token.m_tokenType){
		case c_JSONToken.m_TOKEN_STRING:
			return new c_JSONString().m_JSONString_new((String)t_token.m_value);
		case c_JSONToken.m_TOKEN_INT:
			return new c_JSONInteger().m_JSONInteger_new((Integer)t_token.m_value);
		case c_JSONToken.m_TOKEN_FLOAT:
			return new c_JSONFloat().m_JSONFloat_new((Float)t_token.m_value);
		case c_JSONToken.m_TOKEN_BOOL:
			return new c_JSONBool().m_JSONBool_new((Boolean)t_token.m_value);
		case c_JSONToken.m_TOKEN_NULL:
			return new c_JSONDataItem().m_JSONDataItem_new(0);
		case '[':
			c_JSONArray t_array=new c_JSONArray().m_JSONArray_new();
			t_token=t_tokeniser.p_NextToken();
			// An empty array is accepted, but a comma must be followed by a value: in "[1,]" the
			// ']' reaches m_ReadItem, which returns null.
			if(t_token.m_tokenType==']'){
				return t_array;
			}
			while(true){
				c_JSONDataItem t_item=m_ReadItem(t_tokeniser,t_token);
				if(t_item==null){
					return null;
				}
				t_array.p_AddItem2(t_item);
				t_token=t_tokeniser.p_NextToken();
				if(t_token.m_tokenType==']'){
					return t_array;
				}
				if(t_token.m_tokenType!=','){
					return null;
				}
				t_token=t_tokeniser.p_NextToken();
			}
		case '{':
			c_JSONObject t_object=new c_JSONObject().m_JSONObject_new();
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType=='}'){
				return t_object;
			}
			while(true){
				if(t_token.m_tokenType!=c_JSONToken.m_TOKEN_STRING){
					return null;
				}
				// The name is copied out before the next token is read, because the tokeniser
				// refills one shared token object.
				String t_name=(String)t_token.m_value;
				if(t_tokeniser.p_NextToken().m_tokenType!=':'){
					return null;
				}
				c_JSONDataItem t_item=m_ReadItem(t_tokeniser,t_tokeniser.p_NextToken());
				if(t_item==null){
					return null;
				}
				t_object.p_AddItem(t_name,t_item);
				t_token=t_tokeniser.p_NextToken();
				if(t_token.m_tokenType=='}'){
					return t_object;
				}
				if(t_token.m_tokenType!=','){
					return null;
				}
				t_token=t_tokeniser.p_NextToken();
			}
		}
		return null;
	}
	/**
	 * The quoted JSON form of a string, escaped as the settings ask.
	 */
	public static String m_EscapeJSON(String t_input){
		StringBuilder t_sb=new StringBuilder("\"");
		for(int t_i=0;t_i<t_input.length();t_i+=1){
			char t_c=t_input.charAt(t_i);
			// The two tables line up by position, so a quote, a backslash or one of the five
			// control characters becomes a backslash plus its letter.
			int t_esc="\"\\\b\f\n\r\t".indexOf(t_c);
			if(t_esc>=0){
				t_sb.append('\\').append("\"\\bfnrt".charAt(t_esc));
			}else if(t_c=='/' && m_escapeForwardSlash){
				t_sb.append("\\/");
			}else if(t_c<0x20 || t_c>0x7e && m_escapeUnicode){
				// OR-ing in 0x10000 pads the value to four hex digits: 0x01 gives "10001", and
				// dropping the first char leaves "0001".
				t_sb.append("\\u").append(Integer.toHexString(0x10000|t_c).substring(1));
			}else{
				t_sb.append(t_c);
			}
		}
		return t_sb.append('"').toString();
	}
	/**
	 * In human-readable output, starts a new line indented by m_tabCount tabs.
	 */
	public static void m_AddNewLine(c_StringBuilder t_sb){
		if(m_humanReadable){
			t_sb.p_AddString("\n");
			for(int t_i=0;t_i<m_tabCount;t_i+=1){
				t_sb.p_AddString("\t");
			}
		}
	}
}
