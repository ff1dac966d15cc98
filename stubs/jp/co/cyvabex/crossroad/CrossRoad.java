// Stand-in for the CrossRoad ad SDK: it logs each call with its app id and shows nothing.
package jp.co.cyvabex.crossroad;

import android.app.Activity;
import android.util.Log;

public class CrossRoad {

	private final String appId;

	public CrossRoad(Activity activity, String appId) {
		this.appId = appId;
	}

	public void sendConversion(Activity activity) {
		Log.i("CrossRoad", appId + " sendConversion");
	}

	public void showInterstitial(Activity activity) {
		Log.i("CrossRoad", appId + " showInterstitial");
	}

	public void showWall(Activity activity) {
		Log.i("CrossRoad", appId + " showWall");
	}
}
