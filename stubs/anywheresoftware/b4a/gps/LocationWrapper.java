// Stand-in for the B4A GPS library's LocationWrapper: an android.location.Location.
package anywheresoftware.b4a.gps;

import android.location.Location;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationWrapper extends AbsObjectWrapper<Location> {
	/** A location from its latitude and longitude in degrees. */
	public void Initialize2(String latitude, String longitude) {
		setObject(new Location(""));
		getObject().setLatitude(Double.parseDouble(latitude));
		getObject().setLongitude(Double.parseDouble(longitude));
	}

	public double getLatitude() {
		return getObject().getLatitude();
	}

	public double getLongitude() {
		return getObject().getLongitude();
	}

	/** Metres to the other location. */
	public float DistanceTo(Location target) {
		return getObject().distanceTo(target);
	}
}
