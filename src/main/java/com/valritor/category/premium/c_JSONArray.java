/*
 * JSON array node that keeps its items in insertion order. It serialises them one per line,
 * indented through the shared c_JSONData tab count.
 */
package com.valritor.category.premium;

class c_JSONArray extends c_JSONDataItem{
	c_List m_values;
	public final c_JSONArray m_JSONArray_new(){
		super.m_JSONDataItem_new(2);
		m_values=new c_List().m_List_new();
		return this;
	}
	public final void p_AddItem2(c_JSONDataItem t_item){
		m_values.p_AddLast(t_item);
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return m_values.p_ObjectEnumerator();
	}
	@Override public final String p_ToJSONString(){
		c_StringBuilder t_sb=new c_StringBuilder().m_StringBuilder_new(16);
		t_sb.p_AddString("[");
		c_JSONData.m_tabCount+=1;
		boolean t_first=true;
		c_Enumerator t_e=p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			c_JSONData.m_AddNewLine(t_sb);
			t_sb.p_AddString(t_e.p_NextObject().p_ToJSONString());
		}
		// The tab count is restored before the closing bracket. An empty array prints as [] with
		// no line break, while two items give "[", newline, item, ",", newline, item, newline,
		// "]".
		c_JSONData.m_tabCount-=1;
		if(!t_first){
			c_JSONData.m_AddNewLine(t_sb);
		}
		t_sb.p_AddString("]");
		return t_sb.p_ToString();
	}
}
