/*
 * Places ad banners and launches ad walls for one activity, all through a single Handler bound to
 * the looper of the thread that runs the constructor. The constructor sets up analytics, the
 * AdController dialogs, the CrossRoad and GameFeat controllers and the clickable GIF icon, then
 * stores its Handler in the static mHandler. The static start/stop/show/hide methods only post a
 * Message whose what code selects a case in handleMessage. An instance must therefore be
 * constructed before any of them is called, and the most recently constructed instance receives
 * every message. The banner cases size and position FrameLayouts from the screen size and the
 * display density.
 */
package jp.co.cyvabex.chokintiger;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.com.cyvabex.GifView;

import com.amoad.amoadsdk.AMoAdSdkWallActivity;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jp.basicinc.gamefeat.android.sdk.controller.GameFeatAppController;
import jp.co.cyvabex.crossroad.CrossRoad;
import jp.live_aid.aid.AdController;
import jp.maru.mrd.astawall.MrdAstaWallActivity;

import net.adcrops.sdk.AdcController;
import net.adcrops.sdk.activity.AdcViewListActivity;
import net.adcrops.sdk.config.AdcConfig;
import net.adcrops.sdk.exception.AdcSecurityException;

public class AdsViewHandler {

	/**
	 * These are Message what codes that the handler's switch tells apart, so every code in this
	 * class must stay distinct from all the others, including the banner and wall codes below.
	 */
	protected static final int AID_VIEW_START = 9;
	protected static final int AID_VIEW_EXIT = 91;
	protected static final int AID_VIEW_RESULT_START = 92;
	protected static final int AID_VIEW_RESUME = 93;

	//ボトムの位置指定用タグ
	protected static final int TOP_CENTER_VIEW_START = 1;
	protected static final int TOP_LEFT_VIEW_START = 2;
	protected static final int TOP_RIGHT_VIEW_START = 3;

	protected static final int BOTTOM_CENTER_VIEW_START = 4;
	protected static final int BOTTOM_LEFT_VIEW_START = 5;
	protected static final int BOTTOM_RIGHT_VIEW_START = 6;
	protected static final int TOP_LEFT_VIEW_STOP = 21;
	protected static final int TOP_RIGHT_VIEW_STOP = 31;
	protected static final int BOTTOM_CENTER_VIEW_STOP = 41;
	protected static final int BOTTOM_LEFT_VIEW_STOP = 51;
	protected static final int BOTTOM_RIGHT_VIEW_STOP = 61;

	protected static boolean isAidExist = true;
	public static boolean isTop = false;
	public static boolean isResult = false;
	protected static boolean isFirstAid = false;


	/**
	 * Root of the inflated ads_layout, added as the last child of the activity's content
	 * FrameLayout so that it is drawn above the app's own views.
	 */
	private ViewGroup adLayout = null;

	//Ad(recd) View Tag
	protected static final int GF_VIEW_START = 7;
	protected static final int ADCROPS_VIEW_START = 71;
	protected static final int AMOAD_VIEW_START = 72;
	protected static final int ASTWALL_VIEW_START = 73;
	protected static final int GA_VIEW_START = 8;
	protected static final int GA_EVENT_START = 81;
	/**
	 * Static so the static helpers can post to it; it is null until the first constructor call and
	 * is replaced by each later one.
	 */
	protected static Handler mHandler;

	protected static AdsViewHandler adsViewHandler;


	private Tracker mGaTracker = null;
	private GoogleAnalytics mGaInstance = null;

	//entity
	private Activity mActivity;

	//view
	private FrameLayout bottomCenterBannerFrame = null;
	private FrameLayout bottomLeftBannerFrame = null;
	private FrameLayout bottomRightBannerFrame = null;
	private FrameLayout topLeftBannerFrame = null;
	private FrameLayout topRightBannerFrame = null;

	/**
	 * Clickable icon that opens the CrossRoad wall; being static, it holds the view set by the
	 * latest constructed instance.
	 */
	private static  GifView png_rt;


