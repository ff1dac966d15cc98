package jp.co.cyvabex.chokintiger;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: it lays the ads over its window through AdsViewHandler.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new AdsViewHandler(this);
	}
}
