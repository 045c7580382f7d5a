// Stand-in for the WebViewExtras library: JavaScript in both directions between a page and the module.
package uk.co.jalmevik.b4a.webviewextras;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewExtras {
	/** Lets the page's JavaScript call the module's subs as <name>.CallSub(subName, callUIThread). */
	public static void addJavascriptInterface(final BA ba, WebView webView, String name) {
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public String CallSub(String subName, boolean callUIThread) {
				if (callUIThread) {
					ba.raiseEventFromUI(null, subName);
					return null;
				}
				return String.valueOf(ba.raiseEvent(null, subName));
			}
		}, name);
	}

	public static void executeJavascript(WebView webView, String javascript) {
		webView.evaluateJavascript(javascript, null);
	}
}
