/*
 * Shows a remote list of the developer's apps in a WebView and offers two actions: closing the
 * screen, or opening the developer's store page when a network is connected. JavaScript and
 * plugins are enabled, history and cache are cleared, and caching is switched off, so each open
 * fetches the page afresh.
 */
package jp.co.cyvabex.chokintiger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.my.utils.MyrequestReviewDialog;

public class AppsWebViewActivity extends Activity{
	
	private static final String URLSTRING = "https://apps.example/own/applist/list.html?appid=SG0054";
	
	private WebView myWebView;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appswebview);
		
		this.myWebView = (WebView)findViewById(R.id.web_view);

		WebSettings wSet = this.myWebView.getSettings();
		wSet.setJavaScriptEnabled(true);    // JavaScript を実行したいときは true を指定します。
		wSet.setPluginState(WebSettings.PluginState.ON);    // Flash などのプラグインを有効にしたいときに ON を指定        
        
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        
        this.myWebView.setVerticalScrollbarOverlay(true);
        // Clearing the cache and then setting LOAD_NO_CACHE makes every load go to the network
        // rather than to stored copies.
        this.myWebView.clearHistory();
        this.myWebView.clearCache(true);
        this.myWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); 
	    
		
		// On API 10 and below the page gets an explicit initial scale of 100 percent. Later
		// versions rely on the wide viewport and overview mode set above.
		if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1){
			this.myWebView.setInitialScale(100);
		}

		this.myWebView.loadUrl(URLSTRING);
		
		
	}
	
	public void onBackButtonTap(View vv){
		finish();
	}
	
	public void onStoreButtonTap(View vv){
		
		//アプリの一覧をブラウザで表示させる
		ConnectivityManager connectMng = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo yields null when no network is active, so the null check leads to
		// the error dialog instead of the store intent.
		NetworkInfo nInfo = connectMng.getActiveNetworkInfo();
		if (nInfo != null && nInfo.isConnected()) {
			Intent mI = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=ja"));
			startActivity(mI);
		}else{
			
			MyrequestReviewDialog rDialog = new MyrequestReviewDialog(this,"通信エラー","インターネットに接続されていません。");
			rDialog.show();
			
		}
		
		
		
	}
	
	
}
