/*
 * Handles a click by queueing a task through AsyncTask.execute that runs
 * BillingHelper.doAuthActions with the game passed as its Activity. Anything thrown by that call
 * is caught inside the task.
 */
package com.valritor.category.premium;

import android.os.AsyncTask;
import android.view.View;

import com.buongiorno.wrapper.billing.BillingHelper;

class AuthOnClickListener implements View.OnClickListener
{
	final MonkeyGame game;
	
	@Override
	public void onClick( View v ){
		AsyncTask.execute( new Runnable(){
			@Override
			public void run(){
				try{
					BillingHelper.doAuthActions( MonkeyGame.asActivity( game ) );
				}catch( Exception e ){}
			}
		} );
	}

	AuthOnClickListener( MonkeyGame game )
	{
		super();
		this.game=game;
	}
}
