// Stand-in for Google's AdSize: ads are not rebuilt here. An adaptive banner takes the standard banner height for its width.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
	private final int width;
	private final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize(width, width < 468 ? 50 : width < 728 ? 60 : 90);
	}

	public int getWidthInPixels(Context context) {
		return (int) (width * context.getResources().getDisplayMetrics().density);
	}

	public int getHeightInPixels(Context context) {
		return (int) (height * context.getResources().getDisplayMetrics().density);
	}
}
