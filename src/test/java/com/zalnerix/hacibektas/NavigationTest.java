/*
 * Drives main's web view and toolbar through Robolectric. It checks what each toolbar button loads
 * or starts, and how a finished page load enables the navigation button and sets the geo URL. It
 * checks which links the WebViewClient keeps in the web view and which it hands to other apps. It
 * also checks the back key, which steps back through history or asks before quitting. Started
 * intents are read from the activity's shadow in order, and history is built by hand with
 * pushEntryToHistory.
 */
package com.zalnerix.hacibektas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	private static final String SIGHT = "https://www.cityguide.example/gezirehberi/yel-degirmeni/";

	@Test
	public void toolbarButtons() throws Exception {
		main activity = App.launch();
		WebView ww = activity._ww.getObject();
		ShadowActivity shadow = shadowOf(activity);
		App.click(activity._btntoolmesaj.getObject());
		assertEquals("https://www.cityguide.example/genel/iletisim/", ww.getUrl());
		App.click(activity._btntoolanasayfa.getObject());
		assertEquals("https://www.cityguide.example", ww.getUrl());
		// Two entries are pushed so the back button has a previous page; it moves from the second
		// entry to the first.
		shadowOf(ww).pushEntryToHistory("https://www.cityguide.example/genel/iletisim/");
		shadowOf(ww).pushEntryToHistory("https://www.cityguide.example");
		App.click(activity._btntoolgeri.getObject());
		assertEquals("https://www.cityguide.example/genel/iletisim/", ww.getUrl());

		App.click(activity._btntoolpuan.getObject());
		Intent store = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The rating button opens a market URI built from the app's own package id.
		assertEquals("market://details?id=com.zalnerix.hacibektas", store.getDataString());

		App.click(activity._btntoolpaylas.getObject());
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The send intent is wrapped in a chooser, and its text is the page currently shown.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(ww.getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));

		ww.loadUrl(SIGHT);
		// onPageFinished is called directly on the client; this is the step that sets the
		// navigation URL for the sight page.
		shadowOf(ww).getWebViewClient().onPageFinished(ww, SIGHT);
		App.click(activity._btntoolnavigasyon.getObject());
		Intent maps = shadow.getNextStartedActivity();
		assertTrue(main._navigationurl.startsWith("geo:"));
		assertEquals(main._navigationurl, maps.getDataString());
		assertEquals("com.google.android.apps.maps", maps.getComponent().getPackageName());
	}

	@Test
	public void linksAndPages() throws Exception {
		main activity = App.launch();
		WebView ww = activity._ww.getObject();
		WebViewClient client = shadowOf(ww).getWebViewClient();
		ShadowActivity shadow = shadowOf(activity);

		ww.loadUrl(SIGHT);
		client.onPageFinished(ww, SIGHT);
		assertTrue(activity._btntoolnavigasyon.getObject().isEnabled());
		// The sight page's latitude and longitude appear twice, once as the geo point and once as
		// the q query.
		assertEquals("geo:38.942370463794894,34.56556661149637?q=38.942370463794894,34.56556661149637", main._navigationurl);
		ww.loadUrl("https://www.cityguide.example/genel/iletisim/");
		client.onPageFinished(ww, ww.getUrl());
		assertFalse(activity._btntoolnavigasyon.getObject().isEnabled());
		// A non-sight page disables the button and sets its text colour to opaque white.
		assertEquals(0xFFFFFFFF, activity._btntoolnavigasyon.getObject().getCurrentTextColor());

		// A false return keeps the link in the web view, and the loading indicator stays visible
		// until the page finishes.
		assertFalse(client.shouldOverrideUrlLoading(ww, "https://www.cityguide.example/gezirehberi/atkaya/"));
		assertNull(shadow.getNextStartedActivity());
		assertTrue(activity._loading1._mbase.getVisible());
		client.onPageFinished(ww, "https://www.cityguide.example/gezirehberi/atkaya/");
		assertFalse(activity._loading1._mbase.getVisible());

		// A true return means the link went to another app: mailto opens by its URI, video links
		// open in a fixed package, and map short links open by their URL.
		assertTrue(client.shouldOverrideUrlLoading(ww, "mailto:bilgi@cityguide.example"));
		assertEquals("mailto:bilgi@cityguide.example", shadow.getNextStartedActivity().getDataString());
		assertTrue(client.shouldOverrideUrlLoading(ww, "https://www.youtube.com/watch?v=1"));
		assertEquals("com.google.android.youtube", shadow.getNextStartedActivity().getComponent().getPackageName());
		assertTrue(client.shouldOverrideUrlLoading(ww, "https://maps.app.goo.gl/Yel1"));
		assertEquals("https://maps.app.goo.gl/Yel1", shadow.getNextStartedActivity().getDataString());
		assertFalse(activity._loading1._mbase.getVisible());
	}

	/** Msgbox2 waits for its answer: the click is posted before the key's sub runs. */
	private static void pressBackAndAnswer(main activity, final int button) {
		// The key press opens the dialog; the answer is then posted and the looper idled, so the
		// click reaches that dialog.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
		App.idle(0);
	}

	@Test
	public void backKey() throws Exception {
		main activity = App.launch();
		WebView ww = activity._ww.getObject();
		shadowOf(ww).pushEntryToHistory("https://www.cityguide.example");
		ww.loadUrl(SIGHT);
		shadowOf(ww).pushEntryToHistory(SIGHT);
		// While history remains, back only steps the web view back and no dialog appears.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		App.idle(0);
		assertEquals("https://www.cityguide.example", ww.getUrl());
		assertNull(ShadowDialog.getLatestDialog());

		// History is now at its first page, so back asks first; the negative answer keeps the
		// activity open and the positive one finishes it.
		pressBackAndAnswer(activity, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Uygulamadan çıkmak istediğinizden emin misiniz?",
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
		assertFalse(activity.isFinishing());
		pressBackAndAnswer(activity, DialogInterface.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
