/*
 * Callback set for game start, suspend, resume, frame update, rendering, key, mouse, touch and
 * motion input, and graphics discard; every method here has an empty body.
 */
package com.valritor.category.premium;

class BBGameDelegate{

	void StartGame(){
	}
	
	void SuspendGame(){
	}
	
	void ResumeGame(){
	}
	
	void UpdateGame(){
	}
	
	void RenderGame(){
	}
	
	void KeyEvent( int ev,int data ){
	}
	
	void MouseEvent( int ev,int data,float x,float y ){
	}
	
	void TouchEvent( int ev,int data,float x,float y ){
	}
	
	void MotionEvent( int ev,int data,float x,float y,float z ){
	}
	
	void DiscardGraphics(){
	}
}
