/*
 * Checks how main reacts to location fixes. It covers the panel that names the nearest sight with
 * its distance, opening that sight's page on a click, and hiding the panel when out of range. It
 * also checks that the provider waits for permission, and it exercises the nearest-sight search
 * directly. Fixes go through the shadow LocationManager, and the looper is then advanced so main's
 * callbacks run before the assertions.
 */
package com.zalnerix.hacibektas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.gps.LocationWrapper;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
	private static Location at(double latitude, double longitude) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitude);
		l.setLongitude(longitude);
		l.setTime(System.currentTimeMillis());
		// Both wall time and elapsed realtime are set to now, so each fix carries a current
		// timestamp.
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		return l;
	}

	private static void feed(double latitude, double longitude) {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(manager).simulateLocation(at(latitude, longitude));
		// Two seconds of looper time let posted location callbacks run before anything is checked.
		App.idle(2);
	}

	private static void grant() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	@Test
	public void nearestSightPanel() throws Exception {
		grant();
		main activity = App.launch();
		feed(38.94293, 34.56269);
		assertTrue(activity._pnlkonum.getVisible());
		String text = activity._lblkonum.getObject().getText().toString();
		// (?s) lets . match newlines, so the sight name followed by a whole number of metres may
		// sit anywhere in a multi-line label.
		assertTrue(text, text.matches("(?s).*Balım Sultan Türbesi\\(\\d+metre\\).*"));
		feed(38.94237, 34.56557);
		assertTrue(activity._lblkonum.getObject().getText().toString().contains("Yel Değirmeni("));
		App.click(activity._pnlkonum.getObject());
		assertEquals("https://www.cityguide.example/gezirehberi/yel-degirmeni/", activity._ww.getUrl());
		// 39.39 is about 0.45 degrees of latitude north of the earlier fixes, roughly 50 km, and
		// the panel must then hide.
		feed(39.39, 34.56);
		assertFalse(activity._pnlkonum.getVisible());
	}

	@Test
	public void withoutPermissionNothingStartsUntilGranted() throws Exception {
		main activity = App.launch();
		assertFalse(main._fusedlocationprovider1.IsInitialized());
		// Without a grant, only the coarse location permission appears in the last request.
		assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		feed(38.94293, 34.56269);
		assertFalse(activity._pnlkonum.getVisible());

		grant();
		// Result 0 is PackageManager.PERMISSION_GRANTED; the pause and resume then run the
		// activity's resume path again after the grant.
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
		App.controller.pause().resume();
		App.idle(1);
		feed(38.94293, 34.56269);
		assertTrue(activity._pnlkonum.getVisible());
	}

	@Test
	public void twentyKilometresAndNearest() throws Exception {
		main activity = App.launch();
		LocationWrapper point = new LocationWrapper();
		point.Initialize2("39.1226", "34.5611");
		main._findnearestlocation(point);
		assertTrue(activity._pnlkonum.getVisible());
		assertEquals(11, main._nearestindex);
		// 39.1248 is only 0.0022 degrees of latitude, about 245 metres, north of the point above,
		// and it falls out of range while the first stays in.
		point.Initialize2("39.1248", "34.5611");
		main._findnearestlocation(point);
		assertFalse(activity._pnlkonum.getVisible());
		point.Initialize2("38.9436", "34.5611");
		main._findnearestlocation(point);
		assertEquals(0, main._nearestindex);
		point.Initialize2("38.9421", "34.5623");
		main._findnearestlocation(point);
		assertEquals(1, main._nearestindex);
	}
}
