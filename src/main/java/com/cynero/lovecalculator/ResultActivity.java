/*
 * Displays the result passed by NamesActivity: both names, the percentage with a percent sign in a
 * custom font, and a quote string resource chosen from the percentage. An Amazon banner is loaded
 * on create. If an ad arrives, AmazonBannerListener hides the StartApp banner and places the quote
 * above the Amazon banner. If the load fails, it places the quote above the StartApp banner
 * instead. StartAppAd receives the resume and pause events, and the Amazon banner is destroyed
 * with the activity.
 */
package com.cynero.lovecalculator;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.banner.Banner;

public class ResultActivity extends Activity {

	public final static String ACTIVITY = "RA";
	private StartAppAd startAppAd = new StartAppAd(this);
	private AdLayout amazonAdBanner;
	/**
	 * Kept as a field because AmazonBannerListener repositions it after onCreate returns.
	 */
	private TextView tvQuote;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		// The intent must carry the string extras name_one, name_two and percentage that
		// NamesActivity puts; getExtras returns null when an intent has no extras.
		Bundle extras = getIntent().getExtras();
		String nameOne = extras.getString("name_one");
		String nameTwo = extras.getString("name_two");
		String percentage = extras.getString("percentage");
		TextView tvNameOne = (TextView) findViewById(R.id.name_one_text_view);
		TextView tvNameTwo = (TextView) findViewById(R.id.name_two_text_view);
		TextView tvPercentage = (TextView) findViewById(R.id.percentage_text_view);
		tvQuote = (TextView) findViewById(R.id.quote_text_view);
		Typeface quoteFont = Typeface.createFromAsset(getAssets(),
				"fonts/quote.otf");
		Typeface percentageFont = Typeface.createFromAsset(getAssets(),
				"fonts/percentage.ttf");

		this.amazonAdBanner = (AdLayout) findViewById(R.id.amazon_banner);
		this.amazonAdBanner.setListener(new AmazonBannerListener());

		// The listener is set first, so the asynchronous result of this request reaches
		// AmazonBannerListener.
		loadBannerAd();

		tvNameOne.setText(nameOne);
		tvNameTwo.setText(nameTwo);
		tvPercentage.setTypeface(percentageFont);
		// The percentage string is shown as received with a percent sign appended, so "74" shows
		// as 74%.
		tvPercentage.setText(percentage + "%");
		tvQuote.setTypeface(quoteFont);

		// parseInt throws NumberFormatException unless the extra is a plain integer, so the
		// percentage must be digits only.
		int resultNumero = Integer.parseInt(percentage);
		// Quotes cover 60 to 99 in four-wide bands, plus 100 on its own. For example, 74 falls in
		// 72 to 75 and gets percentage4. A value below 60 or above 100 matches no branch, and the
		// quote view keeps its layout text.
		if (resultNumero >= 60 && resultNumero <= 63) {
			tvQuote.setText(R.string.percentage1);
		} else if (resultNumero >= 64 && resultNumero <= 67) {
			tvQuote.setText(R.string.percentage2);
		} else if (resultNumero >= 68 && resultNumero <= 71) {
			tvQuote.setText(R.string.percentage3);
		} else if (resultNumero >= 72 && resultNumero <= 75) {
			tvQuote.setText(R.string.percentage4);
		} else if (resultNumero >= 76 && resultNumero <= 79) {
			tvQuote.setText(R.string.percentage5);
		} else if (resultNumero >= 80 && resultNumero <= 83) {
			tvQuote.setText(R.string.percentage6);
		} else if (resultNumero >= 84 && resultNumero <= 87) {
			tvQuote.setText(R.string.percentage7);
		} else if (resultNumero >= 88 && resultNumero <= 91) {
			tvQuote.setText(R.string.percentage8);
		} else if (resultNumero >= 92 && resultNumero <= 95) {
			tvQuote.setText(R.string.percentage9);
		} else if (resultNumero >= 96 && resultNumero <= 99) {
			tvQuote.setText(R.string.percentage10);
		} else if (resultNumero == 100) {
			tvQuote.setText(R.string.percentage11);
		}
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
	public void onDestroy() {
		super.onDestroy();
		// Releases the Amazon banner once the activity is being destroyed.
		this.amazonAdBanner.destroy();
	}

	public void loadBannerAd() {
		AdTargetingOptions adOptions = new AdTargetingOptions();
		adOptions.enableGeoLocation(true);
		this.amazonAdBanner.loadAd(adOptions);
	}

	/**
	 * Uses the same placement scheme as the opening screen's listener, but moves the quote text
	 * view. Each callback replaces the quote's layout params with fresh wrap-content params
	 * centered horizontally.
	 */
	class AmazonBannerListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			Log.i(OpeningActivity.ACTIVITY,
					adProperties.getAdType().toString()
							+ " ad loaded successfully.");
			Banner banner = (Banner) findViewById(R.id.startapp_banner);
			// Hides the StartApp banner so that the Amazon ad replaces it.
			banner.hideBanner();
			RelativeLayout.LayoutParams tvparameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			tvparameters.addRule(RelativeLayout.ABOVE, R.id.amazon_banner);
			tvparameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			// The dimen is converted to pixels and truncated by the cast, so 12.75 gives a 12
			// pixel margin.
			tvparameters.bottomMargin = (int) getResources().getDimension(
					R.dimen.button_margin_bottom);
			tvQuote.setLayoutParams(tvparameters);
		}

		/**
		 * This event is called when an ad fails to load. The onAdFailedToLoad
		 * event includes the AdError describing the specific error that
		 * occurred.
		 */
		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {
			Log.w(ResultActivity.ACTIVITY,
					"Ad failed to load. Code: " + error.getCode()
							+ ", Message: " + error.getMessage());

			RelativeLayout.LayoutParams tvparameters = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// On failure the StartApp banner stays visible and the quote is anchored above it.
			tvparameters.addRule(RelativeLayout.ABOVE, R.id.startapp_banner);
			tvparameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			tvparameters.bottomMargin = (int) getResources().getDimension(
					R.dimen.button_margin_bottom);
			tvQuote.setLayoutParams(tvparameters);

		}

		/**
		 * This event is called if the ad is about to be presented to the user.
		 */
		@Override
		public void onAdExpanded(Ad ad) {
			Log.i(ResultActivity.ACTIVITY, "Ad expanded.");
		}

		/**
		 * This event is called after the ad has been dismissed by the user.
		 */
		@Override
		public void onAdCollapsed(Ad ad) {
			Log.i(ResultActivity.ACTIVITY, "Ad collapsed.");
		}

	}

}
