// Stand-in for the fused location provider's LocationRequest: how often and after how far a location is wanted.
package uk.co.jalmevik.b4a.fusedlocationprovider;

import anywheresoftware.b4a.AbsObjectWrapper;

public class LocationRequest extends AbsObjectWrapper<LocationRequest> {
	long interval;
	float smallestDisplacement;

	public void Initialize() {
		setObject(this);
	}

	public void SetInterval(long interval) {
		this.interval = interval;
	}

	/** Android's LocationManager gives no choice of accuracy for a provider. */
	public void SetPriority(int priority) {
	}

	public void SetSmallestDisplacement(float meters) {
		smallestDisplacement = meters;
	}
}
