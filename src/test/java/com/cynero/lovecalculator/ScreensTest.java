/*
 * Drives the app's three screens in Robolectric, starting from the launcher activity the manifest
 * declares and moving between screens by replaying the intent each click starts. The helpers build
 * each screen (launch, names, submit, result), read back text and RelativeLayout ABOVE rules, and
 * collect log message prefixes per tag. Ad behaviour is checked through those logs, because the ad
 * classes log their calls under "AmazonAds" or "StartApp". Banner and interstitial loads report
 * failure through a runnable posted to the main looper, so some tests idle the looper before
 * checking.
 */
package com.cynero.lovecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amazon.device.ads.AdProperties;
import com.cynero.lovecalculator.utils.LoveCalculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Each job of the app, run from the manifest's launcher activity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Passed to onAdLoaded with a null ad to act as a banner that has arrived.
	 */
	private static final AdProperties BANNER = new AdProperties(AdProperties.AdType.IMAGE_BANNER);

	/**
	 * Resolves the launcher intent through the package manager and checks that it names
	 * OpeningActivity, so every test fails if the manifest's launcher changes; setup() runs
	 * create, start and resume.
	 */
	private static ActivityController<OpeningActivity> launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(OpeningActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(OpeningActivity.class, intent).setup();
	}

	/**
	 * The Start click only records an intent on the activity's shadow, because Robolectric starts
	 * nothing by itself, so that intent is used to build NamesActivity.
	 */
	private static NamesActivity names() {
		OpeningActivity opening = launch().get();
		opening.findViewById(R.id.start_button).performClick();
		return Robolectric.buildActivity(NamesActivity.class, shadowOf(opening).getNextStartedActivity())
				.setup().get();
	}

	/**
	 * Fills both name fields and clicks the result button; callers then inspect the dialog or the
	 * started intent.
	 */
	private static NamesActivity submit(String first, String second) {
		NamesActivity activity = names();
		((EditText) activity.findViewById(R.id.first_name_edit_text)).setText(first);
		((EditText) activity.findViewById(R.id.second_name_edit_text)).setText(second);
		activity.findViewById(R.id.result_button).performClick();
		return activity;
	}

	/**
	 * Builds ResultActivity straight from an intent with fixed names and the given percentage
	 * string, skipping the first two screens.
	 */
	private static ResultActivity result(String percentage) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
				.putExtra("name_one", "Alice").putExtra("name_two", "Bob").putExtra("percentage", percentage);
		return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
	}

	private static List<String> log(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// Keeps only the text before the first colon, so "AdLayout.loadAd: banner requested,
			// ..." becomes "AdLayout.loadAd"; a message without a colon is kept whole.
			messages.add(item.msg.split(":")[0]);
		}
		return messages;
	}

	private static int above(Activity activity, int viewId) {
		View view = activity.findViewById(viewId);
		// Gives the anchor id of the ABOVE rule, or 0 when that rule is not set.
		return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules()[RelativeLayout.ABOVE];
	}

	private static String text(Activity activity, int viewId) {
		return ((TextView) activity.findViewById(viewId)).getText().toString();
	}

	@Test
	public void openingScreenStartsAndHandsLifecycleToAds() {
		ActivityController<OpeningActivity> controller = launch();
		OpeningActivity activity = controller.get();
		assertEquals("Start", text(activity, R.id.start_button));
		TextView otherApps = activity.findViewById(R.id.other_apps_text_view);
		assertEquals("Other apps", otherApps.getText().toString());
		assertEquals(Typeface.createFromAsset(activity.getAssets(), "fonts/otherapps.ttf"), otherApps.getTypeface());
		// AdLayout.loadAd logs as soon as it is called, so no looper idling is needed before this
		// check.
		assertTrue(log("AmazonAds").contains("AdLayout.loadAd"));

		// Pause, back press and destroy are each expected to reach StartAppAd or AdLayout.destroy;
		// onResume was already logged during setup.
		controller.pause();
		activity.onBackPressed();
		controller.destroy();
		assertTrue(log("StartApp").containsAll(List.of("onResume", "onPause", "onBackPressed")));
		assertTrue(log("AmazonAds").contains("AdLayout.destroy"));
	}

	@Test
	public void startButtonOpensNamesAndOpeningStays() {
		OpeningActivity activity = launch().get();
		activity.findViewById(R.id.start_button).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(NamesActivity.class.getName(), next.getComponent().getClassName());
		// The opening screen must not finish, so Back from the names screen returns to it.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void otherAppsOpensMarketPage() {
		OpeningActivity activity = launch().get();
		activity.findViewById(R.id.other_apps_text_view).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(activity.getString(R.string.market_uri), next.getDataString());
	}

	@Test
	public void shortNameShowsErrorAndStartsNothing() {
		NamesActivity activity = submit("Al", "Bob");

		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.error_text), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.name_error), shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles the main looper so that work posted by the click runs before isShowing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void validNamesShowResultAndFallBackToStartAppAd() {
		NamesActivity activity = submit("Alice", "Bob");

		Intent next = shadowOf(activity).getNextStartedActivity();
		// The expected score comes from LoveCalculator itself, so no number is hard-coded.
		String percentage = LoveCalculator.Calculate("Alice", "Bob");
		assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(percentage, next.getStringExtra("percentage"));
		// After idling, the posted interstitial failure has run; the test then expects the
		// activity to be finishing and showAd then loadAd as the last two StartApp entries.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		assertTrue(log("AmazonAds").contains("InterstitialAd.loadAd"));
		List<String> startApp = log("StartApp");
		// subList throws if StartApp has logged fewer than two entries.
		assertEquals(List.of("showAd", "loadAd"), startApp.subList(startApp.size() - 2, startApp.size()));

		// Builds the result screen from the intent that the names screen actually started, so the
		// extras are checked end to end.
		ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
		assertEquals("Alice", text(result, R.id.name_one_text_view));
		assertEquals("Bob", text(result, R.id.name_two_text_view));
		assertEquals(percentage + "%", text(result, R.id.percentage_text_view));
	}

	@Test
	public void resultQuoteFollowsPercentageRange() {
		// 74 and 100 pick different quote strings, while 59 gives an empty quote.
		ResultActivity activity = result("74");
		assertEquals("74%", text(activity, R.id.percentage_text_view));
		assertEquals(activity.getString(R.string.percentage4), text(activity, R.id.quote_text_view));
		assertEquals(activity.getString(R.string.percentage11), text(result("100"), R.id.quote_text_view));
		assertEquals("", text(result("59"), R.id.quote_text_view));
	}

	@Test
	public void bannerOutcomesPlaceControlAboveTheShownBanner() {
		OpeningActivity opening = launch().get();
		NamesActivity names = names();
		ResultActivity result = result("80");
		// Every banner load fails here, so each control sits above the StartApp banner, and each
		// activity logs the failure under its own ACTIVITY tag.
		assertEquals(R.id.startapp_banner, above(opening, R.id.start_button));
		assertEquals(R.id.startapp_banner, above(names, R.id.result_button));
		assertEquals(R.id.startapp_banner, above(result, R.id.quote_text_view));
		for (String tag : new String[] { OpeningActivity.ACTIVITY, NamesActivity.ACTIVITY, ResultActivity.ACTIVITY }) {
			assertTrue(tag, log(tag).contains("Ad failed to load. Code"));
		}

		// Calls each screen's Amazon listener directly as if a banner had loaded; the StartApp
		// banner should then be GONE and each control anchored above the Amazon banner.
		opening.new AmazonBannerListener().onAdLoaded(null, BANNER);
		names.new AmazonBannerListener().onAdLoaded(null, BANNER);
		result.new AmazonBannerListener().onAdLoaded(null, BANNER);
		for (Activity activity : new Activity[] { opening, names, result }) {
			assertEquals(View.GONE, activity.findViewById(R.id.startapp_banner).getVisibility());
		}
		assertEquals(R.id.amazon_banner, above(opening, R.id.start_button));
		assertEquals(R.id.amazon_banner, above(names, R.id.result_button));
		assertEquals(R.id.amazon_banner, above(result, R.id.quote_text_view));
	}
}
