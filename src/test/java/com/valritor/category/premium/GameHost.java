/*
 * The main looper is advanced by hand in 10 ms steps, so game frames and posted work run only
 * inside wait. Every action, whether touch, key, lifecycle or broadcast, ends with a wait, and
 * most return this so calls can be chained. The controller and activity fields are set by start
 * and replaced by restart. news keeps counts of the logs and notifications already returned, so
 * repeated calls report only new ones.
 */
package com.valritor.category.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part under Robolectric: builds MonkeyGame, runs its frames, feeds it the input a
 * phone and its user would, and shows what it did.
 */
class GameHost {
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;
	/**
	 * Index in ShadowLog's list of the first line news has not yet looked at.
	 */
	int shownLogs;
	int shownNotifications;

	GameHost start() {
		controller = Robolectric.buildActivity(MonkeyGame.class).setup();
		activity = controller.get();
		return wait(300);
	}

	GameHost wait(int ms) {
		// Rounds up to whole 10 ms steps: wait(25) idles 30 ms and wait(0) idles none.
		for (int t = 0; t < ms; t += 10) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
		return this;
	}

	private void touch(int action, float x, float y, long downTime) {
		// All events of one gesture share the same downTime; each event is recycled once
		// dispatched.
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	GameHost tap(float x, float y) {
		return drag(x, y, x, y);
	}

	/** Down at the first point, moves through the others, up at the last. */
	GameHost drag(float... points) {
		long downTime = SystemClock.uptimeMillis();
		// The points are flat x,y pairs, and at least one pair is needed.
		touch(MotionEvent.ACTION_DOWN, points[0], points[1], downTime);
		// 100 ms between events lets the game run a few frames and see each touch state.
		wait(100);
		for (int i = 2; i < points.length; i += 2) {
			touch(MotionEvent.ACTION_MOVE, points[i], points[i + 1], downTime);
			wait(100);
		}
		touch(MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1], downTime);
		return wait(300);
	}

	/** Taps the centre of a node of the game's scene graph, in screen coordinates. */
	GameHost tap(c_Node2d node) {
		float[] p = screenCenter(node);
		return tap(p[0], p[1]);
	}

	/**
	 * Adds each ancestor's position minus its anchor offset, ignoring scale and rotation; e.g. a
	 * 40x20 node at (100,50) with anchor 0.5 under an unanchored parent at (10,10) gives
	 * x=20+80+10=110 and y=10+40+10=60.
	 */
	static float[] screenCenter(c_Node2d node) {
		float x = node.p_width() * 0.5f, y = node.p_height() * 0.5f;
		for (c_Node2d n = node; n != null; n = n.p_parent2()) {
			x += n.p_x() - n.p_width() * n.p_anchorX();
			y += n.p_y() - n.p_height() * n.p_anchorY();
		}
		return new float[] {x, y};
	}

	GameHost tapView(int id) {
		View view = activity.findViewById(id);
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Taps the view's centre in window coordinates, the same frame the activity's touch
		// dispatch uses.
		return tap(at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
	}

	GameHost back() {
		// Down and up are both sent, making one complete key press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return wait(300);
	}

	GameHost pause() {
		controller.pause();
		return wait(300);
	}

	GameHost resume() {
		controller.resume();
		return wait(300);
	}

	/** A new activity on the same saved state. */
	GameHost restart() {
		// The old activity is taken fully through pause, stop and destroy before start builds the
		// next one.
		controller.pause().stop().destroy();
		return start();
	}

	/** The broadcast an alarm would send to NotificationPublisher. */
	GameHost notify(int id, String title, String text) {
		// The explicit component delivers the broadcast straight to the receiver, and the 100 ms
		// wait lets it run.
		Intent intent = new Intent(activity, MonkeyGame.NotificationPublisher.class);
		intent.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_ID, id);
		intent.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TITLE, title);
		intent.putExtra(MonkeyGame.NotificationPublisher.NOTIFICATION_TEXT, text);
		activity.sendBroadcast(intent);
		return wait(100);
	}

	static String sceneName() {
		return bb_director.g_activeScene == null ? "none" : bb_director.g_activeScene.getClass().getSimpleName();
	}

	static String data() {
		// Returns "null" when no data object exists yet, which differs from the "{}" of an empty
		// one.
		return c_Data.m_data == null ? "null" : c_Data.m_data.p_ToJSONString();
	}

	List<String> notifications() {
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		List<String> shown = new ArrayList<>();
		for (android.service.notification.StatusBarNotification posted : manager.getActiveNotifications()) {
			Notification n = posted.getNotification();
			shown.add("id=" + posted.getId() + " title=" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
					+ " text=" + n.extras.getCharSequence(Notification.EXTRA_TEXT));
		}
		return shown;
	}

	/** What the app logged and the notifications posted since the last call. */
	List<String> news() throws ReflectiveOperationException {
		List<String> news = new ArrayList<>();
		// Each activity the game started for a result is built and set up, and its result code is
		// delivered back, so the game sees a finished round trip.
		for (ShadowActivity.IntentForResult s; (s = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
			ShadowActivity shown = shadowOf(Robolectric.buildActivity(Class.forName(s.intent.getComponent().getClassName()).asSubclass(Activity.class), s.intent).setup().get());
			news.add("started " + s.intent.getComponent().getShortClassName() + " for result " + s.requestCode + ": result " + shown.getResultCode());
			shadowOf(activity).receiveResult(s.intent, shown.getResultCode(), shown.getResultIntent());
		}
		List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
		for (; shownLogs < logs.size(); shownLogs++) {
			ShadowLog.LogItem item = logs.get(shownLogs);
			String tag = item.tag == null ? "" : item.tag.toLowerCase();
			// Only tags containing monkey or billing are reported, but every line advances the
			// counter.
			if (tag.contains("monkey") || tag.contains("billing")) {
				news.add("log " + item.tag + ": " + item.msg);
			}
		}
		List<String> posted = notifications();
		// Only notifications past the count already reported are added.
		for (; shownNotifications < posted.size(); shownNotifications++) {
			news.add("notification " + posted.get(shownNotifications));
		}
		return news;
	}

	Bitmap screenshot() {
		View root = activity.getWindow().getDecorView();
		// Draws the whole decor view into a fresh ARGB bitmap of the window's size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		return bitmap;
	}

	void save(Bitmap bitmap, File file) throws IOException {
		// Creates the target directories as needed; PNG is lossless, so the quality argument has
		// no effect on the pixels.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
