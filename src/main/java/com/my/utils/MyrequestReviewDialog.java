/*
 * Alert dialog with two uses: the one-argument constructor follows a high score by asking for a
 * store rating, with buttons to open the store page or put it off; the three-argument one shows a
 * given title and message with a single OK that only dismisses.
 */
package com.my.utils;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class MyrequestReviewDialog extends AlertDialog{
	private Context myCon;

	public MyrequestReviewDialog(Context context) {
		super(context);
		myCon = context;
		setTitle("ハイスコア");
		setMessage("ハイスコアおめでとうございます。\nよろしかったら「お金ザクザク！貯金しタイガー」の評価をぜひお願いします!!");
		// The listener fields are set by instance initializers, which run before this constructor
		// body, so they are non-null here.
		setButton(BUTTON_POSITIVE, "評価する", okClick);
		setButton(BUTTON_NEGATIVE, "後で", cancelClick);
	}
	
	public MyrequestReviewDialog(Context context, String _title, String _msg){
		super(context);
		myCon = context;
		setTitle(_title);
		setMessage(_msg);
		setButton(BUTTON_POSITIVE, "OK", cancelClick);
	}
	
	private OnClickListener okClick = new OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Dismissed first, so the dialog is gone whichever intent ends up launching.
			dialog.dismiss();
			Uri uri = Uri.parse("market://details?id=com.example.zakuzakutiger");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			try {
				myCon.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// Without a store app, the same page opens in a browser.
				myCon.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.zakuzakutiger")));
			}
		}
	};
	private OnClickListener cancelClick = new OnClickListener() {
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

}
