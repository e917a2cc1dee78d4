package com.valritor.category.premium;

import android.graphics.Bitmap;

class gxtkSurface{

	Bitmap _bitmap;
	
	int Width(){
		return _bitmap.getWidth();
	}
	
	int Height(){
		return _bitmap.getHeight();
	}
	
	// A Canvas draws the decoded bitmap as it is, so nothing is left to do on the UI thread.
	boolean OnUnsafeLoadComplete(){
		return true;
	}
}
