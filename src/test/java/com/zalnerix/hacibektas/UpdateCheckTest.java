/*
 * Checks the update check against a local HTTP server that counts requests, the minute difference
 * between two date and time pairs, and the ordering rules of b4xorderedmap. The version and time
 * stored in starter's shared _ydbc map decide whether checkupdate fetches again and whether it
 * offers the download page. Dialog answers are posted to BA.handler before the call that opens the
 * dialog, so they run once the dialog is showing.
 */
package com.zalnerix.hacibektas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common.DateTime;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
	private static final String ADRES = "https://www.cityguide.example/indir/";

	private static void store(String version, long ticks) throws Exception {
		starter._ydbc._put("gncV", version);
		// The last check is stored as separate date and time strings next to the version.
		starter._ydbc._put("gncTarih", DateTime.Date(ticks));
		starter._ydbc._put("gncSaat", DateTime.Time(ticks));
	}

	/** Waits a little for the GETs that the check may have started off the main thread. */
	private static int gets(AtomicInteger count, int expected) throws InterruptedException {
		// The loop polls up to 50 times at 100 ms, about five seconds, then waits 200 ms more so
		// an unexpected extra GET is still counted.
		for (int i = 0; i < 50 && count.get() < expected; i++)
			Thread.sleep(100);
		Thread.sleep(200);
		return count.get();
	}

	@Test
	public void checkUpdate() throws Exception {
		main activity = App.launch();
		AtomicInteger count = new AtomicInteger();
		// Port 0 lets the system choose a free port, which is read back to build the link.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			count.incrementAndGet();
			// A length of -1 sends the headers with no body.
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		server.start();
		try {
			String link = "http://127.0.0.1:" + server.getAddress().getPort() + "/surum.xml";
			clsydbguncelle update = new clsydbguncelle();
			update._initialize(main.processBA);
			long now = DateTime.getNow();

			// With _ydbc empty, the check makes one GET and opens no dialog.
			update._checkupdate(link, ADRES);
			assertEquals(1, gets(count, 1));
			assertNull(ShadowDialog.getLatestDialog());

			// Version 1.0 checked just now: the count stays at 1, so no second GET is made, no
			// dialog opens and no update is flagged.
			store("1.0", now);
			update._checkupdate(link, ADRES);
			assertEquals(1, gets(count, 1));
			assertNull(ShadowDialog.getLatestDialog());
			assertFalse(update._guncellemevar);

			// The stored time is 172,800,000 ms old, which is two days, so a GET is made; the
			// offered dialog is answered positive and opens the download address.
			store("2.0", now - 2 * 24 * 3600 * 1000L);
			BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick());
			update._checkupdate(link, ADRES);
			assertEquals(2, gets(count, 2));
			Intent browser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, browser.getAction());
			assertEquals(ADRES, browser.getDataString());
			assertTrue(update._guncellemevar);

			Dialog first = ShadowDialog.getLatestDialog();
			// One hour old: the count stays at 2, so nothing is fetched, yet a new dialog appears;
			// the neutral answer starts no activity.
			store("2.0", now - 3600 * 1000L);
			BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick());
			update._checkupdate(link, ADRES);
			assertNotSame(first, ShadowDialog.getLatestDialog());
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals(2, gets(count, 2));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void minutesDifference() throws Exception {
		clsydbgenel genel = new clsydbgenel();
		// From 10:00 one day to 09:30 the next is 24 hours less 30 minutes, 1410 minutes, and an
		// end before the start gives a negative result, here -90.
		assertEquals(1410, genel._minutesdifference("03/14/2026", "10:00:00", "03/15/2026", "09:30:00"));
		assertEquals(-90, genel._minutesdifference("03/15/2026", "10:00:00", "03/15/2026", "08:30:00"));
	}

	@Test
	public void orderedMapRules() throws Exception {
		// The launch provides main.processBA, which the map's initialization needs.
		App.launch();
		b4xorderedmap map = new b4xorderedmap();
		map._initialize(main.processBA);
		for (String key : new String[] {"c", "a", "b", "d"})
			map._put(key, key.toUpperCase());
		// Putting "a" again replaces its value but keeps its first position, and removing the
		// absent "x" changes nothing.
		map._put("a", "A2");
		map._remove("d");
		map._remove("x");
		assertArrayEquals(new Object[] {"c", "a", "b"}, map._getkeys().getObject().toArray());
		assertArrayEquals(new Object[] {"C", "A2", "B"}, map._getvalues().getObject().toArray());
		assertEquals("none", map._getordefault("d", "none"));
		assertEquals(3, map._getsize());

		b4xorderedmap copy = new b4xorderedmap();
		copy._initialize(main.processBA);
		// Copying through getdata and setdata keeps both the key order and the values.
		copy._setdata(map._getdata());
		assertArrayEquals(new Object[] {"c", "a", "b"}, copy._getkeys().getObject().toArray());
		assertEquals("A2", copy._get("a"));
	}
}
