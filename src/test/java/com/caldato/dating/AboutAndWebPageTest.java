/*
 * Robolectric tests of the About screens and WebUrlsActivity, run against the local Parse Server
 * set up by BackendTest. About rows are clicked, and the intents they start are read back from the
 * shadow activity. The web screen is driven by calling its WebChromeClient by hand, and its
 * CheckServer view is awaited until a real HTTP check settles.
 */
package com.caldato.dating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.caldato.dating.home.settings.WebUrlsActivity;
import com.caldato.dating.home.settings.about.AboutActivity;
import com.caldato.dating.home.settings.about.AboutAppActivity;
import com.caldato.dating.modules.Internet.CheckServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class AboutAndWebPageTest extends BackendTest {

    /**
     * The address the terms row sends; also used to open the web screen directly.
     */
    public static final String TERMS = "https://dating-app.example/terms/";

    public static WebUrlsActivity openWebPage(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebUrlsActivity.class);
        // The extra carries the whole URL, and the web screen picks its title from it, as the
        // title assertions show.
        intent.putExtra(WebUrlsActivity.EXTRA_WEB_URL_TYPE, url);
        // setup() drives the activity through create, start and resume, so the page load and the
        // server check have already begun when it returns.
        return Robolectric.buildActivity(WebUrlsActivity.class, intent).setup().get();
    }

    @Test
    public void aboutShowsNameAndVersionAndOpensEachPage() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About Dating", activity.aboutAppText.getText().toString());
        assertEquals("v1.1.8", activity.versionText.getText().toString());

        // rows and urls are parallel arrays: clicking rows[i] must start WebUrlsActivity with
        // urls[i].
        View[] rows = {activity.termsAndConditionsButton, activity.privacyPolicyButton, activity.eulaButton};
        String[] urls = {TERMS, "https://app.termly.io/document/privacy-notice/YOUR_PRIVACY_NOTICE_ID",
                "https://app.termly.io/document/terms-of-use-for-ios-app/YOUR_TERMS_OF_USE_ID"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // getNextStartedActivity removes the intent from the queue, so each click is checked
            // against its own intent, in click order.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebUrlsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(urls[i], started.getStringExtra(WebUrlsActivity.EXTRA_WEB_URL_TYPE));
        }
        activity.aboutSettingsButton.performClick();
        // The About settings row opens the app-info screen with no URL extra.
        assertEquals(AboutAppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutAppShowsTheFullVersion() {
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("v1.1.8 (10108) android_release", activity.versionText.getText().toString());
    }

    @Test
    public void webPageLoadsItsUrlUnderItsTitleAndHidesTheConnectionViewOnceTheServerAnswers() throws Exception {
        WebUrlsActivity activity = openWebPage(TERMS);
        assertEquals("Terms and conditions", activity.getSupportActionBar().getTitle().toString());
        // The shadow records the URL that the activity passed to loadUrl.
        assertEquals(TERMS, shadowOf(activity.webView).getLastLoadedUrl());

        // Calls the progress hook directly: at 40 the bar is shown with that value, and at 100 it
        // is made invisible.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(40, activity.progressBar.getProgress());
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 100);
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        // The screen's own CheckTask runs on a background thread; await idles the main looper
        // until its onPostExecute hides the view.
        await(() -> activity.waitForConnectionView.getVisibility() == View.GONE);
    }

    @Test
    public void connectionViewStaysAndTellsTheListenerWhenTheServerDoesNotAnswer() throws Exception {
        WebUrlsActivity activity = openWebPage(TERMS);
        CheckServer view = activity.waitForConnectionView;
        // The check that the screen started finds the local server first.
        await(() -> view.getVisibility() == View.GONE);
        // Nothing listens on port 9 of this machine.
        view.serverUrl = "http://127.0.0.1:9/parse/";
        AtomicReference<String> told = new AtomicReference<>();
        // view.new binds the inner CheckTask to this view, so its onPostExecute changes this
        // view's visibility.
        view.new CheckTask(new CheckServer.ServerStatusListener() {
            public void serverReachable() {
                told.set("reachable");
            }

            public void serverNOTreachable() {
                told.set("not reachable");
            }
        }).execute();

        // The refused connection makes doInBackground return false; the listener is then told on
        // the main thread.
        await(() -> told.get() != null);
        assertEquals("not reachable", told.get());
        // The failed check turned the view back to VISIBLE from the GONE that the first check
        // left.
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
