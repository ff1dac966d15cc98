// Stand-in for the Asta ad wall activity: a plain, empty activity.
package jp.maru.mrd.astawall;

import android.app.Activity;

public class MrdAstaWallActivity extends Activity {
}
