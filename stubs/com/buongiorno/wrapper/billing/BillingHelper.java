// Stand-in for the billing wrapper, which cannot be had: answers as a store does for an account
// that has paid nothing.
package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

public class BillingHelper{
	static final String TAG="BillingHelper";
	static String productId;

	public static void setInfo( int store,String appId,String productId,String type,String developerKey ){
		BillingHelper.productId=productId;
	}

	public static boolean doAuthActions( Activity activity ){
		Log.d( TAG,"sign-in: no account is signed in" );
		return false;
	}

	public static ArrayList<SkuDetail> getSkuDetails( String appId ){
		ArrayList<SkuDetail> list=new ArrayList<SkuDetail>();
		list.add( new SkuDetail( "product_a","Product A","inapp" ) );
		list.add( new SkuDetail( "product_b","Product B","inapp" ) );
		list.add( new SkuDetail( "subscription_a","Subscription A","subs" ) );
		return list;
	}

	public static ArrayList<String> getPurchases( String appId ){
		return new ArrayList<String>();
	}

	public static boolean consume( String appId,String productId ){
		Log.d( TAG,"consume "+productId+": not owned" );
		return false;
	}

	public static boolean manageSubscriptions( Activity activity ){
		Log.d( TAG,"manage subscriptions: no account is signed in" );
		return false;
	}
}
