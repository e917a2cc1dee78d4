/*
 * Loads an image on a background thread and reports the result through a callback. Start registers
 * the loader as an async event source before the thread begins. Each p_UpdateAsyncEvents call
 * returns early while the thread is still running. Once it stops, the call unregisters the loader
 * and passes the callback either a c_Image built from the loaded surface or null on failure. The
 * callback gets the path as first given, not the fixed data path.
 */
package com.valritor.category.premium;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource
{
	String m__mpath = "";
	int m__frames = 0;
	int m__flags = 0;
	c_IOnLoadImageComplete m__onComplete = null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_mpath,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete)
	{
		super.m_AsyncImageLoaderThread_new();
		// Captures the graphics device here, because the thread's run step loads the surface
		// through it.
		m__device=bb_graphics.g_GetGraphicsDevice();
		m__mpath=t_mpath;
		m__path=bb_data.g_FixDataPath(t_mpath);
		m__frames=t_frames;
		m__flags=t_flags;
		m__onComplete=t_onComplete;
		return this;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new2()
	{
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	@Override
	public final void Start()
	{
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	@Override
	public final void p_UpdateAsyncEvents()
	{
		if(IsRunning()){
			return;
		}
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		// m__result holds the success flag stored by the thread's run step.
		if(m__result){
			m__surface.OnUnsafeLoadComplete();
			c_Image t_image = (new c_Image().m_Image_new()).p_Init(m__surface,m__frames,m__flags);
			m__onComplete.p_OnLoadImageComplete(t_image,m__mpath,this);
		}else{
			m__onComplete.p_OnLoadImageComplete(null,m__mpath,this);
		}
	}
}
