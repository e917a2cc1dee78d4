/*
 * Activity that hosts the game view and a billing panel. onCreate inflates the layout, switches to
 * immersive full screen, wires the panel buttons, builds the BBMonkeyGame, runs bb_ init and main
 * and each activity delegate's onCreate, then starts the game loop. Panel listeners do the billing
 * work on background threads through retriveSkuDetails, retrievePurchases or consumePurchase,
 * which post the resulting list to the UI thread for refreshList. The product picked in the list
 * is held in selectedSku, which the buy and consume actions read.
 */
package com.valritor.category.premium;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.BillingHelper;
import com.buongiorno.wrapper.billing.SkuDetail;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class MonkeyGame extends AndroidGame{

	/**
	 * Product last picked in the list; it is null until a row is tapped, and buy and consume do
	 * nothing while it is null.
	 */
	private SkuDetail selectedSku;

	/**
	 * Sets the requested screen orientation from the id of the clicked button; one instance serves
	 * all the orientation buttons.
	 */
	private static class OrientationClickListener implements View.OnClickListener {
        private Activity activity;

        public OrientationClickListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Maps each orientation button id to the orientation it requests
            int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            switch (v.getId()) {
                case 2131296349:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
                    break;
                case 2131296350:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case 2131296351:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    break;
                case 2131296352:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case 2131296353:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case 2131296354:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    break;
                case 2131296355:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
                    break;
                // An id that matches none of the cases keeps the landscape default.
                default:
                    break;
            }
            activity.setRequestedOrientation(orientation);
        }
    }

	@Override
	public void onCreate( Bundle savedInstanceState ){
		super.onCreate( savedInstanceState );
		setContentView(R.layout.main);
		_view=(GameView)findViewById( R.id.gameView );
        // Has to come after _view is assigned, because setFullScreen calls into _view.
        setFullScreen();
		initPanel();
		// The game is created after the panel is wired but before bb_ init, and the loop below
		// reads its delegate list.
		_game=new BBMonkeyGame( this,_view );
		
		// bbInit and bbMain run before the activity delegates get onCreate. A RuntimeException
		// from any of them goes to Die and the activity is finished.
		try{
			bb_.bbInit();
			bb_.bbMain();
			for(ActivityDelegate delegate:_game._activityDelegates){
				delegate.onCreate(savedInstanceState);
			}
		}catch( RuntimeException e ){
			_game.Die( e );
			finish();
		}
		
		if( _game.Delegate()==null ) finish();
		
		_game.Run();
	}
	
	@Override
	public void onResume() {
	    super.onResume();
	    // Reapplied on each resume as well as in onCreate, because the system UI visibility flags
	    // can be cleared while the activity is away.
	    setFullScreen();
	}
	
    private void setFullScreen() {
	    // Applied only on API 19 and later, where SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists; older
	    // devices keep the normal bars.
	    if (Build.VERSION.SDK_INT >= 19) {
	        _view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
	                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
	                | View.SYSTEM_UI_FLAG_LOW_PROFILE
	                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
	                | View.SYSTEM_UI_FLAG_FULLSCREEN
	                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	    }
	}
	 
	/**
	 * Attaches a listener to each panel button and to the list. The list view is shared by these
	 * listeners, so background results all appear in the same place.
	 */
	private void initPanel(){
		ListView listView=(ListView)findViewById( R.id.listView );
		findViewById( R.id.authButton ).setOnClickListener( new AuthOnClickListener( this ) );
		findViewById( R.id.skuDetailsButton ).setOnClickListener( new SkuDetailsClickListener( this,listView ) );
		findViewById( R.id.buyButton ).setOnClickListener( new BuyClickListener( this ) );
		findViewById( R.id.consumeButton ).setOnClickListener( new ConsumeClickListener( this,listView ) );
		findViewById( R.id.purchasesButton ).setOnClickListener( new PurchasesClickListener( this,listView ) );
		findViewById( R.id.manageSubsButton ).setOnClickListener( new ManageSubsClickListener( this ) );
		listView.setOnItemClickListener( new SkuItemClickListener( this ) );
		// The orientation ids are fixed and consecutive (res/values/public.xml).
		OrientationClickListener orientation=new OrientationClickListener( this );
		// Walks every id from orientation_locked to orientation_full_sensor inclusive and gives
		// each one the shared listener.
		for( int id=R.id.orientation_locked;id<=R.id.orientation_full_sensor;id++ ){
			findViewById( id ).setOnClickListener( orientation );
		}
	}

	/**
	 * Returns the game typed as a plain Activity, as AuthOnClickListener needs.
	 */
	static Activity asActivity( MonkeyGame game ){
		return game;
	}

	static SkuDetail getSelectedSku( MonkeyGame game ){
		return game.selectedSku;
	}

	/**
	 * Returns the value it has just assigned.
	 */
	static SkuDetail setSelectedSku( MonkeyGame game,SkuDetail sku ){
		return game.selectedSku=sku;
	}

	/**
	 * Replaces the list's adapter with a new one over list, using list_item rows, and each row
	 * shows its item's toString. The UI thread has to run this, which the RefreshListRunnable
	 * classes ensure through runOnUiThread.
	 */
	static void refreshList( MonkeyGame game,ListView listView,ArrayList list ){
		// Only products can be picked; other rows are plain text.
		listView.setAdapter( new ArrayAdapter<Object>( game,R.layout.list_item,list ){
			@Override
			public boolean isEnabled( int position ){
				return getItem( position ) instanceof SkuDetail;
			}
		} );
	}

	// The three below run off the UI thread and hand their list to it.
	public void retriveSkuDetails( String appId,ListView listView ){
		// BillingHelper.getSkuDetails runs on the calling background thread, and only the adapter
		// update is posted to the UI thread.
		runOnUiThread( new RefreshListRunnable( this,listView,BillingHelper.getSkuDetails( appId ) ) );
	}

	public void retrievePurchases( String appId,ListView listView ){
		// Copied into an Object list so that a text row can sit beside purchase entries.
		ArrayList<Object> list=new ArrayList<Object>( BillingHelper.getPurchases( appId ) );
		// An empty result becomes a single no_purchases message row, which refreshList shows
		// disabled because it is not a SkuDetail.
		if( list.isEmpty() ) list.add( getString( R.string.no_purchases ) );
		runOnUiThread( new RefreshListRunnable2( this,listView,list ) );
	}

	public void consumePurchase( String appId,String title,String productId,ListView listView ){
		ArrayList<Object> list=new ArrayList<Object>();
		// The boolean from consume picks the message: true gives consumed, false gives
		// nothing_to_consume. Both are formatted with title, which gives a single text row.
		list.add( getString( BillingHelper.consume( appId,productId ) ? R.string.consumed : R.string.nothing_to_consume,title ) );
		runOnUiThread( new RefreshListRunnable3( this,listView,list ) );
	}

	public void manageSubs(){
		// Runs on the calling thread, and ManageSubsClickListener calls it straight from the
		// click.
		BillingHelper.manageSubscriptions( this );
	}

	/**
	 * onCreate casts the gameView found in the layout to this type, so the layout has to inflate
	 * this class. The (Context, AttributeSet) constructor is the one used for inflation from XML.
	 */
	public static class GameView extends AndroidGame.GameView
	{
		public GameView( Context context ){
			super( context );
		}
		
		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}
	}
	
	/**
	 * Broadcast receiver that hands each intent it receives to
	 * LocalNotificationManager.buildAndNotify, which it finds by reflection in this same package.
	 */
	public static class NotificationPublisher
	extends BroadcastReceiver
	{
		public static String NOTIFICATION = "nuts_notification";
		public static String NOTIFICATION_ID = "nuts_notification_id";
		public static String NOTIFICATION_TITLE = "nuts_notification_title";
		public static String NOTIFICATION_TEXT = "nuts_notification_text";
		public static String USE_SEPARATE_SMALL_ICON = "nuts_notification_has_small_icon";
		
		@Override
		public void onReceive( Context context,Intent intent ){
			try{
				// The package is derived at run time: com.valritor.category.premium.MonkeyGame gives
				// com.valritor.category.premium.
				String pkg=MonkeyGame.class.getCanonicalName();
				pkg=pkg.substring( 0,pkg.lastIndexOf( "." ) );
				// Class.forName throws if the class is absent, and that, like any failure in
				// getMethod or invoke, ends up in the catch below.
				Class cls=Class.forName( pkg+".LocalNotificationManager" );
				Method buildAndNotify=cls.getMethod( "buildAndNotify",Context.class,Intent.class );
				// The null receiver means buildAndNotify has to be a static method taking the
				// context and the intent.
				buildAndNotify.invoke( null,context,intent );
			}catch( Exception e ){
				Log.d( "[MONKEY]","Failed to invoke LocalNotificationManager.buildAndNotify through reflection" );
			}
		}
	}

}
