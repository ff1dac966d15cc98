/*
 * Image button that gives press feedback in one of two ways, chosen when inflated from XML: if
 * both normal and tap drawable resources are given, it swaps backgrounds through a state list;
 * otherwise it fades to half opacity on touch down and back on release or cancel. It also reads
 * optional size and margin integers into fields.
 */
package com.my.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;

public class CustomNormalButton extends ImageButton implements View.OnTouchListener{
	private Context con;
	/**
	 * Built only when no drawable pair is given; both last 100 ms and keep their end alpha, so the
	 * view stays dimmed from down until up.
	 */
	private AlphaAnimation alphaUp, alphaDown;
	private int wid = 0;
	private int hei = 0;
	private int[] mn = new int[4];
	public CustomNormalButton(Context context) {
		super(context);
	}

	public CustomNormalButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		con = context;
		// Attributes are read with no namespace, and 0 counts as absent, so the state-list path
		// needs both resources set.
		if(attrs.getAttributeResourceValue(null, "normal", 0) != 0 && attrs.getAttributeResourceValue(null, "tap", 0) != 0){
			setButtonState(attrs.getAttributeResourceValue(null, "normal", 0), attrs.getAttributeResourceValue(null, "tap", 0));		
		}else{
			alphaDown = new AlphaAnimation(1.0f ,0.5f);
			alphaUp = new AlphaAnimation(0.5f, 1.0f);
			alphaDown.setDuration(100);
			alphaUp.setDuration(100);
			alphaDown.setFillAfter(true);
			alphaUp.setFillAfter(true);
			setOnTouchListener(this);
		}
		if(attrs.getAttributeIntValue(null, "wid", 0) != 0){
			wid = attrs.getAttributeIntValue(null, "wid", 0);
		}
		if(attrs.getAttributeIntValue(null, "hei", 0) != 0){
			hei = attrs.getAttributeIntValue(null, "hei", 0);
		}
		// The shared value fills all four slots first and the per-side attributes then override,
		// e.g. mn=8 with mt=2 gives {8,2,8,8}; a value of 0 can never be stored.
		if(attrs.getAttributeIntValue(null, "mn", 0) != 0){
			for(int i = 0; i < 4; i ++){
				mn[i] = attrs.getAttributeIntValue(null, "mn", 0);
			}
		}
		if(attrs.getAttributeIntValue(null, "ml", 0) != 0){
			mn[0] = attrs.getAttributeIntValue(null, "ml", 0);
		}
		if(attrs.getAttributeIntValue(null, "mt", 0) != 0){
			mn[1] = attrs.getAttributeIntValue(null, "mt", 0);
		}
		if(attrs.getAttributeIntValue(null, "mr", 0) != 0){
			mn[2] = attrs.getAttributeIntValue(null, "mr", 0);
		}
		if(attrs.getAttributeIntValue(null, "mb", 0) != 0){
			mn[3] = attrs.getAttributeIntValue(null, "mb", 0);
		}
	}
	
	@Override
	protected void onAttachedToWindow(){
		super.onAttachedToWindow();		
	}
	
	public void setButtonState(int normal, int tap){
		Drawable upDrawable = getResources().getDrawable(normal);
		Drawable downDrawable = getResources().getDrawable(tap);
		StateListDrawable sld = new StateListDrawable();
		
		// The list uses the first matching entry, so pressed is added first to win over focused
		// and enabled; every other state shows the normal drawable.
		sld.addState(new int[]{android.R.attr.state_pressed}, downDrawable);
		sld.addState(new int[]{android.R.attr.state_focused}, upDrawable);
		sld.addState(new int[]{android.R.attr.state_enabled}, upDrawable);
		sld.addState(new int[]{-android.R.attr.state_enabled}, upDrawable);
		setBackgroundDrawable(sld);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			startAnimation(alphaDown);
		}
		if(event.getAction() == MotionEvent.ACTION_UP){
			startAnimation(alphaUp);
		}
		if(event.getAction() == MotionEvent.ACTION_CANCEL){
			startAnimation(alphaUp);
		}
		// Returning false lets the view's own press and click handling still run.
		return false;
	}
}
