/*
 * Colour, alpha, scissor and matrix are state kept between calls, so each must be set before the
 * draw it should affect. Every drawing call goes through Begin, which saves the shared static
 * canvas, applies that state and sets the paint colour, and then restores the canvas itself once
 * it has drawn.
 */
package com.valritor.category.premium;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on the Canvas the GameView hands over for one onDraw; each draw clips to the scissor, then applies the matrix.
 */
class gxtkGraphics{

	static Canvas _canvas;
	
	Paint _paint=new Paint( Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG );
	Matrix _matrix=new Matrix();
	float[] _values=new float[9];
	LightingColorFilter _tint;
	int _red=255,_green=255,_blue=255,_alpha=255;
	Rect _scissor=new Rect(),_src=new Rect();
	RectF _dst=new RectF();
	
	/**
	 * Returns 1 only when a canvas has been handed over; Begin and the draws use _canvas directly,
	 * so they need a 1 here first.
	 */
	int BeginRender(){
		return _canvas!=null ? 1 : 0;
	}
	
	void EndRender(){
	}
	
	void DiscardGraphics(){
	}
	
	gxtkSurface LoadSurface( String path ){
		gxtkSurface surface=new gxtkSurface();
		return LoadSurface__UNSAFE__( surface,path ) ? surface : null;
	}
	
	// Runs on any thread: it only decodes the asset into the surface's bitmap.
	boolean LoadSurface__UNSAFE__( gxtkSurface surface,String path ){
		try( InputStream in=BBAndroidGame.AndroidGame().GetActivity().getAssets().open( path ) ){
			surface._bitmap=BitmapFactory.decodeStream( in );
		}catch( IOException ex ){
			return false;
		}
		return surface._bitmap!=null;
	}
	
	/**
	 * Android's Matrix takes row-major values, so (x,y) maps to (ix*x+jx*y+tx, iy*x+jy*y+ty);
	 * slots 6 and 7 stay 0 from the array's creation and slot 8 is 1, keeping the transform
	 * affine.
	 */
	void SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){
		_values[0]=ix;_values[1]=jx;_values[2]=tx;
		_values[3]=iy;_values[4]=jy;_values[5]=ty;
		_values[8]=1;
		_matrix.setValues( _values );
	}
	
	void SetColor( float r,float g,float b ){
		_red=(int)r;_green=(int)g;_blue=(int)b;
		// Pure white would leave the bitmap unchanged, so no filter is set; otherwise
		// LightingColorFilter scales each channel by colour/255 with nothing added, e.g. red 128
		// roughly halves the red channel.
		_tint=_red==255 && _green==255 && _blue==255 ? null : new LightingColorFilter( Color.rgb( _red,_green,_blue ),0 );
	}
	
	void SetAlpha( float alpha ){
		// Clamped to 0..1, then scaled and truncated: 0.5 gives 127, and 1.5 or more gives 255.
		_alpha=(int)( Math.max( 0,Math.min( 1,alpha ) )*255 );
	}
	
	void SetScissor( int x,int y,int w,int h ){
		// Stored as left, top, right and bottom, so x=10 with w=100 gives right=110.
		_scissor.set( x,y,x+w,y+h );
	}
	
	/**
	 * Each Begin must be paired with _canvas.restore(), which drops both this clip and the
	 * concatenated matrix.
	 */
	void Begin( boolean transformed ){
		_canvas.save();
		_canvas.clipRect( _scissor );
		if( transformed ) _canvas.concat( _matrix );
		_paint.setColor( Color.argb( _alpha,_red,_green,_blue ) );
	}
	
	void Cls( float r,float g,float b ){
		Begin( false );
		// Begin(false) skips the matrix, so the clear fills only the scissor area in device
		// coordinates.
		_canvas.drawRGB( (int)r,(int)g,(int)b );
		_canvas.restore();
	}
	
	// The bitmap is multiplied by the colour and faded by the alpha.
	void DrawSurface2( gxtkSurface surface,float x,float y,int srcx,int srcy,int srcw,int srch ){
		Begin( true );
		_paint.setColorFilter( _tint );
		_src.set( srcx,srcy,srcx+srcw,srcy+srch );
		// The destination keeps the source size, so any scaling comes from the matrix alone; e.g.
		// a 32x32 source drawn at (10,20) covers 10..42 by 20..52 before the transform.
		_dst.set( x,y,x+srcw,y+srch );
		_canvas.drawBitmap( surface._bitmap,_src,_dst,_paint );
		_canvas.restore();
	}
}
