package com.valritor.category.premium;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

class ConsumeClickListener implements View.OnClickListener{
	final ListView listView;
	final MonkeyGame game;
	
	@Override
	public void onClick( View v ){
		// Starts only when getSelectedSku is non-null, but title and productId are read again when the
		// task runs.
		if( MonkeyGame.getSelectedSku( game )!=null ){
			AsyncTask.execute( new Runnable(){
				@Override
				public void run(){
					game.consumePurchase( "com.buongiorno.android.billingtest.trivialdrivesample.huawei",MonkeyGame.getSelectedSku( game ).title,MonkeyGame.getSelectedSku( game ).productId,
							listView );
				}
			} );
		}
	}

	ConsumeClickListener( MonkeyGame game,ListView listView ){
		super();
		this.game=game;
		this.listView=listView;
	}
}
