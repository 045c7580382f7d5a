// Stand-in for the B4A runtime's WebViewWrapper: raises <event>_OverrideUrl and <event>_PageFinished.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new WebView(ba.context));
		innerInitialize(ba, eventName);
	}

	@Override
	public void innerInitialize(final BA ba, String eventName) {
		super.innerInitialize(ba, eventName);
		getObject().getSettings().setJavaScriptEnabled(true);
		getObject().setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return Boolean.TRUE.equals(ba.raiseEvent(WebViewWrapper.this, WebViewWrapper.this.eventName + "_overrideurl", url));
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				ba.raiseEvent(WebViewWrapper.this, WebViewWrapper.this.eventName + "_pagefinished", url);
			}
		});
	}

	public void LoadUrl(String url) {
		getObject().loadUrl(url);
	}

	public String getUrl() {
		return getObject().getUrl();
	}

	public void Back() {
		getObject().goBack();
	}

	public void StopLoading() {
		getObject().stopLoading();
	}

	public void setZoomEnabled(boolean enabled) {
		getObject().getSettings().setBuiltInZoomControls(enabled);
	}
}
