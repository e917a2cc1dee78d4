/*
 * Holds one glyph's drawing offset, drawing size and drawing width, with both points created up
 * front so they are never null.
 */
package com.valritor.category.premium;

class c_BitMapCharMetrics
{
	c_DrawingPoint m_drawingOffset = (new c_DrawingPoint().m_DrawingPoint_new2());
	c_DrawingPoint m_drawingSize = (new c_DrawingPoint().m_DrawingPoint_new2());
	float m_drawingWidth = .0f;
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new()
	{
		return this;
	}
}
