/*
 * One glyph of a bitmap font: its packed position and size, its drawing metrics and an image
 * loaded on demand. p_LoadCharImage loads the named image once and sets its handle to the negated
 * drawing offset. It then clears the name and keeps a copy in m_imageResourceNameBackup.
 */
package com.valritor.category.premium;

class c_BitMapChar
{
	int m_packedFontIndex = 0;
	c_DrawingPoint m_packedPosition = (new c_DrawingPoint().m_DrawingPoint_new2());
	c_DrawingPoint m_packedSize = (new c_DrawingPoint().m_DrawingPoint_new2());
	c_BitMapCharMetrics m_drawingMetrics = (new c_BitMapCharMetrics().m_BitMapCharMetrics_new());
	c_Image m_image = null;
	String m_imageResourceName = "";
	String m_imageResourceNameBackup = "";
	public final int p_SetImageResourceName(String t_name)
	{
		m_imageResourceName=t_name;
		return 0;
	}
	public final boolean p_CharImageLoaded()
	{
		// The glyph counts as loaded when an image exists or when no name is set, so an empty name
		// means there is nothing to load.
		return m_image!=null || m_imageResourceName.compareTo("")==0;
	}
	public final int p_LoadCharImage()
	{
		if(!p_CharImageLoaded()){
			m_image=bb_graphics.g_LoadImage(m_imageResourceName,1,c_Image.m_DefaultFlags);
			// The negated offset as handle shifts the image by the drawing offset relative to the
			// point where it is drawn.
			m_image.p_SetHandle(-m_drawingMetrics.m_drawingOffset.m_x,-m_drawingMetrics.m_drawingOffset.m_y);
			m_imageResourceNameBackup=m_imageResourceName;
			// Clearing the name makes later calls see the glyph as loaded.
			m_imageResourceName="";
		}
		return 0;
	}
	public final c_BitMapChar m_BitMapChar_new()
	{
		return this;
	}
}
