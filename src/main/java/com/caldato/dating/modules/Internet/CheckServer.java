/*
 * A TextView placed in layouts as a connection banner. A caller builds a CheckTask with its
 * listener and executes it. The task opens an HTTP connection to serverUrl on a background thread,
 * then on the main thread hides or shows this view and tells the listener the result. serverUrl is
 * read from resources once, in the constructor, and may be reassigned before a task runs, because
 * each task reads it only when it starts.
 */
package com.caldato.dating.modules.Internet;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.caldato.dating.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Connection view: shows that the app waits for its server, and hides once CheckTask finds that
 * the server answers.
 */
public class CheckServer extends TextView {

    /**
     * Used for both the connect and the read timeout, so a single check can wait about ten seconds
     * in all.
     */
    public static final int TIMEOUT_MILLIS = 5000;

    public ServerStatusListener statusListener;
    /**
     * The server that CheckTask asks: the app's Parse Server setting.
     */
    public String serverUrl;

    public CheckServer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts as the same URL the Parse client was given in the application class.
        serverUrl = context.getString(R.string.parse_server_url);
    }

    public interface ServerStatusListener {
        void serverReachable();

        void serverNOTreachable();
    }

    /**
     * Asks the app's Parse Server off the main thread; any HTTP answer counts as reachable.
     */
    public class CheckTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Called without a null check, so it must not be null.
         */
        public final ServerStatusListener listener;

        public CheckTask(ServerStatusListener listener) {
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                connection.setConnectTimeout(TIMEOUT_MILLIS);
                connection.setReadTimeout(TIMEOUT_MILLIS);
                // Any status code, 404 or 500 included, counts as an answer. Only an IOException,
                // such as a refused connection, a timeout or a malformed URL, counts as
                // unreachable.
                connection.getResponseCode();
                connection.disconnect();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean reachable) {
            if (reachable) {
                // onPostExecute runs on the main thread, so the view and the listener are touched
                // without posting.
                setVisibility(View.GONE);
                listener.serverReachable();
            } else {
                setVisibility(View.VISIBLE);
                listener.serverNOTreachable();
            }
        }
    }
}
