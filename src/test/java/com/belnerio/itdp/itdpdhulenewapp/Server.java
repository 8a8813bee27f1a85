package com.belnerio.itdp.itdpdhulenewapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.WebServer;

/** Test helpers: the stubs/ server on a free port, and waiting on the main looper. */
final class Server {

    private Server() {
    }

    /** Starts a fresh server from the seed files and points WebAddress at it. */
    static WebServer start() throws Exception {
        WebServer server = new WebServer(Paths.get(System.getProperty("stubs.dir", "stubs")));
        int port = server.start(0);
        System.setProperty("itdp.web.url", "http://127.0.0.1:" + port + "/");
        return server;
    }

    /** Runs the main looper until the condition holds (AsyncTask replies arrive there), or fails. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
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
