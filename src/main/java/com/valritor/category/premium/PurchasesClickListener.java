/*
 * On click, queues a task through AsyncTask.execute that runs MonkeyGame.retrievePurchases for a
 * fixed app id, which keeps the billing call off the UI thread. The result reaches listView
 * through runOnUiThread.
 */
package com.valritor.category.premium;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class PurchasesClickListener implements View.OnClickListener{

	final MonkeyGame game;
	final ListView listView;
	
	@Override
	public void onClick( View arg0 ){
		AsyncTask.execute( new Runnable(){
			@Override
			public void run(){
				game.retrievePurchases( "com.buongiorno.android.billingtest.trivialdrivesample.huawei",listView );
			}
			
		} );
	}

	PurchasesClickListener( MonkeyGame game,ListView listView ){
		super();
		this.game=game;
		this.listView=listView;
	}

}
