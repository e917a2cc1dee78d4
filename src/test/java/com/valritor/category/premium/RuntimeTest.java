/*
 * Exercises the runtime layer under Robolectric in three ways. Touch and key events are sent
 * through a started GameHost's activity and read back from bb_input. The bb_graphics matrix stack
 * and colour state draw into a real bitmap canvas. Values are saved and loaded through
 * c_SharedPreferences and c_Data. The touch helper builds multi-pointer MotionEvents, and
 * host.wait advances updates so that per-update hit flags can be seen clearing.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class RuntimeTest {

	/** One event with a pointer (ids 0, 1, …) at each x,y pair. */
	static void touch(GameHost host, int action, float... xy) {
		// Coordinates come in x,y pairs, so four floats make two pointers with ids 0 and 1; an odd
		// trailing value is dropped by the integer division.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now; the remaining arguments are meta state 0, button
		// state 0, precision 1 by 1, device 0, edge flags 0, source 0 and flags 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		host.activity.dispatchTouchEvent(event);
		// The event came from MotionEvent.obtain's pool, so it is handed back once dispatched.
		event.recycle();
	}

	@Test
	public void inputHitsLastOneUpdateAndDownLastsUntilRelease() {
		GameHost host = new GameHost().start();
		touch(host, MotionEvent.ACTION_DOWN, 20, 370);
		// A hit reads 1 only for the updates that see the press; after 50 ms of updates it is 0
		// again, while down stays 1 until a release.
		assertEquals(1, bb_input.g_TouchHit(0));
		assertEquals(1, bb_input.g_TouchDown(0));
		assertEquals(370, bb_input.g_TouchY(0), 0.5);
		host.wait(50);
		assertEquals(0, bb_input.g_TouchHit(0));
		assertEquals(1, bb_input.g_TouchDown(0));
		// Pointer index 1 shifted into the action's index bits makes the second pointer the one
		// going down, and later the one going up.
		int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		touch(host, MotionEvent.ACTION_POINTER_DOWN | second, 20, 370, 300, 360);
		assertEquals(1, bb_input.g_TouchHit(1));
		assertEquals(300, bb_input.g_TouchX(1), 0.5);
		touch(host, MotionEvent.ACTION_MOVE, 30, 365, 290, 350);
		assertEquals(30, bb_input.g_TouchX(0), 0.5);
		assertEquals(350, bb_input.g_TouchY(1), 0.5);
		touch(host, MotionEvent.ACTION_POINTER_UP | second, 30, 365, 290, 350);
		assertEquals(0, bb_input.g_TouchDown(1));
		assertEquals(1, bb_input.g_TouchDown(0));
		// ACTION_CANCEL releases pointer 0 just as an up would.
		touch(host, MotionEvent.ACTION_CANCEL, 30, 365);
		assertEquals(0, bb_input.g_TouchDown(0));
		host.wait(50);
		touch(host, MotionEvent.ACTION_DOWN, 20, 370);
		// Down and up arrive before any update, yet hit still reads 1 while down is already 0, so
		// a quick tap is still counted.
		touch(host, MotionEvent.ACTION_UP, 20, 370);
		assertEquals(1, bb_input.g_TouchHit(0));
		assertEquals(0, bb_input.g_TouchDown(0));
		host.wait(50);
		assertEquals(0, bb_input.g_TouchHit(0));

		KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		host.activity.dispatchKeyEvent(down);
		// A repeat of the held back key leaves the hit count at 1 for this slot.
		host.activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, SystemClock.uptimeMillis(), 1));
		assertEquals(1, bb_input.g_KeyHit(416));
		host.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(0, bb_input.g_device.p_KeyDown(416));
		host.wait(50);
		// Once the back key is released and more updates run, the activity is finishing.
		assertTrue(host.activity.isFinishing());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void matrixAndColourReachTheCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		// gxtkGraphics draws to the static _canvas, so pointing it at a 40x40 bitmap lets the test
		// read pixels; it is set back to null after EndRender.
		gxtkGraphics._canvas = new Canvas(bitmap);
		bb_graphics.g_context = new c_GraphicsContext().m_GraphicsContext_new();
		bb_graphics.g_SetGraphicsDevice(new gxtkGraphics());
		bb_app.g__devWidth = 40;
		bb_app.g__devHeight = 40;
		bb_graphics.g_BeginRender();
		// Forty nested pushes, each translating by 1, add up to m_tx 40, and forty pops bring it
		// back to 0, so the stack holds at least forty levels.
		for (int i = 0; i < 40; i++) {
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(1, 0);
		}
		assertEquals(40, bb_graphics.g_context.m_tx, 0);
		for (int i = 0; i < 40; i++) {
			bb_graphics.g_PopMatrix();
		}
		assertEquals(0, bb_graphics.g_context.m_tx, 0);
		gxtkSurface white = new gxtkSurface();
		white._bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		white._bitmap.eraseColor(Color.WHITE);
		c_Image image = new c_Image().m_Image_new().p_Init(white, 1, 0);
		// The 4x4 white image is tinted red and stretched 2.5 times along x to 10 by 4; turned 90
		// degrees at (10,20), it stands upward over about x 10..14 and y 10..20. So (12,15) is
		// red, while (12,25) below it and (5,15) left of it stay empty.
		bb_graphics.g_SetColor(255, 0, 0);
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(10, 20);
		bb_graphics.g_Rotate(90);
		bb_graphics.g_DrawImage2(image, 0, 0, 0, 2.5f, 1, 0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(0, 0, 255);
		// Handle 2,2 centres the 4x4 image on (30,30), covering 28..32, so (29,31) is inside and
		// (33,33) is not; alpha 0.5 gives that pixel about 127 alpha with pure blue.
		image.p_SetHandle(2, 2);
		bb_graphics.g_DrawImage2(image, 30, 30, 0, 1, 1, 0);
		bb_graphics.g_EndRender();
		gxtkGraphics._canvas = null;

		assertEquals(Color.RED, bitmap.getPixel(12, 15));
		assertEquals(0, bitmap.getPixel(12, 25));
		assertEquals(0, bitmap.getPixel(5, 15));
		int faded = bitmap.getPixel(29, 31);
		assertEquals(127, Color.alpha(faded), 4);
		assertEquals(0, Color.red(faded), 4);
		assertEquals(255, Color.blue(faded), 4);
		assertEquals(0, bitmap.getPixel(33, 33));
	}

	@Test
	public void stateIsSavedAndLoadedThroughThePreferences() {
		new GameHost().start();
		// Characters such as /, + and = must come back unchanged through commit and a freshly
		// initialised preferences object.
		bb_director.g_sharedPreferences.p_AddPrim4("t", "a/b+c=");
		bb_director.g_sharedPreferences.p_commit();
		assertEquals("a/b+c=", c_SharedPreferences.m_init().p_GetItem2("t", ""));
		// Hint counts of one, two and three digits each survive m_saveData, a new preferences
		// instance and m_loadData.
		for (int hints : new int[] {1, 10, 100}) {
			c_Data.m_data.p_AddPrim2("h", hints);
			c_Data.m_saveData();
			bb_director.g_sharedPreferences = c_SharedPreferences.m_init();
			c_Data.m_loadData();
			assertEquals(hints, c_Data.m_getHintCount());
		}
	}
}
