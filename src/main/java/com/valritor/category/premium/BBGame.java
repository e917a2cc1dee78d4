/*
 * Holds the platform-neutral game state and passes life-cycle and input events to the single
 * BBGameDelegate. Events are dropped before StartGame and before a delegate is set. Suspend and
 * resume are paired through the _suspended flag. Every delegate call goes through Call, so a
 * RuntimeException thrown by game code reaches Die instead of the platform.
 */
package com.valritor.category.premium;

import android.os.SystemClock;
import android.util.Log;

/**
 * The one game instance; hands the platform's events to the delegate once the game has started.
 */
abstract class BBGame{

	static BBGame _game;
	
	BBGameDelegate _delegate;
	int _updateRate;
	boolean _started;
	boolean _suspended;
	long _startMillis=SystemClock.uptimeMillis();
	
	BBGame(){
		_game=this;
	}
	
	static BBGame Game(){
		return _game;
	}
	
	BBGameDelegate Delegate(){
		return _delegate;
	}
	
	void SetDelegate( BBGameDelegate delegate ){
		_delegate=delegate;
	}
	
	void SetUpdateRate( int hertz ){
		_updateRate=hertz;
	}
	
	int Millisecs(){
		// Counts from construction; the int cast wraps after 2^31 ms, about 24.8 days of uptime.
		return (int)( SystemClock.uptimeMillis()-_startMillis );
	}
	
	abstract int GetDeviceWidth();
	
	abstract int GetDeviceHeight();
	
	abstract String LoadState();
	
	abstract void SaveState( String state );
	
	abstract String LoadString( String path );
	
	// Logs only, so the caller can go on (MonkeyGame.onCreate finishes the activity after it).
	void Die( Throwable ex ){
		Log.e( "[MONKEY]","Runtime error",ex );
	}
	
	void Call( Runnable call ){
		try{
			call.run();
		}catch( RuntimeException ex ){
			Die( ex );
		}
	}
	
	void StartGame(){
		if( _started || _delegate==null ) return;
		// The flag is set before the call, so a nested StartGame made from the delegate does
		// nothing.
		_started=true;
		Call( _delegate::StartGame );
	}
	
	void SuspendGame(){
		// A pause before start, or a second pause, sends nothing to the delegate.
		if( !_started || _suspended ) return;
		_suspended=true;
		Call( _delegate::SuspendGame );
	}
	
	void ResumeGame(){
		// Resume only follows a suspend, so the first onResume at start-up sends nothing.
		if( !_suspended ) return;
		_suspended=false;
		Call( _delegate::ResumeGame );
	}
	
	void UpdateGame(){
		if( _started ) Call( _delegate::UpdateGame );
	}
	
	void RenderGame(){
		if( _started ) Call( _delegate::RenderGame );
	}
	
	void KeyEvent( int ev,int data ){
		if( _started ) Call( ()->_delegate.KeyEvent( ev,data ) );
	}
	
	void TouchEvent( int ev,int data,float x,float y ){
		if( _started ) Call( ()->_delegate.TouchEvent( ev,data,x,y ) );
	}
}
