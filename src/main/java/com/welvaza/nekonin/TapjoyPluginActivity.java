package com.welvaza.nekonin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.tapjoy.TapjoyConnect;
import com.unity3d.player.UnityPlayerActivity;

public class TapjoyPluginActivity extends UnityPlayerActivity {
	// Initialize the Handler
	final Handler mHandler = new Handler();

	// Create runnable for posting
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			updateResultsInUi();
		}
	};

	View bannerView;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Create a handler object
		Handler handler = new Handler() {
			// Every message triggers the same banner refresh, whatever its content.
			@Override
			public void handleMessage(Message msg) {
				// process incoming messages here
				// this will run in the thread, which instantiates it
				post(mUpdateResults);
			}
		};
		// Pass the handler object using setHandler method
		TapjoyConnect.setHandler(handler);
	}

	private void updateResultsInUi() {
		WindowManager mW = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
		int screenWidth = mW.getDefaultDisplay().getWidth();
		int screenHeight = mW.getDefaultDisplay().getHeight();

		// The earlier banner is hidden and its layout taken out of the window.
		if (bannerView != null) {
			bannerView.setVisibility(View.GONE);
			View layout = (View) bannerView.getParent();
			((ViewGroup) layout.getParent()).removeView(layout);
		}

		bannerView = TapjoyConnect.getTapjoyConnectInstance().getBannerAdView();

		int ad_width = bannerView.getLayoutParams().width;
		int ad_height = bannerView.getLayoutParams().height;
		if (screenWidth < ad_width) {
			// Scales to screen width keeping aspect ratio; multiplying first limits integer
			// truncation, e.g. a 480x72 ad on a 320-wide screen becomes 320x48.
			bannerView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenWidth * ad_height / ad_width));
		}

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, screenHeight));
		// Padding places the banner at Tapjoy's X/Y inside the full-screen layout.
		linearLayout.setPadding(TapjoyConnect.getTapjoyConnectInstance().getBannerX(), TapjoyConnect.getTapjoyConnectInstance().getBannerY(), 0, 0);
		linearLayout.addView(bannerView);

		this.getWindow().addContentView(linearLayout, new ViewGroup.LayoutParams(screenWidth, screenHeight));
	}
}
