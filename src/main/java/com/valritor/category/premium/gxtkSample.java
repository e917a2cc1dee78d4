package com.valritor.category.premium;

/**
 * A SoundPool sound id; 0 when the pool could not load it.
 */
class gxtkSample{

	int _id;
	
	gxtkSample( int id ){
		_id=id;
	}
}