	private FrameLayout mFramelayout = null;
	private AdController _adController;
	/**
	 * AdMob banner inside bottomCenterBannerFrame; the BOTTOM_CENTER start case assigns the frame
	 * and then builds this view, so the view exists whenever that frame field is set there.
	 */
	private AdView admobAdfurikunView;


	/**
	 * Relies on csController, which the constructor assigns before it attaches this listener to
	 * the icon.
	 */
	private View.OnClickListener iconButtonOnClickListener = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			AdsViewHandler.this.csController.showWall(AdsViewHandler.this.mActivity);
		}
	};
	private GameFeatAppController gameFeatAppController;


	//crossroad
	protected static final int CROSSROAD_INTER_START = 101;
	protected static final int CROSSROAD_WALL_START = 102;
	private CrossRoad csController;




	public AdsViewHandler(Activity activity){
		
		mActivity = activity;


		//GA Init
		if (mGaInstance == null) {
			// The object is freshly created and both fields start as null, so both initialisations
			// always run here.
			mGaInstance = GoogleAnalytics.getInstance(mActivity);
		}
	    if (mGaTracker == null) {
	    	mGaTracker = mGaInstance.getTracker(mActivity.getString(R.string.ad_ga_tracker));
	    }

		mFramelayout = (FrameLayout)mActivity.findViewById(android.R.id.content);

		adLayout = (ViewGroup)mActivity.getLayoutInflater().inflate(R.layout.ads_layout, null);
		// Adding the inflated layout last puts it on top in the FrameLayout, so the ad frames
		// overlay the screen.
		mFramelayout.addView(adLayout);


		//Instance Aidadscontroller
		setUpAidAdController();

		// Preloading starts with plain-text creatives; the delayed task switches to popup images
		// only after it has requested the first on-demand dialog.
		_adController.setCreativeStyle(AdController.CreativeStyle.PLAIN_TEXT);
		
		//広告レイヤーの読み込み
		_adController.startPreloading();

		Handler handlerTimer = new Handler();
		// After 3000 ms the first ON_DEMAND dialog is requested; the blocker from
		// setUpAidAdController still decides whether it appears.
		handlerTimer.postDelayed( new Runnable() {
			public void run() {
				//広告レイヤーが呼ばれた際の処理
				_adController.showDialog(AdController.DialogType.ON_DEMAND);
				/**
				 * 広告のデザインを設定
				 * ポップアップ画像に設定
				 */
				_adController.setCreativeStyle(AdController.CreativeStyle.POPUP_IMAGE);
			}
		}, 3000 );





		this.gameFeatAppController = new GameFeatAppController();


		//crossroad start
		this.csController = new CrossRoad(activity, "YOUR_CROSSROAD_APP_ID");
		this.csController.sendConversion(activity);


		// The app version goes into the query of the icon image URL; it is an empty string if the
		// package lookup fails.
		String mVername = getVersionName(activity);
		String crossroad_image_url1 = "http://apps.example/img/image_show.php?appid=SG0054&v="+mVername+"&device=1&tag=1";

		ImageViewSet ivs = new ImageViewSet(crossroad_image_url1);


		png_rt = (GifView) mActivity.findViewById(R.id.center_banner_frame_rt);
		// ImageViewSet may return null; in that case the same view is looked up again and given
		// the bundled kyuukei_blue drawable.
		png_rt = ivs.GifImageViewGet(png_rt);
		if(png_rt == null){
			png_rt = (GifView) mActivity.findViewById(R.id.center_banner_frame_rt);
			png_rt.setImageResource(R.drawable.kyuukei_blue);
		}

		png_rt.setOnClickListener(this.iconButtonOnClickListener);


		// Every static helper ends up here, and super.handleMessage runs after the switch for
		// every code, whether or not a case matched.
		mHandler = new Handler(){
			
			@Override
			public void handleMessage(Message msg){
				
				switch(msg.what){

				case AID_VIEW_EXIT:
					//aid exit ads
					AdsViewHandler.this._adController.showDialog(AdController.DialogType.ON_EXIT);
					break;

				case TOP_CENTER_VIEW_START:
					//TOP画面の真ん中
					break;

				case TOP_LEFT_VIEW_START:
				{
					//TOP画面の上段左
					//TopIcon Layout

					if(AdsViewHandler.this.topLeftBannerFrame == null){
						AdsViewHandler.this.topLeftBannerFrame = (FrameLayout) mActivity.findViewById(R.id.top_left_banner_frame);
						//75Pに直す

						int widthLayout = (int)(75 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density);
						int heightLayout = (int)(75 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density);
						RelativeLayout.LayoutParams nend_layout_params = new RelativeLayout.LayoutParams(widthLayout, heightLayout);

						nend_layout_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
						int height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
						int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
						int marginTop = (int)(height*0.48);
						int marginLeft = (int)(width*0.004);


						nend_layout_params.setMargins(marginLeft, marginTop, 0, 0);
						AdsViewHandler.this.topLeftBannerFrame.setLayoutParams(nend_layout_params);
					}


				}
					AdsViewHandler.this.topLeftBannerFrame.setVisibility(View.VISIBLE);
					break;
				case TOP_RIGHT_VIEW_START:
				{

					// An existing frame is hidden and dropped before the same view id is looked up
					// and laid out again.
					if(AdsViewHandler.this.topRightBannerFrame != null){
						AdsViewHandler.this.topRightBannerFrame.setVisibility(View.INVISIBLE);
						AdsViewHandler.this.topRightBannerFrame = null;
					}


					AdsViewHandler.this.topRightBannerFrame = (FrameLayout) mActivity.findViewById(R.id.top_right_banner_frame);

					int height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
					int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();

					//75Pに直す
					int widthLayout = (int)(75 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density);
					int heightLayout = (int)(75 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density);
					RelativeLayout.LayoutParams nend_layout_params = new RelativeLayout.LayoutParams(widthLayout, heightLayout);
					nend_layout_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);


					int marginTop = (int)(height*0.48);
					int marginRight = (int)(width*0.004);
					nend_layout_params.setMargins(0, marginTop, marginRight, 0);
					AdsViewHandler.this.topRightBannerFrame.setLayoutParams(nend_layout_params);
					AdsViewHandler.this.topRightBannerFrame.setVisibility(View.VISIBLE);
				}

				break;

				case BOTTOM_CENTER_VIEW_START:
				{

					if(AdsViewHandler.this.bottomCenterBannerFrame != null){
						AdsViewHandler.this.bottomCenterBannerFrame.setVisibility(View.INVISIBLE);
						// The previous banner is removed and destroyed before a new one is loaded.
						AdsViewHandler.this.bottomCenterBannerFrame.removeView(AdsViewHandler.this.admobAdfurikunView);
						AdsViewHandler.this.admobAdfurikunView.destroy();
						AdsViewHandler.this.bottomCenterBannerFrame = null;
					}


					AdsViewHandler.this.bottomCenterBannerFrame = (FrameLayout) mActivity.findViewById(R.id.bottom_center_banner_frame);

					// The frame is 320x50 dp, the size of the AdMob BANNER, and is centred
					// horizontally. Its top margin is the screen height minus 50 dp, so it sits on
					// the bottom edge. Example: density 2.0 and height 1280 give 640x100 px at top
					// 1180.
					RelativeLayout.LayoutParams adfurikun_layout_params = new RelativeLayout.LayoutParams((int)(320 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density), (int)(50 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density));
					adfurikun_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL);

					int top = mActivity.getWindowManager().getDefaultDisplay().getHeight() - (int)(50 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density);

					adfurikun_layout_params.setMargins(0, top, 0, 0);
					AdsViewHandler.this.bottomCenterBannerFrame.setLayoutParams(adfurikun_layout_params);



					// A new AdView is built on every start; its unit id comes from a string
					// resource, and the ad is loaded after the view is attached to the frame.
					AdsViewHandler.this.admobAdfurikunView = new AdView(AdsViewHandler.this.mActivity);
					AdsViewHandler.this.admobAdfurikunView.setAdUnitId(AdsViewHandler.this.mActivity.getString(R.string.ad_admob_adfurikun_appid));
					AdsViewHandler.this.admobAdfurikunView.setAdSize(AdSize.BANNER);
					AdRequest adfurikun_adRequest = new AdRequest.Builder().build();


					AdsViewHandler.this.bottomCenterBannerFrame.addView(AdsViewHandler.this.admobAdfurikunView);
					AdsViewHandler.this.admobAdfurikunView.loadAd(adfurikun_adRequest);



					AdsViewHandler.this.bottomCenterBannerFrame.setVisibility(View.VISIBLE);
				}
					break;
				case BOTTOM_LEFT_VIEW_START:
				{

					if(AdsViewHandler.this.bottomLeftBannerFrame != null){
						AdsViewHandler.this.bottomLeftBannerFrame.setVisibility(View.INVISIBLE);
						AdsViewHandler.this.bottomLeftBannerFrame = null;
					}

					AdsViewHandler.this.bottomLeftBannerFrame = (FrameLayout) mActivity.findViewById(R.id.bottom_left_banner_frame);

					// The frame is 320x75 dp and placed 135 dp above the bottom edge. A left
					// margin of half the leftover width centres it. Example: density 2.0 on
					// 720x1280 gives 640x150 px, left (720-640)*0.5 = 40 px and top 1280-270 =
					// 1010 px. On a screen narrower than 320 dp the left margin goes negative.
					RelativeLayout.LayoutParams ast_layout_params = new RelativeLayout.LayoutParams((int)(320 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density), (int)(75 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density));


					int height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
					int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();


					int margin = height - (int)(135 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density);

					int marginL = (int)((width - (int)(320 * AdsViewHandler.this.mActivity.getResources().getDisplayMetrics().density))*0.5);

					ast_layout_params.setMargins(marginL, margin, 0, 0);
					AdsViewHandler.this.bottomLeftBannerFrame.setLayoutParams(ast_layout_params);

					AdsViewHandler.this.bottomLeftBannerFrame.setVisibility(View.VISIBLE);

				}
					break;

				case BOTTOM_RIGHT_VIEW_START:

					break;

				// Stop cases only hide a frame that exists and keep its views; the bottom-centre
				// AdView is destroyed only when the next start replaces it.
				case TOP_LEFT_VIEW_STOP:
					if(AdsViewHandler.this.topLeftBannerFrame != null){
						AdsViewHandler.this.topLeftBannerFrame.setVisibility(View.INVISIBLE);
					}
					break;

				case TOP_RIGHT_VIEW_STOP:
					if(AdsViewHandler.this.topRightBannerFrame != null){
						AdsViewHandler.this.topRightBannerFrame.setVisibility(View.INVISIBLE);
					}
					break;

				case BOTTOM_CENTER_VIEW_STOP:

					if(AdsViewHandler.this.bottomCenterBannerFrame != null){
						AdsViewHandler.this.bottomCenterBannerFrame.setVisibility(View.INVISIBLE);
					}
					break;

				case BOTTOM_LEFT_VIEW_STOP:

					if(AdsViewHandler.this.bottomLeftBannerFrame != null){
						AdsViewHandler.this.bottomLeftBannerFrame.setVisibility(View.INVISIBLE);
					}
					break;

				case BOTTOM_RIGHT_VIEW_STOP:

					break;


				case GA_VIEW_START:

					//GA
					SetGAViewMessage msgViewBody = (SetGAViewMessage)msg.obj;
					AdsViewHandler.this.mGaTracker.sendView(msgViewBody.viewName);

					break;

				case GA_EVENT_START:

					//GA
					SetGAEventMessage msgEventBody = (SetGAEventMessage)msg.obj;
					// The event value argument is always passed as null.
					AdsViewHandler.this.mGaTracker.sendEvent(msgEventBody.category, msgEventBody.action, msgEventBody.label, null);

					break;


				case ASTWALL_VIEW_START:
					Intent astWallIntent = new Intent(mActivity, MrdAstaWallActivity.class);
					astWallIntent.putExtra("id", mActivity.getString(R.string.ad_ast_wall_media_code));
					mActivity.startActivity(astWallIntent);
					break;

				case AMOAD_VIEW_START:
					Intent amoadIntent = new Intent(mActivity, AMoAdSdkWallActivity.class);
					mActivity.startActivity(amoadIntent);
					break;

				case ADCROPS_VIEW_START:
					// SDKの初期化(※)
					try {
						// Initialisation is attempted on every request; a security exception is
						// only printed, and the list activity opens only if isInstance reports the
						// SDK as set up.
						AdcController.initialize(mActivity);
					} catch (AdcSecurityException e) {
						e.printStackTrace();
						// SDK のセットアップに問題がある場合
					}
					// SDK の初期化が完了しているかどうかの確認
					if (AdcController.isInstance()) {
						final Intent adcropsIntent = new Intent(mActivity, AdcViewListActivity.class);
						mActivity.startActivity(adcropsIntent);

						final AdcConfig config = new AdcConfig();
					}
					break;


				case CROSSROAD_INTER_START:
					AdsViewHandler.this.csController.showInterstitial(mActivity);
					break;

				case CROSSROAD_WALL_START:
					AdsViewHandler.this.csController.showWall(mActivity);
					break;

				case GF_VIEW_START:
					// activateGF runs before show, with all three flags false.
					AdsViewHandler.this.gameFeatAppController.activateGF(mActivity, false, false, false);
					AdsViewHandler.this.gameFeatAppController.show(mActivity);
					break;

				case AID_VIEW_START:
					//ADLAYER START
					AdsViewHandler.this._adController.showDialog(AdController.DialogType.ON_DEMAND);
					break;

				default:
					break;
				
				}
				
				
				super.handleMessage(msg);
				
			}
			
		};
		
	}
	
	
	/**
	 * Builds the AdController only once, and later calls do nothing while the field is set. An
	 * exception during setup is printed and not rethrown.
	 */
	protected void setUpAidAdController() {
		if (this._adController == null) {
			try {
				this._adController = new AdController(mActivity.getString(R.string.ad_aid_media_code), mActivity) {
					
					@Override
					protected void dialogDidCreated(Dialog d) {
						// Dialogs cannot be cancelled by the back key.
						d.setCancelable(false);
						
						super.dialogDidCreated(d);
					}
					
				};
					
					//ダイアログの表示を制限する場合はセット
				this._adController.setDialogBlocker(new AdController.DialogBlocker() {
					@Override
					public boolean shouldBlock(AdController ctrl, AdController.DialogType dialogType) {
						
						//ON_EXITは常にON
						if (dialogType != AdController.DialogType.ON_EXIT) {
							// 3回のうち、一回だけ広告を出すようにする
							if (ctrl.countAttemptsToShowDialogOfType(dialogType) % 3 == 1) {
								return false;
					    	}
							return true;
						}
						return false;
					}
				});
						
				
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	

	
	/**
	 * The top, icon and centre helpers below all post the bottom-left codes, so each of them shows
	 * or hides the same 320x75 dp frame.
	 */
	public static void startTopAdsView(){


		Message msg = new Message();
		msg.what = BOTTOM_LEFT_VIEW_START;
		mHandler.sendMessage(msg);
	}
	
	public static void stopTopAdsView(){

		Message msg = new Message();
		msg.what = BOTTOM_LEFT_VIEW_STOP;
		mHandler.sendMessage(msg);
	}
	

	
	public static void showTopIconsAd() {
		
		Message msg = new Message();
		msg.what = BOTTOM_LEFT_VIEW_START;
		mHandler.sendMessage(msg);
		
	}
	
	public static void hideTopIconsAd() {
		
		Message msg = new Message();
		msg.what = BOTTOM_LEFT_VIEW_STOP;
		mHandler.sendMessage(msg);
		
	}


	

    public static void showCenterIconsAd() {

        Message msg = new Message();
        msg.what = BOTTOM_LEFT_VIEW_START;
        mHandler.sendMessage(msg);

    }

    public static void hideCenterIconsAd() {

        Message msg = new Message();
        msg.what = BOTTOM_LEFT_VIEW_STOP;
        mHandler.sendMessage(msg);

    }
	

	
	

	
	
	/**
	 * Posts the bottom-centre start, which replaces any existing AdMob banner with a freshly
	 * loaded one.
	 */
	public static void startBottomAdsView(int spotId){

		Message msg = new Message();
		msg.what = BOTTOM_CENTER_VIEW_START;
		mHandler.sendMessage(msg);
		
	}
	
	public static void stopBottomAdsView(){

		Message msg = new Message();
		msg.what = BOTTOM_CENTER_VIEW_STOP;
		mHandler.sendMessage(msg);
		
	}
	
	/**
	 * Each Recd helper opens a different wall: 1 AMoAd, 2 adcrops, 3 Asta wall and 4 GameFeat.
	 */
	public static void startRecd4AdsView(){

		Message msg = new Message();
		msg.what = GF_VIEW_START;
		mHandler.sendMessage(msg);
		
	}
	
	public static void startRecd1AdsView(){
		Message msg = new Message();
		msg.what = AMOAD_VIEW_START;
		mHandler.sendMessage(msg);
	}


	public static void startRecd2AdsView(){
		Message msg = new Message();
		msg.what = ADCROPS_VIEW_START;
		mHandler.sendMessage(msg);
	}


	public static void startRecd3AdsView(){
		Message msg = new Message();
		msg.what = ASTWALL_VIEW_START;
		mHandler.sendMessage(msg);
	}
	
	/**
	 * The GA helpers wrap their arguments in a payload carried by msg.obj, so the tracker call
	 * happens later on the handler's thread.
	 */
	public static void startGAView(String viewName){
		Message msg = new Message();
		msg.what = GA_VIEW_START;
		msg.obj = new SetGAViewMessage(viewName);
		mHandler.sendMessage(msg);
	}

	
	public static void startGAEvent(String category, String action, String label){
		Message msg = new Message();
		msg.what = GA_EVENT_START;
		msg.obj = new SetGAEventMessage(category, action, label);
		mHandler.sendMessage(msg);
	}

	public static void startAidImage(){
		Message msg = new Message();
		msg.what = AID_VIEW_START;
		mHandler.sendMessage(msg);
	}


	public static void exitAidView(){
		Message msg = new Message();
		msg.what = AID_VIEW_EXIT;
		mHandler.sendMessage(msg);
	}


	public static void startCrossRoadIntstitl(){
		Message msg = new Message();
		msg.what = CROSSROAD_INTER_START;
		mHandler.sendMessage(msg);
	}


	public static void startCrossRoadWall(){
		Message msg = new Message();
		msg.what = CROSSROAD_WALL_START;
		mHandler.sendMessage(msg);
	}

	


	/**
	 * Payload for GA_VIEW_START; the handler casts msg.obj to this type and reads viewName.
	 */
	public static class SetGAViewMessage{
		public String viewName;
		public SetGAViewMessage(String _viewName){
			this.viewName = _viewName;
		}
	}
	
	public static class SetGAEventMessage{
		
		public String category;
		public String action;
		public String label;
		
		public SetGAEventMessage(String _category, String _action, String _label){
		
			this.category = _category;
			this.action = _action;
			this.label = _label;
			
		}
		
	}




	/**
	 * Returns the versionName of the caller's own package, or an empty string if the package
	 * manager cannot find it.
	 */
	public static String getVersionName(Context context){

		String versionName = "";

		PackageManager pm = context.getPackageManager();
		try {
			PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}


		return versionName;
	}




}
