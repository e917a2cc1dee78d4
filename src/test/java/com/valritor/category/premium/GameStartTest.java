/*
 * Robolectric checks of startup and lifecycle. At start the test checks the first scene, empty
 * saved data and the device width. It then checks the update rate, measured by counting changes of
 * the game's last-update timestamp, and the colours of a rendered screenshot. A second test checks
 * that pause slows updates and suspends audio, and that resume restores both.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	/** Updates the game runs in ms of the main looper's time. */
	static int updates(GameHost host, int ms) {
		c_MainActivity app = bb_director.g_activity;
		// Counts the 10 ms looper steps in which the timestamp moved, so at 30 updates a second
		// the result for 1000 ms is about 30.
		int n = 0, last = app.m__lastMillisecs;
		for (int t = 0; t < ms; t += 10) {
			host.wait(10);
			if (app.m__lastMillisecs != last) {
				n++;
				last = app.m__lastMillisecs;
			}
		}
		return n;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void startShowsTheLanguageScreen() {
		GameHost host = new GameHost().start();
		assertSame(host.activity.findViewById(R.id.gameView), host.activity._view);
		assertFalse(host.activity.isFinishing());
		assertTrue(bb_director.g_activeScene instanceof c_LanguageScene);
		assertEquals(-1, bb_director.g_uiLanguageId);
		assertEquals("{}", GameHost.data());
		assertEquals(host.activity._view.getWidth(), bb_app.g_DeviceWidth());
		// A tolerance of one update either way absorbs where the frame timing falls.
		assertEquals(30, updates(host, 1000), 1);
		Bitmap screen = host.screenshot();
		// These points are screen coordinates where the layout is expected to show the first
		// button and the plain background.
		int button = screen.getPixel(80, 86), background = screen.getPixel(10, 200);
		assertEquals(Color.WHITE, background);
		assertTrue(Color.red(button) > 200 && Color.blue(button) < 100);
	}

	@Test
	public void pauseSuspendsAndResumeResumesTheGame() {
		GameHost host = new GameHost().start();
		final boolean[] audioSuspended = {false};
		c_GameDelegate delegate = (c_GameDelegate) bb_app.g__delegate;
		// Replaces the delegate's audio object with one that records Suspend and Resume calls and
		// still passes them on.
		delegate.m__audio = new gxtkAudio() {
			@Override
			void Suspend() {
				audioSuspended[0] = true;
				super.Suspend();
			}

			@Override
			void Resume() {
				audioSuspended[0] = false;
				super.Resume();
			}
		};
		host.pause();
		assertTrue(audioSuspended[0]);
		assertEquals(bb_director.g_PAUSED_FPS, bb_app.g__updateRate);
		// While paused the game runs at the paused rate, measured here as about 4 updates a
		// second.
		assertEquals(4, updates(host, 1000), 1);
		host.resume();
		assertFalse(audioSuspended[0]);
		assertEquals(30, bb_app.g__updateRate);
		assertEquals(30, updates(host, 1000), 1);
		assertTrue(bb_director.g_activeScene instanceof c_LanguageScene);
		// A tap at (160,86) moves from the language screen to the title screen.
		host.tap(160, 86);
		assertTrue(bb_director.g_activeScene instanceof c_TitleScene);
	}
}
