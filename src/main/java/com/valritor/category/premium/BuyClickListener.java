/*
 * Opens the billing activity for the product selected in the list when the buy button is clicked.
 * The product's id and type are stored with BillingHelper.setInfo first, and only then is
 * BillingActivity_ launched through StartActivity.startActivityForResult with request code 0.
 */
package com.valritor.category.premium;

import android.content.Intent;
import android.view.View;

import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingHelper;

class BuyClickListener implements View.OnClickListener{
	final MonkeyGame game;
	
	@Override
	public void onClick( View v ){
		
		// Does nothing while getSelectedSku returns null; otherwise productId and type come from it.
		if( MonkeyGame.getSelectedSku( game )!=null ){
			// The intent is built from MainApplication.context rather than from the game activity.
			final Intent intent=new Intent( MainApplication.context,BillingActivity_.class );
			BillingHelper.setInfo( 3,"com.buongiorno.android.billingtest.trivialdrivesample.huawei",MonkeyGame.getSelectedSku( game ).productId,
					MonkeyGame.getSelectedSku( game ).type,"d3v3l0p3r" );
			StartActivity.startActivityForResult( game,intent,0 );
		}
	}

	BuyClickListener( MonkeyGame game ){
		super();
		this.game=game;
	}
}
