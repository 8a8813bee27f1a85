package com.belnerio.itdp.itdpdhulenewapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubserver.WebServer;

/**
 * Test helpers: the stubs/ server on a free port, waiting on the main looper, and the steps that
 * come before a job: the first download and the officer login, run through the app's own screens.
 */
final class Steps {

    private Steps() {
    }

    /** Starts a fresh server from the seed files and points WebAddress at it. */
    static WebServer start() throws Exception {
        WebServer server = new WebServer(Paths.get(System.getProperty("stubs.dir", "stubs")));
        int port = server.start(0);
        System.setProperty("itdp.web.url", "http://127.0.0.1:" + port + "/");
        return server;
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds (AsyncTask replies and
     * delayed posts arrive there), or fails.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until no AsyncTask is left running or waiting, with no reply still to
     * deliver, so that nothing a test started reaches the next one. Call it before the server stops.
     * It must hold twice in a row: a pool thread that has just taken a task counts as idle for an
     * instant before it starts the task.
     */
    static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        int[] quiet = {0};
        waitFor("the AsyncTasks to end", () -> {
            boolean idle = pool.getActiveCount() == 0 && pool.getQueue().isEmpty()
                    && shadowOf(Looper.getMainLooper()).isIdle();
            quiet[0] = idle ? quiet[0] + 1 : 0;
            return quiet[0] == 2;
        });
    }

    /** Runs the first download (Act_Sync_Data) until it opens the home screen. */
    static void download() throws InterruptedException {
        Act_Sync_Data sync = Robolectric.buildActivity(Act_Sync_Data.class).setup().get();
        waitFor("the first download", () -> shadowOf(sync).peekNextStartedActivity() != null);
        shadowOf(sync).getNextStartedActivity();
    }

    /** Logs in on Act_APO_Login and returns the screen, with the intent it started (if any). */
    static Act_APO_Login login(String contact, String password) {
        Act_APO_Login login = Robolectric.buildActivity(Act_APO_Login.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_contact)).setText(contact);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in as the program does and opens the profile that the login starts. */
    static Act_APO_Profile profile(String contact, String password) {
        Intent started = shadowOf(login(contact, password)).getNextStartedActivity();
        return Robolectric.buildActivity(Act_APO_Profile.class, started).setup().get();
    }

    /** The first row of a server table whose column holds the value, or null. */
    static Map<String, String> row(WebServer server, String table, String column, String value) {
        for (Map<String, String> row : server.table(table)) {
            if (value.equals(row.get(column))) {
                return row;
            }
        }
        return null;
    }

    static Map<String, String> map(String... pairs) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
