// Stand-in for AMoAd's ad wall activity: a plain, empty activity.
package com.amoad.amoadsdk;

import android.app.Activity;

public class AMoAdSdkWallActivity extends Activity {
}
