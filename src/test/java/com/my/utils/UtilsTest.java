/*
 * Robolectric tests for the utility widgets: a button that fades while touched, the house-ad web
 * view inflated from the ads layout, and MyrequestReviewDialog in its two-button and one-button
 * forms. Each test gets a fresh plain Activity from start, acts on a widget, then calls idle so
 * that work posted to the main looper runs before the assertions. Store launches are read back
 * through the activity shadow's queue of started intents.
 */
package com.my.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.cyvabex.chokintiger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	private Activity activity;

	@Before
	public void start() {
		// setup drives the activity through create, start and resume, so its window exists before
		// a test adds views or shows dialogs.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/**
	 * Runs every task already queued on the main looper; anything posted by a click, such as a
	 * dismissal, would otherwise still be pending when an assertion runs.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void buttonWithoutImagesFadesOnTouchAndStillClicks() {
		// Built from an empty attribute set, so the button has no images set and is expected to
		// fall back to fading.
		CustomNormalButton button = new CustomNormalButton(activity, Robolectric.buildAttributeSet().build());
		AtomicBoolean clicked = new AtomicBoolean();
		button.setOnClickListener(v -> clicked.set(true));
		activity.setContentView(button);
		// Both events share one timestamp and the point (1, 1), which lies inside the button's
		// bounds; the last argument 0 is the meta state.
		long now = SystemClock.uptimeMillis();
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// The fade must already be running right after ACTION_DOWN, before any up event arrives.
		assertTrue(button.getAnimation() instanceof AlphaAnimation);
		button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		idle();
		// The click must still fire, so the custom touch handling is expected to pass the up event
		// on to the normal click path.
		assertTrue(clicked.get());
	}

	@Test
	public void houseAdViewLoadsItsPageTransparently() {
		ViewGroup layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.ads_layout, null);
		// The house-ad web view is taken as the first child of the bottom-left banner frame; the
		// cast fails if the layout puts anything else there.
		MyAdWebView webView = (MyAdWebView) ((ViewGroup) layout.findViewById(R.id.bottom_left_banner_frame)).getChildAt(0);
		assertEquals(MyAdWebView.MYURL, shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		// A background colour of 0 is fully transparent, so the loaded page shows over whatever
		// lies behind the view.
		assertEquals(0, shadowOf(webView).getBackgroundColor());
	}

	@Test
	public void reviewDialogOpensStoreOnRateAndOnlyDismissesOnLater() {
		MyrequestReviewDialog later = new MyrequestReviewDialog(activity);
		later.show();
		assertEquals("ハイスコア", shadowOf(later).getTitle());
		// The negative button only dismisses: nothing is started, which getNextStartedActivity
		// reports as null.
		later.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(later.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		MyrequestReviewDialog rate = new MyrequestReviewDialog(activity);
		rate.show();
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(rate.isShowing());
		// With no activity resolution checked, the positive button is expected to start the
		// market: URI first.
		assertEquals("market://details?id=com.example.zakuzakutiger", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void reviewDialogOpensStorePageInBrowserWithoutStoreApp() {
		String page = "https://play.google.com/store/apps/details?id=com.example.zakuzakutiger";
		// checkActivities makes startActivity throw ActivityNotFoundException when nothing
		// resolves an intent; only the https page is registered, so the market: intent fails and
		// the dialog is expected to fall back to the web page.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), new ResolveInfo());
		MyrequestReviewDialog rate = new MyrequestReviewDialog(activity);
		rate.show();
		rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void messageDialogShowsTitleAndMessageWithOneOk() {
		// The three-argument constructor gives the one-button message form.
		MyrequestReviewDialog dialog = new MyrequestReviewDialog(activity, "Title", "Message");
		dialog.show();
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals("Message", shadowOf(dialog).getMessage());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		// The negative button exists but is hidden, leaving a single visible OK.
		assertEquals(android.view.View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		// OK only dismisses; it starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
