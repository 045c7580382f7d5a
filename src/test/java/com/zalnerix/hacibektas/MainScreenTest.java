/*
 * Checks main's first screen and its timed behaviour. It covers the layout of the banner, the
 * toolbar and its six equal buttons, and a tip tour that moves through the buttons in order and
 * does not return once finished. It also checks an interstitial ad that is shown once after a
 * delay.
 */
package com.zalnerix.hacibektas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.objects.ViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private static int[] at(View v) {
		int[] xy = new int[2];
		// Window coordinates let a tip box and its target be compared even when they sit in
		// different parents.
		v.getLocationInWindow(xy);
		return xy;
	}

	/** The tip's box touches its target: just above it or just below it. */
	private static void assertBeside(View box, View target) {
		int boxTop = at(box)[1], targetTop = at(target)[1];
		// Either the box's bottom meets the target's top or its top meets the target's bottom; any
		// overlap or gap fails.
		assertTrue(boxTop + box.getHeight() == targetTop || boxTop == targetTop + target.getHeight());
	}

	@Test
	public void firstScreen() throws Exception {
		main activity = App.launch();
		assertEquals("https://www.cityguide.example", activity._ww.getUrl());
		int height = activity._activity.getObject().getHeight(), width = activity._activity.getObject().getWidth();
		View banner = activity._bannerad.getObject();
		assertEquals(height, banner.getBottom());
		assertEquals(width, banner.getWidth());
		View toolbar = activity._pnltoolbar.getObject();
		assertEquals(View.VISIBLE, toolbar.getVisibility());
		assertEquals(banner.getTop(), toolbar.getBottom());
		ViewWrapper<?>[] buttons = {activity._btntoolgeri, activity._btntoolmesaj, activity._btntoolpuan,
				activity._btntoolanasayfa, activity._btntoolpaylas, activity._btntoolnavigasyon};
		for (int i = 0; i < 6; i++) {
			// Each left edge is floor(width / 6 * i); for a width of 320 that gives 0, 53, 106,
			// 160, 213 and 266, so widths may differ from width / 6 by one pixel.
			assertEquals((int) (width / 6.0 * i), buttons[i].getObject().getLeft());
			assertEquals(width / 6, buttons[i].getObject().getWidth(), 1);
		}
		assertFalse(activity._pnlkonum.getVisible());
		List<View> tip = App.tip(activity);
		assertEquals("Navigasyon", App.text(tip.get(0)));
		assertBeside((View) tip.get(0).getParent(), activity._btntoolnavigasyon.getObject());
	}

	@Test
	public void tipsTour() throws Exception {
		main activity = App.launch();
		Object[][] tour = {{"Karekod", activity._btnkarekod}, {"Paylaş", activity._btntoolpaylas},
				{"Ana Sayfayı açar!", activity._btntoolanasayfa}, {"Uygulamamıza puan", activity._btntoolpuan},
				{"Uygulamamızla ilgili", activity._btntoolmesaj}, {"Önceki sayfaya", activity._btntoolgeri},
				{"Hacıbektaş yakınlarına", activity._pnlkonum}};
		for (Object[] step : tour) {
			// No location has been fed, so the panel is forced visible before its step.
			if (step[1] == activity._pnlkonum)
				activity._pnlkonum.setVisible(true);
			App.click(App.button(App.tip(activity)));
			// Each click on a tip's button leaves the tutorial setting false in starter's shared
			// settings.
			assertEquals(false, starter._settings._get("tutorial"));
			App.idle(1);
			List<View> tip = App.tip(activity);
			// The first two texts are joined because the expected phrase may be in either one.
			assertTrue(App.text(tip.get(0)) + App.text(tip.get(1)), (App.text(tip.get(0)) + App.text(tip.get(1))).contains((String) step[0]));
			assertBeside((View) tip.get(0).getParent(), ((ViewWrapper<?>) step[1]).getObject());
		}
		// This click closes the last tip; after it, no tip is found.
		App.click(App.button(App.tip(activity)));
		App.idle(1);
		assertTrue(App.tip(activity).isEmpty());

		// isFirst is set again while the statics are kept, giving a new activity in the same
		// process; the stored tutorial flag keeps the tour from coming back.
		main.isFirst = true;
		activity = App.relaunch();
		assertTrue(App.tip(activity).isEmpty());
	}

	@Test
	public void interstitialShownOnceAfterItsDelay() throws Exception {
		main activity = App.launch();
		assertTrue(activity._interstitialad.getReady());
		assertTrue(activity._tmrads.getEnabled());
		// No ad is shown at 19 seconds but one is at 61, so the delay lies between them, and
		// afterwards the timer stops and the ad is no longer ready.
		App.idle(19);
		assertFalse(main._adshown);
		App.idle(42);
		assertTrue(main._adshown);
		assertFalse(activity._interstitialad.getReady());
		assertFalse(activity._tmrads.getEnabled());
	}
}
