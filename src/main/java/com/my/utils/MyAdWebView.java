/*
 * Web view that, outside the layout editor, sets itself up for a script-driven page scaled to fit
 * the view, then loads a fixed ad page as soon as it is inflated from XML.
 */
package com.my.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyAdWebView extends WebView{
	public static final String MYURL = "https://ads.example/own/ad/housead.html?appid=YOUR_APP_ID";
	
	public MyAdWebView(Context context) {
		super(context);
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	public MyAdWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Skipping setup in edit mode keeps the layout preview from loading the page.
		if(!isInEditMode()){
		    WebSettings wSet = getSettings();
		    wSet.setJavaScriptEnabled(true); //javascriptを使用可能にする
		    wSet.setPluginState(WebSettings.PluginState.ON); //pluginを使用可能にする
		    wSet.setUseWideViewPort(true); //viewportタグを使用可能にする
		    wSet.setLoadWithOverviewMode(true); //画面サイズに合わせる
		    // With no cache, every load fetches the page again.
		    getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		    if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1){
		    	setInitialScale(1000);		    	
		    }
		    // The parent shows behind the page.
		    setBackgroundColor(Color.TRANSPARENT);
		    setVerticalScrollBarEnabled(false);
		    setHorizontalScrollBarEnabled(false);
		    loadUrl(MYURL);
		}
	}

}
