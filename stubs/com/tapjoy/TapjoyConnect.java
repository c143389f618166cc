// Stand-in for the Tapjoy SDK, an ad service not rebuilt here: it shows only the banners handed to it.
package com.tapjoy;

import android.os.Handler;
import android.view.View;

public class TapjoyConnect {
	private static final TapjoyConnect instance = new TapjoyConnect();
	private static Handler handler;
	private View bannerView;
	private int bannerX, bannerY;

	public static void setHandler(Handler h) {
		handler = h;
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void receiveBanner(View view, int x, int y) {
		bannerView = view;
		bannerX = x;
		bannerY = y;
		handler.sendEmptyMessage(0);
	}

	public View getBannerAdView() {
		return bannerView;
	}

	public int getBannerX() {
		return bannerX;
	}

	public int getBannerY() {
		return bannerY;
	}
}
