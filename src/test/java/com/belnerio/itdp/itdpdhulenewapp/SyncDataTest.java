/*
 * Drives the first download screen, Act_Sync_Data, against a fresh stub server in each test.
 * Online, it should store every fetched table locally and open the home screen, and an empty list
 * must not stall it. An unreachable server or no network leaves only the retry button, and an
 * earlier finished download skips fetching. The tests read the local database and MyPrefs back
 * directly to see what the download wrote. A last test checks that the home screen's officer entry
 * opens the login.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.WebServer;

@RunWith(RobolectricTestRunner.class)
public class SyncDataTest {

    private WebServer server;
    /**
     * This is the same MyPrefs file the app writes its sync status and share message to.
     */
    private SharedPreferences prefs;

    @Before
    public void startServer() throws Exception {
        server = Steps.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    @After
    public void stopServer() throws InterruptedException {
        Steps.settle();
        server.stop();
    }

    /**
     * Counts a table's rows through the app's own database helper. The table name is joined into
     * the SQL, so callers pass only fixed names.
     */
    private static int rows(String table) {
        Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT * FROM " + table, null);
        int count = c.getCount();
        c.close();
        return count;
    }

    @Test
    public void onlineTheWholeChainIsStoredThenHomeOpens() throws Exception {
        Act_Sync_Data activity = Robolectric.buildActivity(Act_Sync_Data.class).setup().get();
        // The download runs as background tasks that post back to the main looper, so the test
        // waits until the home intent is queued.
        Steps.waitFor("the home screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(DrawerHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("yes", prefs.getString("ses_sync_status", ""));
        assertEquals(server.table("department").get(0).get("share_msg"), prefs.getString("ses_share_msg", ""));
        // Each pair is a server table and the local table the download should fill from it. The
        // assertion message names the local table, so a count mismatch shows which table failed.
        String[][] stored = {{"department", "tbl_department"}, {"hostel_type", "tbl_hostel_type"},
                {"ashramshala", "tbl_ashramshala_master"}, {"hostel", "tbl_hostel_master"}, {"category", "tbl_category"},
                {"sub_category", "tbl_sub_category"}, {"yojana", "tbl_yojana_master"}, {"docs_yojana", "tbl_docs_yojana"},
                {"apo", "tbl_apo"}, {"gallery", "tbl_gallary"}, {"contacts", "tbl_contacts"}, {"item", "tbl_item"},
                {"year", "tbl_yojana_year"}, {"benificiary", "tbl_benificiary"}, {"about_us", "tbl_about_us"},
                {"guest", "tbl_guest"}, {"notifications", "tbl_notifications"}, {"standard", "tbl_standard"},
                {"smc_head", "tbl_smc_head"}, {"padname", "tbl_padname"}};
        for (String[] table : stored) {
            assertEquals(table[1], server.table(table[0]).size(), rows(table[1]));
        }
    }

    @Test
    public void anEmptyPadnameListStillEndsTheDownload() throws Exception {
        // With the seeded rows cleared, padname_fetch answers {"result":[]}, and the download must
        // still finish and mark the sync done.
        server.table("padname").clear();
        Act_Sync_Data activity = Robolectric.buildActivity(Act_Sync_Data.class).setup().get();
        Steps.waitFor("the home screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("yes", prefs.getString("ses_sync_status", ""));
    }

    @Test
    public void aServerOutOfReachShowsTheRetryButton() throws Exception {
        // The server is stopped before the activity is built, so every request fails to connect.
        server.stop();
        Act_Sync_Data activity = Robolectric.buildActivity(Act_Sync_Data.class).setup().get();
        Steps.waitFor("the retry button", () -> activity.findViewById(R.id.btn_retry).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void offlineOnlyTheRetryButtonShows_andBackWarns() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline before it tries any request.
        shadowOf(cm).setActiveNetworkInfo(null);
        Act_Sync_Data activity = Robolectric.buildActivity(Act_Sync_Data.class).setup().get();
        // No event marks the end here, so the looper runs for half a second of wall time before
        // the checks.
        long until = System.currentTimeMillis() + 500;
        Steps.waitFor("a while", () -> System.currentTimeMillis() > until);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_retry).getVisibility());
        // Robolectric gives each test a fresh database, so zero department rows shows that nothing
        // was fetched.
        assertEquals(0, rows("tbl_department"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Pressing back during the download only shows a warning toast.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.str_do_not_close_app), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterTheFirstDownloadHomeOpensWithoutFetching() throws Exception {
        // commit writes at once, so the flag is set before the activity reads it.
        prefs.edit().putString("ses_sync_status", "yes").commit();
        Act_Sync_Data activity = Robolectric.buildActivity(Act_Sync_Data.class).setup().get();
        Steps.waitFor("the home screen", () -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(DrawerHome.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The preset flag skipped the fetch, so no table was filled.
        assertEquals(0, rows("tbl_department"));
    }

    @Test
    public void homeEntryOpensTheOfficerLogin() {
        // This needs neither the download nor the server.
        DrawerHome home = Robolectric.buildActivity(DrawerHome.class).setup().get();
        home.findViewById(R.id.nav_apo_login).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Act_APO_Login.class.getName(), next.getComponent().getClassName());
    }
}
