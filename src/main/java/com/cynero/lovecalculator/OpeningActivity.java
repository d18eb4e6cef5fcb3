/*
 * Shows the first screen: a StartApp splash and slider, a start button that opens NamesActivity, a
 * link that views the market URI from resources, and an Amazon banner. The result of the banner
 * load decides the layout. AmazonBannerListener hides the StartApp banner and puts the start
 * button above the Amazon banner when an ad arrives. When the load fails, it puts the button above
 * the StartApp banner instead. The StartAppAd instance receives the resume, pause and back events,
 * and the Amazon banner is destroyed with the activity.
 */
package com.cynero.lovecalculator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

public class OpeningActivity extends Activity {

	/**
	 * These identifiers go to StartAppSDK.init in onCreate, and APP_KEY goes to
	 * AdRegistration.setAppKey.
	 */
	private static final String APP_ID = "YOUR_STARTAPP_APP_ID";
	private static final String APP_KEY = "YOUR_AMAZON_APP_KEY";
	private static final String DEVELOPER_ID = "YOUR_STARTAPP_DEVELOPER_ID";
	/**
	 * Log tag; the banner listeners of NamesActivity and ResultActivity also log their loaded
	 * message under this tag.
	 */
	public final static String ACTIVITY = "OA";
	private Button startButton;
	private StartAppAd startAppAd = new StartAppAd(this);
	private AdLayout amazonAdBanner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig().setTheme(SplashConfig.Theme.OCEAN).setAppName(getString(R.string.app_name))
				.setLogo(R.drawable.logo)
				.setOrientation(SplashConfig.Orientation.PORTRAIT));
		setContentView(R.layout.activity_opening);
		StartAppSDK.init(this, DEVELOPER_ID, APP_ID, true);
		StartAppAd.showSlider(this);
		startButton = (Button) findViewById(R.id.start_button);
		TextView otherApps = (TextView) findViewById(R.id.other_apps_text_view);
		Typeface otherAppsFont = Typeface.createFromAsset(getAssets(),
				"fonts/otherapps.ttf");
		AdRegistration.enableLogging(false);
		AdRegistration.enableTesting(false);

		this.amazonAdBanner = (AdLayout) findViewById(R.id.amazon_banner);
		this.amazonAdBanner.setListener(new AmazonBannerListener());
		// The app key is registered before loadBannerAd, so the first banner request is made after
		// it is set.
		AdRegistration.setAppKey(APP_KEY);
		loadBannerAd();
		
		// This screen is not finished here, so it stays below NamesActivity in the back stack.
		startButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(OpeningActivity.this,
						NamesActivity.class);
				startActivity(i);
			}
		});

		otherApps.setTypeface(otherAppsFont);
		otherApps.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// If no installed app handles this URI, the tap only logs a warning.
				intent.setData(Uri.parse(getString(R.string.market_uri)));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Log.w(OpeningActivity.ACTIVITY, "No app opens the market page.");
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		this.startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		this.startAppAd.onPause();
	}

	@Override
	public void onBackPressed() {
		// StartApp receives the back event before super finishes the activity.
		this.startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the Amazon banner once the activity is being destroyed.
		this.amazonAdBanner.destroy();
	}
	
	/**
	 * Requests a geo-targeted Amazon banner. The result arrives later through the
	 * AmazonBannerListener set in onCreate, so this must run after setListener.
	 */
	public void loadBannerAd() {
		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);
		this.amazonAdBanner.loadAd(adOptions);
	}
	
	/**
	 * Moves startButton according to which banner ends up visible. Both callbacks replace its
	 * layout params with fresh wrap-content params centered horizontally, so any rules from the
	 * layout XML are dropped.
	 */
	class AmazonBannerListener extends DefaultAdListener{
		
		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties){
			Log.i(OpeningActivity.ACTIVITY,adProperties.getAdType().toString() + " ad loaded successfully.");
			Banner banner = (Banner)findViewById(R.id.startapp_banner);
			// Hides the StartApp banner so that only the Amazon ad shows.
			banner.hideBanner();
			RelativeLayout.LayoutParams buttonparameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    	buttonparameters.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
	    	buttonparameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    	// getDimension returns pixels as a float and the cast truncates, so 12.75 becomes a 12
	    	// pixel bottom margin.
	    	buttonparameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
	    	startButton.setLayoutParams(buttonparameters);
		}
		
		/**
		 * This event is called when an ad fails to load. The onAdFailedToLoad event includes the AdError describing the specific error that occurred. 
		 */
		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.w(OpeningActivity.ACTIVITY, "Ad failed to load. Code: "
					+ error.getCode() + ", Message: " + error.getMessage());
			
			RelativeLayout.LayoutParams buttonparameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    	// On failure the StartApp banner stays visible and the button is anchored above it.
	    	buttonparameters.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
	    	buttonparameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    	buttonparameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
	    	startButton.setLayoutParams(buttonparameters);

		}
		
		/**
		 * This event is called if the ad is about to be presented to the user.
		 */
		@Override
		public void onAdExpanded(Ad ad) {
			Log.i(OpeningActivity.ACTIVITY, "Ad expanded.");
		}

		/**
		 * This event is called after the ad has been dismissed by the user.
		 */
		@Override
		public void onAdCollapsed(Ad ad) {
			Log.i(OpeningActivity.ACTIVITY, "Ad collapsed.");
		}
		
	}

}
