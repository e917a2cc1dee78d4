/*
 * Keeps a key-value store as a JSON object. m_init loads the saved app state and parses it into
 * the values, and an empty state gives an empty store. p_commit writes the whole object back as
 * JSON text.
 */
package com.valritor.category.premium;

class c_SharedPreferences extends c_JSONObject{
	public final c_SharedPreferences m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferences m_init(){
		String t_bytes=bb_app.g_LoadState();
		c_SharedPreferences t_instance=new c_SharedPreferences().m_SharedPreferences_new();
		if(t_bytes.length()>0){
			// Only the parsed object's values are copied onto the new instance.
			t_instance.m_values=bb_std_lang.as(c_JSONObject.class,c_JSONData.m_ReadJSON(t_bytes)).m_values;
		}
		return t_instance;
	}
	public final void p_commit(){
		bb_app.g_SaveState(p_ToJSONString());
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
}
