// Stand-in for GameFeat's GameFeatAppController: it logs each call and shows nothing.
package jp.basicinc.gamefeat.android.sdk.controller;

import android.app.Activity;
import android.util.Log;

public class GameFeatAppController {

	public void activateGF(Activity activity, boolean first, boolean second, boolean third) {
		Log.i("GameFeat", "activateGF " + first + " " + second + " " + third);
	}

	public void show(Activity activity) {
		Log.i("GameFeat", "show");
	}
}
