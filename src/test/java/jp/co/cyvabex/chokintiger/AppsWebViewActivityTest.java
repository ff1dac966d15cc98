/*
 * Robolectric tests for AppsWebViewActivity: the web view loading the app list, the back button
 * finishing the activity, the store button's pressed image, and the store button either opening
 * the Play Store or, with no active network, showing an error dialog. Each test starts from a
 * freshly resumed activity.
 */
package jp.co.cyvabex.chokintiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppsWebViewActivityTest {

	private AppsWebViewActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(AppsWebViewActivity.class).setup().get();
	}

	@Test
	public void loadsTheAppListAndBackButtonFinishes() {
		WebView webView = activity.findViewById(R.id.web_view);
		assertEquals("https://apps.example/own/applist/list.html?appid=SG0054", shadowOf(webView).getLastLoadedUrl());
		activity.findViewById(R.id.back_button).performClick();
		// isFinishing turns true once finish has been called.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void buttonShowsTapImageOnlyWhilePressed() {
		View store = activity.findViewById(R.id.store_button);
		// getCurrent picks the state-list image for the view's present state, so pressing switches
		// from the normal to the tap resource.
		assertEquals(R.drawable.store_button_normal, shadowOf(store.getBackground().getCurrent()).getCreatedFromResId());
		store.setPressed(true);
		assertEquals(R.drawable.store_button_tap, shadowOf(store.getBackground().getCurrent()).getCreatedFromResId());
	}

	@Test
	public void storeButtonOpensPlayStoreWhenOnline() {
		activity.findViewById(R.id.store_button).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The developer name is percent-encoded in the query, and hl=ja asks for the Japanese
		// store page.
		assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=ja", intent.getDataString());
	}

	@Test
	public void storeButtonShowsErrorDialogWithoutNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is expected to count as offline; idle then lets the error dialog
		// show.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.findViewById(R.id.store_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("通信エラー", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
