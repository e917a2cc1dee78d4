/*
 * Adds nothing to BBAndroidGame; its constructor forwards the activity and view.
 */
package com.valritor.category.premium;

class BBMonkeyGame extends BBAndroidGame{
	
	public BBMonkeyGame( AndroidGame activity,AndroidGame.GameView gameview ){
		super( activity,gameview );
	}
}
