package com.valritor.category.premium;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import java.io.IOException;
import java.util.Arrays;

/**
 * 32 channels over one SoundPool; a channel plays one stream at a time.
 */
class gxtkAudio{

	SoundPool _pool=new SoundPool.Builder().setMaxStreams( 32 ).build();
	int[] _streams=new int[32];
	float[] _rates=new float[32];
	
	gxtkAudio(){
		Arrays.fill( _rates,1 );
	}
	
	// The asset must be stored uncompressed for openFd (the build keeps .ogg so).
	gxtkSample LoadSample( String path ){
		try( AssetFileDescriptor fd=BBAndroidGame.AndroidGame().GetActivity().getAssets().openFd( path ) ){
			return new gxtkSample( _pool.load( fd,1 ) );
		}catch( IOException ex ){
			return null;
		}
	}
	
	void PlaySample( gxtkSample sample,int channel,int flags ){
		StopChannel( channel );
		if( sample._id!=0 ) _streams[channel]=_pool.play( sample._id,1,1,0,( flags&1 )!=0 ? -1 : 0,_rates[channel] );
	}
	
	void StopChannel( int channel ){
		if( _streams[channel]!=0 ) _pool.stop( _streams[channel] );
		_streams[channel]=0;
	}
	
	void SetRate( int channel,float rate ){
		_rates[channel]=rate;
		if( _streams[channel]!=0 ) _pool.setRate( _streams[channel],rate );
	}
	
	void Suspend(){
		_pool.autoPause();
	}
	
	void Resume(){
		_pool.autoResume();
	}
}
