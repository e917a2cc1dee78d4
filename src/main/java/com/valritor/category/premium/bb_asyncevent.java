package com.valritor.category.premium;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	public static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(!g__sources.p_Contains3(t_source)){
			g__sources.p_Push4(t_source);
		}
		return 0;
	}
	public static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		// The source being polled may remove itself; the poll loop then stays on the same index.
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.p_RemoveEach(t_source);
		return 0;
	}
	public static int g_UpdateAsyncEvents(){
		if(g__current!=null){
			return 0;
		}
		int t_i=0;
		while(t_i<g__sources.p_Length2()){
			g__current=g__sources.p_Get2(t_i);
			g__current.p_UpdateAsyncEvents();
			if(g__current!=null){
				t_i+=1;
			}
		}
		g__current=null;
		return 0;
	}
}
