// Stand-in for Google Analytics v2's GoogleAnalytics, which no registry serves: it hands out
// trackers that log their hits instead of sending them.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	public Tracker getTracker(String trackingId) {
		Log.i("GoogleAnalytics", "getTracker " + trackingId);
		return new Tracker(trackingId);
	}
}
