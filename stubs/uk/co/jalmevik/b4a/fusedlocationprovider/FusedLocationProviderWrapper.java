// Stand-in for the fused location provider: Google's provider can't be had, so it hands on to
// Android's LocationManager and its GPS provider.
package uk.co.jalmevik.b4a.fusedlocationprovider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

public class FusedLocationProviderWrapper {
	private BA ba;
	private String eventName;
	private LocationManager manager;
	private final LocationListener listener = new LocationListener() {
		public void onLocationChanged(Location location) {
			LocationWrapper l = new LocationWrapper();
			l.setObject(location);
			ba.raiseEvent(FusedLocationProviderWrapper.this, eventName + "_locationchanged", l);
		}
	};

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		manager = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
	}

	public boolean IsInitialized() {
		return manager != null;
	}

	/** Raises ConnectionSuccess. */
	public void Connect() {
		// Always raises ConnectionSuccess, even before Initialize and without any connection
		// attempt; the real library connects to Google Play services and can raise
		// ConnectionFailed instead.
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_connectionsuccess", false, null);
	}

	public void Disconnect() {
		if (manager != null)
			manager.removeUpdates(listener);
	}

	public void RequestLocationUpdates(Object locationRequest) {
		LocationRequest r = (LocationRequest) locationRequest;
		manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, r.interval, r.smallestDisplacement, listener, Looper.getMainLooper());
	}
}
