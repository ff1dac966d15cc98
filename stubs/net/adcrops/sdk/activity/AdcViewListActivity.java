// Stand-in for adcrops' ad list activity: a plain, empty activity.
package net.adcrops.sdk.activity;

import android.app.Activity;

public class AdcViewListActivity extends Activity {
}
