// Stand-in for Google Analytics v2's Tracker: it logs each hit instead of sending it.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {

	private final String trackingId;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	public void sendView(String appScreen) {
		Log.i("GoogleAnalytics", trackingId + " sendView " + appScreen);
	}

	public void sendEvent(String category, String action, String label, Long value) {
		Log.i("GoogleAnalytics", trackingId + " sendEvent " + category + "/" + action + "/" + label + "/" + value);
	}
}
