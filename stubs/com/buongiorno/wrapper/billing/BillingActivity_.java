// Stand-in for the billing wrapper, which cannot be had: the purchase screen; every buy ends
// cancelled, without payment.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class BillingActivity_ extends Activity{
	@Override
	protected void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		Log.d( BillingHelper.TAG,"buy "+BillingHelper.productId+": cancelled, no payment" );
		setResult( RESULT_CANCELED );
		finish();
	}
}
