/*
 * Shared helpers that the Robolectric tests extend. signUp creates the app-side user through the
 * Parse SDK. serverUser and serverUpdate go around the app with master-key REST calls, so a test
 * can see or set what the server holds. mails reads what the server's mail step wrote. await and
 * awaitServer poll a condition while running the main looper, and Parse is torn down after every
 * test so the next one starts over.
 */
package com.caldato.dating;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.parse.ParseObject;
import com.parse.ParseReset;

import org.json.JSONObject;
import org.junit.After;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import common.app.core.model.user.AppUser;

/**
 * Base of the tests that run against the local Parse Server that scripts/backend.sh starts; the app
 * reaches it through its own Parse initialization, the tests' own checks use its REST API with
 * the keys in server/config.json.
 */
public abstract class BackendTest {

    @After
    public void resetParse() {
        // Runs after every test, so Parse state left by one test is torn down before the next
        // test's application starts.
        ParseReset.destroy();
    }

    /** Signs a new user up (the current user from then on), with the fields given beforehand. */
    public static AppUser signUp(String email, Object... fields) throws Exception {
        AppUser user = new AppUser();
        // Random usernames keep users from colliding across tests and across runs on the same
        // server.
        user.setUsername("user-" + UUID.randomUUID());
        user.setPassword("secret");
        // A null email leaves the user without one.
        if (email != null) {
            user.setEmail(email);
        }
        // fields alternate key and value, so ("distanceHidden", true) puts one field. An odd count
        // throws ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < fields.length; i += 2) {
            user.put((String) fields[i], fields[i + 1]);
        }
        // Blocks until the server answers; on return the user has an objectId and is the current
        // user.
        user.signUp();
        return user;
    }

    public static String newEmail() {
        return UUID.randomUUID() + "@example.com";
    }

    /** The user as the server holds it, read with the master key. */
    public static JSONObject serverUser(ParseObject user) throws Exception {
        return request("GET", "users/" + user.getObjectId(), null);
    }

    /** Writes fields as only the server side can, with the master key. */
    public static void serverUpdate(ParseObject user, JSONObject fields) throws Exception {
        request("PUT", "users/" + user.getObjectId(), fields);
    }

    public static JSONObject request(String method, String path, JSONObject body) throws Exception {
        // Reread on every call, from a path relative to the directory the tests run in.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get("server/config.json")), StandardCharsets.UTF_8));
        HttpURLConnection connection = (HttpURLConnection) new URL(config.getString("serverURL") + "/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", config.getString("appId"));
        // The master key bypasses class and object permissions on the server.
        connection.setRequestProperty("X-Parse-Master-Key", config.getString("masterKey"));
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // A non-2xx status makes getInputStream throw an IOException, which awaitServer treats as
        // "not yet".
        try (InputStream in = connection.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The mails that the stand-in mail adapter wrote. */
    public static String mails() throws IOException {
        // The path comes from MAIL_FILE; if it is unset, Paths.get receives null and throws.
        Path file = Paths.get(System.getenv("MAIL_FILE"));
        // A file not written yet reads as no mail rather than as an error.
        return Files.exists(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : "";
    }

    /** Runs the main looper, where Parse posts its callbacks, until the condition holds (15 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Wall-clock deadline: a condition that never holds fails after about 15 s, at most some
        // 750 rounds of 20 ms.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Idling runs posted main-thread work, such as Parse callbacks and AsyncTask
            // onPostExecute; without it, conditions set there would never change.
            shadowOf(Looper.getMainLooper()).idle();
            // Gives background threads time to post their results before the next idle.
            Thread.sleep(20);
        }
    }

    /** A condition that reads the server and may fail on the way. */
    public interface ServerCondition {
        boolean holds() throws Exception;
    }

    public static void awaitServer(ServerCondition condition) throws InterruptedException {
        await(() -> {
            try {
                return condition.holds();
            } catch (Exception e) {
                // Any exception counts as "not yet", so a lasting error surfaces only as the 15 s
                // timeout.
                return false;
            }
        });
    }
}
