/*
 * Runs the game on the Android main thread. A single self-rescheduling Runnable on a main-looper
 * Handler calls UpdateGame and then invalidates the view, whose onDraw renders. Constructing an
 * instance makes it the current game, which ends an older instance's loop at its next tick.
 * Schedule always removes the pending tick before posting, so at most one is queued. State is kept
 * in the activity's private preferences, and text is read from the app's assets.
 */
package com.valritor.category.premium;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Frames run on the main Handler at the update rate (0: every millisecond), never on a thread of their own.
 */
class BBAndroidGame extends BBGame{

	static BBAndroidGame _androidGame;
	
	AndroidGame _activity;
	AndroidGame.GameView _view;
	ArrayList<ActivityDelegate> _activityDelegates=new ArrayList<ActivityDelegate>();
	Handler _handler=new Handler( Looper.getMainLooper() );
	double _nextUpdate;
	
	Runnable _tick=new Runnable(){
		public void run(){
			// A newer game (a new activity) or a finishing one ends this loop.
			if( _androidGame!=BBAndroidGame.this || _activity.isFinishing() ) return;
			long now=SystemClock.uptimeMillis();
			double next=_nextUpdate+Period();
			// Scheduling before the update keeps a steady period and skips catching up on late
			// frames. At 60 Hz with _nextUpdate 1000, next is about 1016.7, but if now is 1020 the
			// tick goes to 1021.
			Schedule( next>now ? next : now+1 );
			UpdateGame();
			_view.invalidate();
		}
	};
	
	BBAndroidGame( AndroidGame activity,AndroidGame.GameView view ){
		// The newest instance always becomes current, and the older instance's tick sees this and
		// returns.
		_androidGame=this;
		_activity=activity;
		_view=view;
	}
	
	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	
	Activity GetActivity(){
		return _activity;
	}
	
	double Period(){
		// For 60 Hz this is about 16.67 ms; a rate of 0 or less gives 1 ms.
		return _updateRate>0 ? 1000.0/_updateRate : 1.0;
	}
	
	void Schedule( double time ){
		_handler.removeCallbacks( _tick );
		_nextUpdate=time;
		// postAtTime takes whole uptime milliseconds, so the fraction is dropped here while
		// _nextUpdate keeps it for the next step.
		_handler.postAtTime( _tick,(long)time );
	}
	
	@Override
	void SetUpdateRate( int hertz ){
		super.SetUpdateRate( hertz );
		Schedule( SystemClock.uptimeMillis()+Period() );
	}
	
	void Run(){
		if( _activity.isFinishing() ) return;
		Schedule( SystemClock.uptimeMillis() );
		// If the view is not yet laid out, onSizeChanged starts the game later.
		if( _view.getWidth()>0 && _view.getHeight()>0 ) StartGame();
	}
	
	@Override
	void Die( Throwable ex ){
		super.Die( ex );
		_handler.removeCallbacks( _tick );
		_activity.finish();
	}
	
	@Override
	int GetDeviceWidth(){
		return _view.getWidth();
	}
	
	@Override
	int GetDeviceHeight(){
		return _view.getHeight();
	}
	
	@Override
	String LoadState(){
		return _activity.getPreferences( Context.MODE_PRIVATE ).getString( "state","" );
	}
	
	@Override
	void SaveState( String state ){
		_activity.getPreferences( Context.MODE_PRIVATE ).edit().putString( "state",state ).commit();
	}
	
	@Override
	String LoadString( String path ){
		try( InputStream in=_activity.getAssets().open( path ) ){
			return new String( in.readAllBytes(),StandardCharsets.UTF_8 );
		}catch( IOException ex ){
			return "";
		}
	}
}
