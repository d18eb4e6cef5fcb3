package com.cynero.lovecalculator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.cynero.lovecalculator.utils.LoveCalculator;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

/**
 * Screen where two names are entered. Each must be at least 3 characters. On success it starts
 * ResultActivity with both names and the LoveCalculator percentage, and closes itself once the
 * interstitial request is answered.
 */
public class NamesActivity extends Activity {

	public final static String ACTIVITY = "NA";
	
	private StartAppAd startAppAd = new StartAppAd(this);
	
	private Button resultButton;
	
	private AdLayout amazonAdBanner;
	
	private InterstitialAd amazonInterstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_names);
		final EditText etFirstName = (EditText) findViewById(R.id.first_name_edit_text);
		final EditText etSecondName = (EditText) findViewById(R.id.second_name_edit_text);
		this.resultButton = (Button) findViewById(R.id.result_button);
		
		this.amazonInterstitial = new InterstitialAd(this);
		this.amazonInterstitial.setListener(new AmazonInterstitialAdListener());
		// Loaded ahead, so the StartApp fallback has an ad to show.
		this.startAppAd.loadAd();
		
		this.amazonAdBanner = (AdLayout) findViewById(R.id.amazon_banner);
		this.amazonAdBanner.setListener(new AmazonBannerListener());
		loadBannerAd();
		
		resultButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// length() counts every character, spaces included. So "Al" is rejected and "Al "
				// is accepted. The dialog only informs; its OK button just closes it.
				if(etFirstName.length() < 3 || etSecondName.length() < 3){
					AlertDialog.Builder builder = new AlertDialog.Builder(NamesActivity.this);
					builder.setMessage(R.string.name_error)
					.setTitle(R.string.error_text);
					builder.setPositiveButton(R.string.ok_text, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int id) {
							// Do nothing
						}
					});
					AlertDialog dialog = builder.create();
					dialog.show();
				}
				else{
					// Only starts an asynchronous request. The listener shows the ad once it
					// arrives, or falls back to StartApp if the load fails, then finishes this
					// screen, so Back on the result screen returns to the opening screen.
					loadInterstitialAd();
					String nameOne = etFirstName.getText().toString();
					String nameTwo = etSecondName.getText().toString();
					// The result is passed on as a String. ResultActivity parses it with
					// Integer.parseInt, so it must be a plain decimal number.
					String percentage = LoveCalculator.Calculate(nameOne, nameTwo);
					Intent intent = new Intent(NamesActivity.this, ResultActivity.class);
					// These keys must match the ones ResultActivity reads from its extras.
					intent.putExtra("percentage", percentage);
					intent.putExtra("name_one", nameOne);
					intent.putExtra("name_two", nameTwo);
					startActivity(intent);
				}
			}
		});
		
	}

	@Override
	public void onResume(){
		super.onResume();
		this.startAppAd.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		this.startAppAd.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		this.amazonAdBanner.destroy();
	}

	

	public void loadBannerAd() {
		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);
		this.amazonAdBanner.loadAd(adOptions);
	}
	
	private void loadInterstitialAd(){
		this.amazonInterstitial.loadAd();
	}
	
	private void showInterstitialAd(){
		this.amazonInterstitial.showAd();
	}
	
	/**
	 * Drives the interstitial started by the result button: show it on success, show StartApp's ad
	 * on failure.
	 */
	class AmazonInterstitialAdListener extends DefaultAdListener {

		/**
		 * This event is called once an ad loads successfully.
		 */
		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {

			NamesActivity.this.showInterstitialAd();
			NamesActivity.this.finish();

		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			
			// Shows StartApp's current ad first, then requests the next one.
			NamesActivity.this.startAppAd.showAd();
			NamesActivity.this.startAppAd.loadAd();
			NamesActivity.this.finish();
		}

		/**
		 * This event is called if the ad is about to be presented to the user.
		 */
		@Override
		public void onAdExpanded(Ad ad) {
		}

		/**
		 * This event is called after the ad has been dismissed by the user.
		 */
		@Override
		public void onAdCollapsed(Ad ad) {
		}

	}
	
	class AmazonBannerListener extends DefaultAdListener{
		
		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties){
			Log.i(OpeningActivity.ACTIVITY,adProperties.getAdType().toString() + " ad loaded successfully.");
			// Hides the StartApp banner so only one banner is visible. The button is then
			// re-anchored above the Amazon banner.
			Banner banner = (Banner)findViewById(R.id.startapp_banner);
			banner.hideBanner();
			// These params replace the layout's own, so every rule the button needs must be added
			// again here.
			RelativeLayout.LayoutParams buttonparameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    	buttonparameters.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
	    	buttonparameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    	buttonparameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
	    	resultButton.setLayoutParams(buttonparameters);
		}
		
		/**
		 * This event is called when an ad fails to load. The onAdFailedToLoad event includes the AdError describing the specific error that occurred. 
		 */
		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.w(NamesActivity.ACTIVITY, "Ad failed to load. Code: "
					+ error.getCode() + ", Message: " + error.getMessage());
			
			// The StartApp banner stays visible, so the button is anchored above it instead.
			RelativeLayout.LayoutParams buttonparameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    	buttonparameters.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
	    	buttonparameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
	    	buttonparameters.bottomMargin = (int) getResources().getDimension(R.dimen.button_margin_bottom);
	    	resultButton.setLayoutParams(buttonparameters);

		}
		
		/**
		 * This event is called if the ad is about to be presented to the user.
		 */
		@Override
		public void onAdExpanded(Ad ad) {
			Log.i(NamesActivity.ACTIVITY, "Ad expanded.");
		}

		/**
		 * This event is called after the ad has been dismissed by the user.
		 */
		@Override
		public void onAdCollapsed(Ad ad) {
			Log.i(NamesActivity.ACTIVITY, "Ad collapsed.");
		}
		
	}

}
