// Stand-in for the AdMob wrapper: ads are not rebuilt here. The banner is a plain placeholder view,
// and each LoadAd is answered with <event>_ReceiveAd.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView placeholder = new TextView(ba.context);
		placeholder.setText("Reklam");
		placeholder.setGravity(Gravity.CENTER);
		placeholder.setBackgroundColor(Color.LTGRAY);
		placeholder.setTextColor(Color.BLACK);
		setObject(placeholder);
		innerInitialize(ba, eventName);
	}

	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_receivead");
	}

	public static class MobileAdsWrapper {
	}

	public static class InterstitialAdWrapper {
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd(BA ba) {
			ready = true;
			ba.raiseEventFromUI(this, eventName + "_receivead");
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			// Only clears ready: nothing appears, unlike a real interstitial ad, which covers the
			// screen.
			ready = false;
		}
	}
}
