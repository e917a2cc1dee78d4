/*
 * Forwards a click to MonkeyGame.manageSubs, which calls BillingHelper.manageSubscriptions on the
 * UI thread.
 */
package com.valritor.category.premium;

import android.view.View;

class ManageSubsClickListener implements View.OnClickListener{
	final MonkeyGame game;
	
	@Override
	public void onClick( View v ){
		game.manageSubs();
	}

	ManageSubsClickListener( MonkeyGame game ){
		super();
		this.game=game;
	}
}
