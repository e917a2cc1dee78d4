/*
 * Posts one notification built from an Intent's extras: id, title, text and a flag that picks the
 * small icon. On API level 26 and above a notification channel is required. A channel using the
 * package name as its id and a string resource as its name is created first; creating an existing
 * channel again does not change it.
 */
package com.valritor.category.premium;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

// MonkeyGame.NotificationPublisher calls buildAndNotify by reflection.
public class LocalNotificationManager{

	public static void buildAndNotify( Context context,Intent intent ){
		// A missing id gives 0, and a later call with the same id replaces the notification
		// already shown.
		int t_id=intent.getIntExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_ID,0 );
		boolean t_small=intent.getBooleanExtra( MonkeyGame.NotificationPublisher.USE_SEPARATE_SMALL_ICON,false );
		NotificationManager t_manager=(NotificationManager)context.getSystemService( Context.NOTIFICATION_SERVICE );
		Notification.Builder t_builder;
		if( Build.VERSION.SDK_INT>=26 ){
			String t_channel=context.getPackageName();
			t_manager.createNotificationChannel( new NotificationChannel( t_channel,context.getString( R.string.notification_channel ),NotificationManager.IMPORTANCE_DEFAULT ) );
			t_builder=new Notification.Builder( context,t_channel );
		}else{
			t_builder=new Notification.Builder( context );
		}
		t_builder.setSmallIcon( t_small ? R.drawable.notification_icon : R.drawable.icon )
			.setContentTitle( intent.getStringExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE ) )
			.setContentText( intent.getStringExtra( MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT ) )
			.setAutoCancel( true );
		t_manager.notify( t_id,t_builder.build() );
	}
}
