/*
 * Connects an Android activity and its custom view to the running BBAndroidGame. The activity
 * first passes pause, resume, destroy and activity results to every registered ActivityDelegate,
 * then to the game. The view turns layout, drawing, touches and the back key into game calls. Each
 * view callback gets the game from Game(), which returns it only while that game still owns this
 * view, so a view left over from an older instance sends nothing.
 */
package com.valritor.category.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class AndroidGame extends Activity{

	GameView _view;
	BBAndroidGame _game;
	
	@Override
	protected void onPause(){
		super.onPause();
		// Suspending does nothing before the game has started or while it is already suspended
		// (see BBGame).
		for( ActivityDelegate delegate:_game._activityDelegates ) delegate.onPause();
		_game.SuspendGame();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
		for( ActivityDelegate delegate:_game._activityDelegates ) delegate.onResume();
		_game.ResumeGame();
	}
	
	@Override
	protected void onDestroy(){
		for( ActivityDelegate delegate:_game._activityDelegates ) delegate.onDestroy();
		// Removing the pending tick stops the frame loop on the main Handler, so no update runs
		// against a destroyed activity.
		_game._handler.removeCallbacks( _game._tick );
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult( int requestCode,int resultCode,Intent data ){
		for( ActivityDelegate delegate:_game._activityDelegates ) delegate.onActivityResult( requestCode,resultCode,data );
	}
	
	// Reached when the view has no focus; the view's own handlers take the back key.
	@Override
	public boolean onKeyDown( int keyCode,KeyEvent event ){
		return _view.onKeyDown( keyCode,event ) || super.onKeyDown( keyCode,event );
	}
	
	@Override
	public boolean onKeyUp( int keyCode,KeyEvent event ){
		return _view.onKeyUp( keyCode,event ) || super.onKeyUp( keyCode,event );
	}
	
	@Override
	public void onBackPressed(){
		// Back always arrives as a down followed by an up, so the game sees a complete key press.
		_view.BackKey( BBGameEvent.KeyDown );
		_view.BackKey( BBGameEvent.KeyUp );
	}
	
	public static class GameView extends View{
	
		public GameView( Context context ){
			super( context );
			setFocusableInTouchMode( true );
		}
		
		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
			setFocusableInTouchMode( true );
		}
		
		BBAndroidGame Game(){
			BBAndroidGame game=BBAndroidGame._androidGame;
			// Null for a view not bound to the current game, which makes every handler below
			// ignore it.
			return game!=null && game._view==this ? game : null;
		}
		
		@Override
		protected void onSizeChanged( int w,int h,int oldw,int oldh ){
			BBAndroidGame game=Game();
			// StartGame does nothing once the game has started, so only the first non-empty size
			// counts. If the view already had a size, Run starts the game itself.
			if( game!=null && w>0 && h>0 ) game.StartGame();
		}
		
		@Override
		protected void onDraw( Canvas canvas ){
			BBAndroidGame game=Game();
			if( game==null ) return;
			// The canvas is set only while RenderGame runs from here and is cleared right after.
			gxtkGraphics._canvas=canvas;
			game.RenderGame();
			gxtkGraphics._canvas=null;
		}
		
		@Override
		public boolean onTouchEvent( MotionEvent event ){
			BBAndroidGame game=Game();
			if( game==null ) return false;
			int action=event.getActionMasked();
			int ev=BBGameEvent.TouchUp;
			// ACTION_UP, ACTION_POINTER_UP and ACTION_CANCEL all stay TouchUp.
			if( action==MotionEvent.ACTION_DOWN || action==MotionEvent.ACTION_POINTER_DOWN ) ev=BBGameEvent.TouchDown;
			else if( action==MotionEvent.ACTION_MOVE ) ev=BBGameEvent.TouchMove;
			// A move or a cancel concerns every pointer, the other actions only the one at the action index.
			boolean all=action==MotionEvent.ACTION_MOVE || action==MotionEvent.ACTION_CANCEL;
			// Example: with two fingers down, lifting the second gives ACTION_POINTER_UP at index
			// 1, so i runs from 1 to 1 and only that pointer gets TouchUp. A move with two
			// pointers runs i over 0 and 1.
			int i=all ? 0 : event.getActionIndex(),n=all ? event.getPointerCount() : i+1;
			// The game gets the pointer id, not the index, so one finger keeps the same number
			// while indices shift.
			for( ;i<n;++i ) game.TouchEvent( ev,event.getPointerId( i ),event.getX( i ),event.getY( i ) );
			return true;
		}
		
		@Override
		public boolean onKeyDown( int keyCode,KeyEvent event ){
			return keyCode==KeyEvent.KEYCODE_BACK ? BackKey( BBGameEvent.KeyDown ) : super.onKeyDown( keyCode,event );
		}
		
		@Override
		public boolean onKeyUp( int keyCode,KeyEvent event ){
			return keyCode==KeyEvent.KEYCODE_BACK ? BackKey( BBGameEvent.KeyUp ) : super.onKeyUp( keyCode,event );
		}
		
		boolean BackKey( int ev ){
			BBAndroidGame game=Game();
			if( game!=null ) game.KeyEvent( ev,416 );
			// Reports the key as handled even with no game, so the view's handlers always consume
			// the back key.
			return true;
		}
	}
}
