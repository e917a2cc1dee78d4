package com.valritor.category.premium;

/**
 * A JSON value. m_dataType: -1 a parse error, 0 null, 1 object, 2 array, 3 float, 4 int,
 * 5 string, 6 bool. The plain item stands for null and for a parse error.
 */
class c_JSONDataItem{
	int m_dataType=-1;
	public final c_JSONDataItem m_JSONDataItem_new(int t_dataType){
		m_dataType=t_dataType;
		return this;
	}
	public int p_ToInt(){
		return 0;
	}
	public boolean p_ToBool(){
		return false;
	}
	public String p_ToJSONString(){
		return "null";
	}
	public String p_ToString(){
		return p_ToJSONString();
	}
}
