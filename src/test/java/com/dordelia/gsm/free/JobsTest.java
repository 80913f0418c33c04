package com.dordelia.gsm.free;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The jobs of ../shared/JOBS.md, each through the real activities as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest
{
	/**
	 * Counts the entries under tag whose message contains text, so a short text such as
	 * "interstitial shown" matches every ad unit and every show.
	 */
	private static long logged(String tag, String text)
	{
		return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(text)).count();
	}

	private static void idle(long millis)
	{
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Setup runs the first frames, and the splash's animation, so the timer is counted from its start. */
	private static void assertOpensAfter2000ms(Activity splash, long created, Class<?> next)
	{
		// Idles up to 100ms before the mark. If setup has used 300ms of clock, this runs 1900 -
		// 300 = 1600ms more.
		idle(created + 1900 - SystemClock.uptimeMillis());
		// getNextStartedActivity takes the intent off the shadow's queue, so null here means
		// nothing has started yet.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		// Crosses the 2000ms mark by 100ms, which allows 100ms of slack on either side of the
		// delay.
		idle(created + 2100 - SystemClock.uptimeMillis());
		assertEquals(next.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	private static boolean fullScreen(Activity activity)
	{
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
	}

	private static MainClass menu()
	{
		// setup takes the activity through create, start, resume and visible, so the menu's ad
		// calls have already logged when this returns.
		return Robolectric.buildActivity(MainClass.class).setup().get();
	}

	/** The menu's buttons, in the layout's order: SIM, More apps, Exit. */
	private static ViewGroup buttons(MainClass menu)
	{
		// Reaches the buttons through the banner holder's parent, so it depends on the banner
		// container sitting in the same ViewGroup as the buttons.
		return (ViewGroup) menu.findViewById(R.id.lay_admob_banner).getParent();
	}

	private static Uri nextStarted(Activity activity)
	{
		// Consumes the next started intent. It throws NullPointerException when nothing was
		// started.
		return shadowOf(activity).getNextStartedActivity().getData();
	}

	@Test
	public void splashStartsStartAppAndOpensSecondSplashAfter2000ms()
	{
		// Read before setup, so the 2000ms is counted from the activity's creation and not from
		// the end of setup.
		long created = SystemClock.uptimeMillis();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(1, logged("StartApp", "started with " + splash.getString(R.string.dev_id_startap) + "/"
				+ splash.getString(R.string.app_id_startap)));
		assertEquals(1, logged("StartApp", "splash SKY, logo " + R.drawable.sim + ", " + splash.getString(R.string.app_name)));
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertEquals(splash.getString(R.string.app_name), ((TextView) content.getChildAt(0)).getText().toString());
		// Back during the splash must neither cancel the timer nor bring it forward: the helper
		// still expects nothing before 1900ms and no finishing.
		splash.onBackPressed();
		assertOpensAfter2000ms(splash, created, SecondSplashActivity.class);
	}

	@Test
	public void secondSplashStartsSdksZoomsAndOpensMenuAfter2000ms()
	{
		long created = SystemClock.uptimeMillis();
		SecondSplashActivity second = Robolectric.buildActivity(SecondSplashActivity.class).setup().get();
		// One log line for each SDK proves a single start with the app code from resources.
		assertEquals(1, logged("Exchanger", second.getString(R.string.exchanger_app_code)));
		assertEquals(1, logged("DirectTap", second.getString(R.string.directtap_app_code)));
		ImageView image = second.findViewById(R.id.splash_imge);
		// The background must be created from the bg_splash resource, not merely be present.
		assertEquals(R.drawable.bg_splash, shadowOf(image.getBackground()).getCreatedFromResId());
		assertTrue(fullScreen(second));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, second.getRequestedOrientation());
		assertOpensAfter2000ms(second, created, MainClass.class);
	}

	@Test
	public void menuLoadsBannerAndShowsInterstitialOnceLoaded()
	{
		MainClass menu = menu();
		String adUnit = menu.getString(R.string.admob_publisher_id);
		// The banner is an AdView that the code adds as the container's first child.
		assertTrue(((ViewGroup) menu.findViewById(R.id.lay_admob_banner)).getChildAt(0) instanceof AdView);
		assertEquals(1, logged("AdMob", "banner 320x50 loaded for " + adUnit));
		// One line means show ran once during setup, for the same ad unit as the banner.
		assertEquals(1, logged("AdMob", "interstitial shown for " + adUnit));
		assertTrue(fullScreen(menu));
		assertTrue(menu.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
	}

	@Test
	public void simButtonRequestsInterstitialAndOpensThePage()
	{
		MainClass menu = menu();
		buttons(menu).getChildAt(0).performClick();
		// Lets the click's posted interstitial load finish, so its listener shows the ad. That
		// gives a second "interstitial shown" after the one from onCreate.
		idle(0);
		assertEquals(2, logged("AdMob", "interstitial shown"));
		Intent page = shadowOf(menu).getNextStartedActivity();
		// The intent the click started is replayed, so the page receives whatever extras the menu
		// put in it.
		Web_Activity web = Robolectric.buildActivity(Web_Activity.class, page).setup().get();
		WebView view = web.findViewById(R.id.wbv_about_bk);
		assertEquals("file:///android_asset/indexsims.html", shadowOf(view).getLastLoadedUrl());
		// Colour 0 is fully transparent.
		assertEquals(0, shadowOf(view).getBackgroundColor());
		assertTrue(view.getSettings().getJavaScriptEnabled());
		assertEquals(WebSettings.LayoutAlgorithm.SINGLE_COLUMN, view.getSettings().getLayoutAlgorithm());
		assertTrue(shadowOf(view).getWebViewClient() != null);
		assertTrue(((ViewGroup) web.findViewById(R.id.lay_admob_banner)).getChildAt(0) instanceof AdView);
		// Back returns true, which consumes the key, and it finishes the page.
		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(web.isFinishing());
	}

	@Test
	public void pageInterstitialShowsOnlyWhenAlreadyLoaded()
	{
		// Built with no intent, so the page must cope without the menu's extras.
		Web_Activity web = Robolectric.buildActivity(Web_Activity.class).setup().get();
		// The first call only posts a load. Until idle runs that load, isLoaded is false and
		// nothing is shown.
		web.admob_interstial();
		idle(0);
		assertEquals(0, logged("AdMob", "interstitial shown"));
		// The load has now completed, so this call shows exactly once.
		web.admob_interstial();
		assertEquals(1, logged("AdMob", "interstitial shown for " + web.getString(R.string.admob_publisher_id)));
	}

	@Test
	public void moreAppsOpensThePublishersStorePage()
	{
		MainClass menu = menu();
		buttons(menu).getChildAt(1).performClick();
		Intent market = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// A store search by publisher, with the name quoted inside the query.
		assertEquals(Uri.parse("market://search?q=pub:\"Sample Apps\""), market.getData());
	}

	@Test
	public void heyzapStartsWithItsIdAndDisplays()
	{
		MainClass menu = menu();
		menu.show_hayz();
		assertEquals(1, logged("Heyzap", "started with " + menu.getString(R.string.heyzapId)));
		assertEquals(1, logged("Heyzap", "interstitial displayed"));
	}

	@Test
	public void backOnMenuOpensExitPromptWhoseAnswerOnlyOkCloses()
	{
		MainClass menu = menu();
		// Back does not finish the menu. It starts QuitDialog for a result with request code 100.
		menu.onBackPressed();
		ShadowActivity.IntentForResult prompt = shadowOf(menu).getNextStartedActivityForResult();
		assertEquals(100, prompt.requestCode);
		assertEquals(QuitDialog.class.getName(), prompt.intent.getComponent().getClassName());
		// Neither a cancelled answer to 100 nor an OK for another request code may finish the
		// menu.
		menu.onActivityResult(100, Activity.RESULT_CANCELED, null);
		menu.onActivityResult(99, Activity.RESULT_OK, null);
		assertFalse(menu.isFinishing());

		// The controller is kept so the dialog can be torn down after its buttons are tried.
		ActivityController<QuitDialog> controller = Robolectric.buildActivity(QuitDialog.class, prompt.intent).setup();
		QuitDialog dialog = controller.get();
		dialog.findViewById(R.id.btn_rate).performClick();
		// Rate opens this package's store details page and leaves the dialog open.
		assertEquals(Uri.parse("market://details?id=com.dordelia.gsm.free"), nextStarted(dialog));
		dialog.findViewById(R.id.btn_already_rated).performClick();
		// "Already rated" answers RESULT_OK and finishes, which is the answer the menu closes on.
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
		assertTrue(dialog.isFinishing());
		controller.pause().stop().destroy();
		// The icon turns within 1000ms while the dialog is live (see
		// promptIconTurnsAndOpensItsPackage). Still showing ad_icon1 3000ms after destroy
		// therefore shows that the turning stopped with the activity.
		idle(3000);
		ImageView icon = dialog.findViewById(R.id.dialog_image);
		assertEquals(R.drawable.ad_icon1, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void promptIconTurnsAndOpensItsPackage()
	{
		QuitDialog dialog = Robolectric.buildActivity(QuitDialog.class).setup().get();
		ImageView icon = dialog.findViewById(R.id.dialog_image);
		// The first tap opens APP_PREFIX + AD_PKG_1 as a Uri.
		icon.performClick();
		assertEquals(Uri.parse(QuitDialog.APP_PREFIX + QuitDialog.AD_PKG_1), nextStarted(dialog));
		// By 1000ms the icon has turned to ad_icon2, and the next tap opens AD_PKG_2, so the link
		// follows the icon that is shown.
		idle(1000);
		assertEquals(R.drawable.ad_icon2, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		assertEquals(Uri.parse(QuitDialog.APP_PREFIX + QuitDialog.AD_PKG_2), nextStarted(dialog));
		// After 8000ms more, both the icon and its link are back on the first package.
		idle(4 * 2000);
		assertEquals(R.drawable.ad_icon1, shadowOf(icon.getDrawable()).getCreatedFromResId());
		icon.performClick();
		assertEquals(Uri.parse(QuitDialog.APP_PREFIX + QuitDialog.AD_PKG_1), nextStarted(dialog));
	}

	@Test
	public void promptTapsDoNothingWithoutStoreApp()
	{
		// With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
		// no activity resolves. Both taps must then start nothing and leave the dialog open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		QuitDialog dialog = Robolectric.buildActivity(QuitDialog.class).setup().get();
		dialog.findViewById(R.id.btn_rate).performClick();
		dialog.findViewById(R.id.dialog_image).performClick();
		assertNull(shadowOf(dialog).getNextStartedActivity());
		assertFalse(dialog.isFinishing());
	}
}
