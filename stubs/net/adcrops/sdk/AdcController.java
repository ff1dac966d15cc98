// Stand-in for adcrops' AdcController: initialize marks the SDK as set up, and logs it.
package net.adcrops.sdk;

import android.content.Context;
import android.util.Log;

import net.adcrops.sdk.exception.AdcSecurityException;

public class AdcController {

	private static boolean initialized;

	public static void initialize(Context context) throws AdcSecurityException {
		initialized = true;
		Log.i("AdcController", "initialize " + context.getPackageName());
	}

	public static boolean isInstance() {
		return initialized;
	}
}
