/*
 * Fetches product details for a fixed app id off the UI thread: a click queues a task through
 * AsyncTask.execute that calls MonkeyGame.retriveSkuDetails, which posts the list to listView.
 */
package com.valritor.category.premium;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class SkuDetailsClickListener implements View.OnClickListener{
	final ListView listView;
	final MonkeyGame game;
	
	@Override
	public void onClick( View arg0 ){
		AsyncTask.execute( new Runnable(){
			@Override
			public void run(){
				game.retriveSkuDetails( "com.buongiorno.android.billingtest.trivialdrivesample.huawei",listView );
			}
		} );
	}

	SkuDetailsClickListener( MonkeyGame game,ListView listView ){
		super();
		this.game=game;
		this.listView=listView;
	}
}
