// Stand-in for the WebViewSettings library: sets a WebView's WebSettings.
package uk.co.jalmevik.b4a.webviewsettings;

import android.webkit.WebView;

public class WebViewSettings {
	public static void setDisplayZoomControls(WebView webView, boolean display) {
		webView.getSettings().setDisplayZoomControls(display);
	}
}
