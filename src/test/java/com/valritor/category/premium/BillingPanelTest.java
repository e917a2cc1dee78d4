/*
 * Robolectric tests that drive MonkeyGame's billing panel through GameHost taps. They list
 * products, pick a row, buy through the store activity, consume, list purchases and press the
 * account buttons, then check that buy and consume do nothing without a picked product. Results
 * are read from the list view's adapter rows and from billing-tagged log lines. Because answers
 * arrive after the taps, the tests poll with until.
 */
package com.valritor.category.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingPanelTest {

	@Test
	public void productsPickBuyConsumePurchasesAndAccount() {
		GameHost host = new GameHost().start();
		ListView list = host.activity.findViewById(R.id.listView);
		String data = GameHost.data();

		host.tapView(R.id.skuDetailsButton);
		String catalogue = BillingHelper.getSkuDetails("").toString();
		// Rows arrive asynchronously, so the test polls; the assertion that follows then shows the
		// actual rows if the wait ran out.
		until(host, () -> rows(list).equals(catalogue));
		assertEquals(catalogue, rows(list));
		tapRow(host, list, 0);
		assertEquals("product_a", MonkeyGame.getSelectedSku(host.activity).productId);

		host.tapView(R.id.buyButton);
		ShadowActivity.IntentForResult buy = shadowOf(host.activity).getNextStartedActivityForResult();
		assertEquals(0, buy.requestCode);
		assertEquals(BillingActivity_.class.getName(), buy.intent.getComponent().getClassName());
		// The store activity is built by hand from the captured intent, and its result is
		// delivered back while the game is paused, as when a real store screen covers it.
		host.pause();
		Activity store = Robolectric.buildActivity(BillingActivity_.class, buy.intent).setup().get();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
		shadowOf(host.activity).receiveResult(buy.intent, shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
		host.resume();
		// A cancelled purchase must leave the paying flag, the stored purchase flag, the saved
		// data and the current scene all unchanged.
		assertFalse(bb_.g_isPayingUser);
		assertFalse(c_SharedPreferences.m_init().p_GetItem5("hadIAP", false));
		assertEquals(data, GameHost.data());
		assertEquals("c_LanguageScene", GameHost.sceneName());

		host.tapView(R.id.consumeButton);
		String nothing = "[" + host.activity.getString(R.string.nothing_to_consume, "Product A") + "]";
		until(host, () -> rows(list).equals(nothing));
		assertEquals(nothing, rows(list));
		host.tapView(R.id.purchasesButton);
		String none = "[" + host.activity.getString(R.string.no_purchases) + "]";
		until(host, () -> rows(list).equals(none));
		assertEquals(none, rows(list));

		int logs = billingLogs();
		// Each of the two taps is expected to add exactly one billing-tagged log line.
		host.tapView(R.id.authButton).tapView(R.id.manageSubsButton);
		until(host, () -> billingLogs() == logs + 2);
		assertEquals(logs + 2, billingLogs());
	}

	@Test
	public void buyAndConsumeNeedAPickedProduct() {
		GameHost host = new GameHost().start();
		ListView list = host.activity.findViewById(R.id.listView);
		// With nothing picked, neither tap may start an activity or fill the list; the 300 ms wait
		// gives any reaction time to show.
		host.tapView(R.id.buyButton).tapView(R.id.consumeButton).wait(300);
		assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
		assertNull(list.getAdapter());

		host.tapView(R.id.purchasesButton);
		until(host, () -> list.getAdapter() != null);
		// Tapping a row of the purchases list must not select a product, so buying afterwards
		// still starts nothing.
		tapRow(host, list, 0);
		assertNull(MonkeyGame.getSelectedSku(host.activity));
		host.tapView(R.id.buyButton);
		assertNull(shadowOf(host.activity).getNextStartedActivityForResult());
	}

	private static void until(GameHost host, BooleanSupplier done) {
		// Polls at most 200 times: each round advances the main looper 20 ms and sleeps the test
		// thread 10 ms of real time for background work, so at most 4 s of looper time and 2 s of
		// sleep.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			host.wait(20);
			LockSupport.parkNanos(10_000_000);
		}
	}

	private static String rows(ListView list) {
		ListAdapter adapter = list.getAdapter();
		List<Object> rows = new ArrayList<>();
		// A missing adapter gives "[]", the same text as an empty list.
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			rows.add(adapter.getItem(i));
		}
		return rows.toString();
	}

	private static void tapRow(GameHost host, ListView list, int position) {
		// The wait lets the list lay out its rows; getChildAt indexes only the visible children,
		// hence the subtraction of the first visible position.
		host.wait(100);
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		int[] at = new int[2];
		row.getLocationInWindow(at);
		host.tap(at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f);
	}

	private static int billingLogs() {
		int n = 0;
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// The tag is matched case-insensitively, and lines without a tag are not counted.
			n += item.tag != null && item.tag.toLowerCase().contains("billing") ? 1 : 0;
		}
		return n;
	}
}
