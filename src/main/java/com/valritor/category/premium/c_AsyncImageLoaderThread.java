/*
 * Holds the device, the path, the surface and the success flag for a background surface load.
 * Start creates a fresh surface before the thread begins, and Run__UNSAFE__ stores whether loading
 * into that surface succeeded.
 */
package com.valritor.category.premium;

class c_AsyncImageLoaderThread extends c_Thread
{
	gxtkGraphics m__device = null;
	String m__path = "";
	gxtkSurface m__surface = null;
	boolean m__result = false;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new()
	{
		super.m_Thread_new();
		return this;
	}
	@Override
	public void Start()
	{
		// Creates the surface on the calling thread before super.Start, so the run step has a
		// target to load into.
		m__surface=(new gxtkSurface());
		super.Start();
	}
	@Override
	public final void Run__UNSAFE__()
	{
		m__result=m__device.LoadSurface__UNSAFE__(m__surface,c_Thread.m_Strdup(m__path));
	}
}
