/*
 * Holds a JSON object's members in a string map keyed by name and writes them back as JSON. The
 * p_AddPrim helpers wrap plain values in items. The typed getters fall back to a default for a
 * missing name or a JSON null. Writing walks the map's entries in the map's order and asks each
 * item for its own JSON, so nested objects recurse and share c_JSONData's indent depth.
 */
package com.valritor.category.premium;

/**
 * JSON object; its members are written in key order.
 */
class c_JSONObject extends c_JSONDataItem{
	c_StringMap m_values;
	public final c_JSONObject m_JSONObject_new(){
		super.m_JSONDataItem_new(1);
		m_values=new c_StringMap().m_StringMap_new();
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItem t_item){
		m_values.p_Set(t_name,t_item);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBool().m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONInteger().m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONString().m_JSONString_new(t_value));
	}
	public final c_JSONDataItem p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	// The GetItem forms with a default give it for a missing name or a JSON null.
	public final String p_GetItem2(String t_name,String t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		// A string item gives its raw text here and other items give their JSON text, so an
		// integer 5 comes back as "5".
		return t_item==null || t_item.m_dataType==0 ? t_default : t_item.p_ToString();
	}
	public final int p_GetItem3(String t_name,int t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		return t_item==null || t_item.m_dataType==0 ? t_default : t_item.p_ToInt();
	}
	public final boolean p_GetItem5(String t_name,boolean t_default){
		c_JSONDataItem t_item=p_GetItem(t_name);
		return t_item==null || t_item.m_dataType==0 ? t_default : t_item.p_ToBool();
	}
	@Override public final String p_ToJSONString(){
		// The starting capacity is a guess of four chars per member plus the two braces.
		c_StringBuilder t_sb=new c_StringBuilder().m_StringBuilder_new(m_values.m_root.size()*4+2);
		t_sb.p_AddString("{");
		// Raised before the members so each member line is indented one level deeper, and lowered
		// before the closing newline so that '}' lines up with the outer level.
		c_JSONData.m_tabCount+=1;
		boolean t_first=true;
		for(java.util.Map.Entry<String,c_JSONDataItem> t_entry:m_values.m_root.entrySet()){
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			c_JSONData.m_AddNewLine(t_sb);
			t_sb.p_AddString(c_JSONData.m_EscapeJSON(t_entry.getKey()));
			t_sb.p_AddString(":");
			t_sb.p_AddString(t_entry.getValue().p_ToJSONString());
		}
		c_JSONData.m_tabCount-=1;
		// An empty object writes "{}" with no newline inside, even in human-readable mode.
		if(!t_first){
			c_JSONData.m_AddNewLine(t_sb);
		}
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
}
