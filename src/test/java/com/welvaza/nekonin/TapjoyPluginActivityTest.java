/*
 * Drives TapjoyPluginActivity through the stubbed Tapjoy singleton: deliver hands over a sized
 * banner, then runs the queued main-thread work before the checks. One test expects a wide banner
 * to be shrunk to the screen width and padded to its x/y, a narrow one to keep its size, and a new
 * banner to retire the previous one.
 */
package com.welvaza.nekonin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tapjoy.TapjoyConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapjoyPluginActivityTest {
	private View deliver(TapjoyPluginActivity activity, int width, int height) {
		View banner = new View(activity);
		banner.setLayoutParams(new ViewGroup.LayoutParams(width, height));
		TapjoyConnect.getTapjoyConnectInstance().receiveBanner(banner, 5, 7);
		// receiveBanner only posts a message through the handler given to setHandler, so the main
		// looper must be idled before the asserts can see the result.
		shadowOf(Looper.getMainLooper()).idle();
		return banner;
	}

	@Test
	public void bannerIsShownAtItsXYAndScaledToScreenWidth() {
		TapjoyPluginActivity activity = Robolectric.setupActivity(TapjoyPluginActivity.class);
		View wide = deliver(activity, 480, 72);
		// A 480x72 banner is expected at 320x48, since 72*320/480 = 48 keeps the aspect ratio.
		assertEquals(320, wide.getLayoutParams().width);
		assertEquals(48, wide.getLayoutParams().height);
		View layout = (View) wide.getParent();
		assertEquals(5, layout.getPaddingLeft());
		assertEquals(7, layout.getPaddingTop());
		View narrow = deliver(activity, 200, 30);
		// At 200 wide the banner is expected to be left unscaled, not stretched up to 320.
		assertEquals(200, narrow.getLayoutParams().width);
		assertEquals(30, narrow.getLayoutParams().height);
		// The second delivery is expected to hide the first banner and detach the layout that held
		// it.
		assertEquals(View.GONE, wide.getVisibility());
		assertNull(layout.getParent());
	}
}
