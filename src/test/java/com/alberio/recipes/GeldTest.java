/*
 * Checks the app's launch screen under Robolectric without a device. Each test builds a fresh
 * activity through launch(), so no state carries between tests. The tests then inspect the WebView
 * and the activity through Robolectric shadows. They cover the first page and its settings, link
 * handling by the WebView client, back navigation through history and then closing, and the home
 * arrow in the action bar.
 */
package com.alberio.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class GeldTest {
	private static final String INDEX = "file:///android_asset/index.html";
	private static final String MORE = "file:///android_asset/more.html";

	/** Starts the app as the launcher does, from the package's launch intent. */
	private static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the launch intent's component, so the test starts whichever
		// activity the manifest marks as the launcher.
		Class<? extends Activity> start =
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so the layout and the WebView exist before any
		// test reads them.
		return Robolectric.buildActivity(start, intent).setup().get();
	}

	@Test
	public void opensTheAppsPageBelowTheBanner() throws Exception {
		Activity activity = launch();
		assertTrue(activity instanceof geld);
		assertTrue(activity.findViewById(R.id.adView) != null);
		WebView webView = activity.findViewById(R.id.webView1);
		assertEquals(INDEX, shadowOf(webView).getLastLoadedUrl());
		// This throws if index.html is not packaged, which backs the URL check with a real asset.
		activity.getAssets().open("index.html").close();
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(webView.getSettings().getDomStorageEnabled());
		assertTrue(webView.getWebViewClient() instanceof MyWebViewClient);
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		// onCreateOptionsMenu adds no items but still returns true.
		assertEquals(0, menu.size());
	}

	@Test
	public void aTappedLinkLoadsInTheSameWebView() throws Exception {
		WebView webView = launch().findViewById(R.id.webView1);
		// True means the client handled the URL itself, and the shadow's last loaded URL shows it
		// was loaded into this same view.
		assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, MORE));
		assertEquals(MORE, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void backStepsThroughHistoryThenCloses() throws Exception {
		Activity activity = launch();
		WebView webView = activity.findViewById(R.id.webView1);
		// With two history entries, the first back press steps back one entry and leaves nothing
		// further to go back to. The second press therefore finishes the activity.
		shadowOf(webView).pushEntryToHistory(INDEX);
		shadowOf(webView).pushEntryToHistory(MORE);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		assertFalse(webView.canGoBack());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void theHomeArrowClosesTheScreenAndOtherItemsDoNot() throws Exception {
		Activity activity = launch();
		// The WebView's id is not a menu item, so the click is reported as unhandled and the
		// screen stays open.
		assertFalse(shadowOf(activity).clickMenuItem(R.id.webView1));
		assertFalse(activity.isFinishing());
		assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
		assertTrue(activity.isFinishing());
	}
}
