/*
 * Robolectric tests for AdsViewHandler as MainActivity sets it up, with the ad and analytics SDKs
 * replaced by stubs that log instead of showing or sending anything. Each test builds a fresh
 * MainActivity, whose onCreate hands itself to a new AdsViewHandler; later calls go through
 * AdsViewHandler's static methods. Effects are read from frame layout params, the queue of started
 * intents, the dialogs ShadowDialog saw and the stubs' log lines. The w360dp-h640dp-xxhdpi
 * qualifiers give a 1080 x 1920 px display at density 3, which every pixel number in the placement
 * checks relies on.
 */
package jp.co.cyvabex.chokintiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.android.gms.ads.AdView;
import com.my.utils.MyAdWebView;
import com.sun.net.httpserver.HttpServer;

import cn.com.cyvabex.GifView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jp.maru.mrd.astawall.MrdAstaWallActivity;
import net.adcrops.sdk.activity.AdcViewListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AdsViewHandlerTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Collects the messages logged under one tag so far, in order; the stubs log under their own
	 * tags, which turns SDK calls into comparable strings.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Placement is read from RelativeLayout params, so the frame must sit in a RelativeLayout;
	 * sizes and margins are pixels.
	 */
	private static void assertPlaced(View frame, int width, int height, int left, int top) {
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
		assertEquals(width, params.width);
		assertEquals(height, params.height);
		assertEquals(left, params.leftMargin);
		assertEquals(top, params.topMargin);
	}

	@Test
	public void startLaysAdsOverContentAndShowsFirstAidDialogAfterThreeSeconds() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		View icon = activity.findViewById(R.id.center_banner_frame_rt);
		// The icon's grandparent is the content view, so the ad layout is added into the
		// activity's content.
		assertSame(content, ((View) icon.getParent()).getParent());
		assertTrue(logs("GoogleAnalytics").contains("getTracker YOUR_GA_TRACKING_ID"));
		assertTrue(logs("CrossRoad").contains("YOUR_CROSSROAD_APP_ID sendConversion"));
		// The icon's drawable is expected to come from the kyuukei_blue resource.
		assertEquals(R.drawable.kyuukei_blue, shadowOf(((GifView) icon).getDrawable()).getCreatedFromResId());

		// No dialog exists before the delay; idleFor then advances the looper's clock by three
		// seconds, running the delayed task that shows the first AID dialog.
		assertNull(ShadowDialog.getLatestDialog());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());

		// Clicking the icon is expected to reach the CrossRoad wall, seen through the stub's log.
		icon.performClick();
		assertTrue(logs("CrossRoad").contains("YOUR_CROSSROAD_APP_ID showWall"));
	}

	@Test
	public void iconImageIsFetchedFromItsUrl() throws Exception {
		// The image is served from the project's own drawable; the path is relative to the module
		// directory the test runs in.
		byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/kyuukei_blue.png"));
		// Port 0 lets the system choose a free port, read back later through getAddress; a backlog
		// of 0 means the default.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/icon.png", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		try {
			GifView view = new GifView(activity);
			String url = "http://localhost:" + server.getAddress().getPort() + "/icon.png";
			// On success GifImageViewGet returns the very view it was given, with the bitmap set;
			// a failed fetch or decode would give null.
			assertSame(view, new ImageViewSet(url).GifImageViewGet(view));
			// Checking the drawable's width shows the served bytes were decoded into the view.
			assertEquals(96, view.getDrawable().getIntrinsicWidth());
		} finally {
			// stop(0) closes the server at once without waiting for open exchanges.
			server.stop(0);
		}
	}

	@Test
	public void bottomLeftBannerIsShownByEachStartCallAndHiddenByEachStopCall() {
		View frame = activity.findViewById(R.id.bottom_left_banner_frame);
		assertTrue(((ViewGroup) frame).getChildAt(0) instanceof MyAdWebView);
		// Each row pairs a call expected to show the bottom-left banner with one expected to hide
		// it; the static method references run as Runnables.
		Runnable[][] pairs = {
				{AdsViewHandler::startTopAdsView, AdsViewHandler::stopTopAdsView},
				{AdsViewHandler::showTopIconsAd, AdsViewHandler::hideTopIconsAd},
				{AdsViewHandler::showCenterIconsAd, AdsViewHandler::hideCenterIconsAd}};
		for (Runnable[] pair : pairs) {
			pair[0].run();
			idle();
			assertEquals(View.VISIBLE, frame.getVisibility());
			// 320 x 75 dp at density 3 on a 1080 x 1920 px display, 135 dp above its bottom.
			assertPlaced(frame, 960, 225, 60, 1920 - 405);
			pair[1].run();
			idle();
			assertEquals(View.INVISIBLE, frame.getVisibility());
		}
	}

	@Test
	public void bottomBannerLoadsAdMobBannerFlushWithTheBottom() {
		AdsViewHandler.stopBottomAdsView();
		idle();
		FrameLayout frame = activity.findViewById(R.id.bottom_center_banner_frame);
		assertEquals(View.INVISIBLE, frame.getVisibility());

		AdsViewHandler.startBottomAdsView(1);
		idle();
		assertEquals(View.VISIBLE, frame.getVisibility());
		// The banner spans 320 dp at density 3, 960 px, and 50 dp, 150 px, with top margin 1920 -
		// 150 so its bottom edge meets the display's.
		assertPlaced(frame, 960, 150, 0, 1920 - 150);
		assertTrue(frame.getChildAt(0) instanceof AdView);
		// The AdView stub logs its unit id and size, so this confirms loadAd ran with the BANNER
		// size.
		assertTrue(logs("AdView").contains("loadAd YOUR_ADMOB_AD_UNIT_ID 320x50"));

		AdsViewHandler.stopBottomAdsView();
		idle();
		assertEquals(View.INVISIBLE, frame.getVisibility());

		AdsViewHandler.startBottomAdsView(1);
		idle();
		// A second start after a stop must not add another AdView; the frame keeps its one child.
		assertEquals(1, frame.getChildCount());
	}

	@Test
	public void wallsStartTheirActivities() {
		// Each wall call is expected to start one activity; assertStarted takes them off the queue
		// in the order started.
		AdsViewHandler.startRecd1AdsView();
		idle();
		assertStarted(AMoAdSdkWallActivity.class);

		AdsViewHandler.startRecd2AdsView();
		idle();
		assertStarted(AdcViewListActivity.class);

		AdsViewHandler.startRecd3AdsView();
		idle();
		assertEquals("YOUR_AST_WALL_MEDIA_CODE", assertStarted(MrdAstaWallActivity.class).getStringExtra("id"));

		AdsViewHandler.startRecd4AdsView();
		idle();
		// The fourth wall is GameFeat, which starts no activity; its stub logs activateGF with all
		// three flags false, then show.
		assertEquals(List.of("activateGF false false false", "show"), logs("GameFeat"));
	}

	/**
	 * Pops the next started intent and checks its target class; if nothing was started the null
	 * intent makes the check throw.
	 */
	private Intent assertStarted(Class<?> activityClass) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(activityClass.getName(), intent.getComponent().getClassName());
		return intent;
	}

	@Test
	public void analyticsSendsHitsThroughTheTracker() {
		AdsViewHandler.startGAView("Title");
		AdsViewHandler.startGAEvent("game", "end", "score");
		idle();
		assertTrue(logs("GoogleAnalytics").contains("YOUR_GA_TRACKING_ID sendView Title"));
		// The stub Tracker prints a null value as null, so the event is expected to be sent
		// without a value.
		assertTrue(logs("GoogleAnalytics").contains("YOUR_GA_TRACKING_ID sendEvent game/end/score/null"));
	}

	@Test
	public void aidShowsOneOnDemandDialogInThreeAndEveryExitDialog() {
		// After three seconds the launch dialog has been shown once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		// Two more on-demand calls show nothing and the third shows a dialog: one on-demand dialog
		// in three requests.
		AdsViewHandler.startAidImage();
		AdsViewHandler.startAidImage();
		idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		AdsViewHandler.startAidImage();
		idle();
		assertEquals(2, ShadowDialog.getShownDialogs().size());

		// Both exit calls show a dialog, taking the total from 2 to 4, so exit dialogs are not
		// thinned out.
		AdsViewHandler.exitAidView();
		AdsViewHandler.exitAidView();
		idle();
		assertEquals(4, ShadowDialog.getShownDialogs().size());
		assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
	}

	@Test
	public void crossRoadShowsInterstitialAndWall() {
		AdsViewHandler.startCrossRoadIntstitl();
		AdsViewHandler.startCrossRoadWall();
		idle();
		// The list opens with sendConversion, logged while the activity was set up, so
		// interstitial and wall follow in call order.
		assertEquals(List.of("YOUR_CROSSROAD_APP_ID sendConversion", "YOUR_CROSSROAD_APP_ID showInterstitial",
				"YOUR_CROSSROAD_APP_ID showWall"), logs("CrossRoad"));
	}

	@Test
	public void versionNameComesFromTheManifest() {
		// Expected to match the versionName declared for the app, 1.0.
		assertEquals("1.0", AdsViewHandler.getVersionName(activity));
	}
}
