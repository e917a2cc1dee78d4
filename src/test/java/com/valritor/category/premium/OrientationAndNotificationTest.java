/*
 * Checks that each orientation button requests its matching ActivityInfo orientation. It also
 * checks that the notification broadcast posts a notification with the given id, title and text,
 * on a channel that exists. The small icon is the app icon unless the separate-small-icon extra is
 * set.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrientationAndNotificationTest {

	@Test
	public void eachOrientationButtonSetsItsOrientation() {
		GameHost host = new GameHost().start();
		// Each row pairs a button id with the orientation its tap must request.
		int[][] buttons = {
			{R.id.orientation_locked, ActivityInfo.SCREEN_ORIENTATION_LOCKED},
			{R.id.orientation_reverse_landscape, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE},
			{R.id.orientation_sensor_landscape, ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE},
			{R.id.orientation_portrait, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT},
			{R.id.orientation_reverse_portrait, ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT},
			{R.id.orientation_sensor_portrait, ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT},
			{R.id.orientation_full_sensor, ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR},
		};
		for (int[] button : buttons) {
			View view = host.activity.findViewById(button[0]);
			// Scrolls the button into view first, because a tap at its centre reaches it only when
			// it is on screen.
			view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
			host.wait(50).tapView(button[0]);
			assertEquals(button[1], host.activity.getRequestedOrientation());
		}
	}

	@Test
	public void broadcastPostsNotificationOnItsChannel() {
		// notify sends the broadcast and idles 100 ms, so the receiver has already posted by the
		// assertion.
		GameHost host = new GameHost().start().notify(7, "Hello", "Come back");
		assertEquals(Arrays.asList("id=7 title=Hello text=Come back"), host.notifications());
		NotificationManager manager = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification posted = manager.getActiveNotifications()[0].getNotification();
		// The channel the notification names must have been created on the manager.
		assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
		assertEquals(R.drawable.icon, posted.getSmallIcon().getResId());
	}

	@Test
	public void separateSmallIconWhenAsked() {
		// Uses the application with no activity started, so only the receiver runs; idle()
		// delivers the queued broadcast.
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(app, MonkeyGame.NotificationPublisher.class);
		intent.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_ID, 3);
		intent.putExtra(MonkeyGame.NotificationPublisher.USE_SEPARATE_SMALL_ICON, true);
		app.sendBroadcast(intent);
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(R.drawable.notification_icon, manager.getActiveNotifications()[0].getNotification().getSmallIcon().getResId());
	}
}
