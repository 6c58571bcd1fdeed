/*
 * Loads the URL passed in the EXTRA_WEB_URL_TYPE intent extra into a WebView. It picks the toolbar
 * title by matching that exact string against four known addresses. A progress bar follows the
 * page load, and InternalWebViewClient loads tapped links inside the same WebView. It also makes
 * the CheckServer view visible and starts its CheckTask with a listener.
 */
package com.caldato.dating.home.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.caldato.dating.R;
import com.caldato.dating.modules.Internet.CheckServer;

import common.app.core.ui.StatusBarHelper;

public class WebUrlsActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public WebView webView;
    public String webUrl;
    public ProgressBar progressBar;
    public CheckServer waitForConnectionView;
    /**
     * The intent key that callers must use for the URL; AboutActivity sets it through
     * AppUiHelper.openActivityWithExtra.
     */
    public static String EXTRA_WEB_URL_TYPE = "WEB_URL_TYPE";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_urls);

        toolbar = findViewById(R.id.toolbar);
        // The extra must be present, because a switch on a null String throws
        // NullPointerException.
        webUrl = getIntent().getStringExtra(EXTRA_WEB_URL_TYPE);
        waitForConnectionView = findViewById(R.id.wait_for_internet_connection);
        setSupportActionBar(toolbar);
        // Matching is exact string equality, so a URL that differs even by a trailing slash
        // matches no case and keeps the action bar's default title.
        switch (webUrl) {
            case "https://app.termly.io/document/terms-of-use-for-ios-app/YOUR_TERMS_OF_USE_ID":
                getSupportActionBar().setTitle(getString(R.string.eula));
                break;
            case "https://app.termly.io/document/privacy-notice/YOUR_PRIVACY_NOTICE_ID":
                getSupportActionBar().setTitle(getString(R.string.privacy_policy));
                break;
            case "https://dating-app.example/terms/":
                getSupportActionBar().setTitle(getString(R.string.terms_and_conditions));
                break;
            case "https://dating-app.example/contact":
                getSupportActionBar().setTitle(getString(R.string.help_center));
            default:
                break;
        }

        getSupportActionBar().setElevation(4.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        webView = findViewById(R.id.WebView_Privacy);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        // LOAD_DEFAULT uses cached responses while they are valid and otherwise goes to the
        // network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Set before loadUrl, so redirects of the first page and later link taps already go
        // through InternalWebViewClient.
        webView.setWebViewClient(new InternalWebViewClient());
        webView.loadUrl(webUrl);
        progressBar = findViewById(R.id.progressBar);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                progressBar.setProgress(newProgress);
                // At 100 the bar becomes INVISIBLE rather than GONE, so it keeps its layout space
                // and the page does not shift. Any lower value, such as 10 when a new link starts
                // loading, shows it again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }

            }
        });

        CheckServer.ServerStatusListener listener = new CheckServer.ServerStatusListener() {
            public void serverReachable() {

            }

            public void serverNOTreachable() {

            }
        };
        // Show the connection check view and start checking the server
        waitForConnectionView.setVisibility(View.VISIBLE);
        // The same listener is stored on the view and also handed to the task it starts.
        waitForConnectionView.statusListener = listener;
        waitForConnectionView.new CheckTask(listener).execute();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the whole screen rather than stepping back through WebView history,
        // and the event is still passed to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public class InternalWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every navigation inside this WebView
            // instead of opening another app.
            view.loadUrl(url);
            return true;
        }
    }
}
