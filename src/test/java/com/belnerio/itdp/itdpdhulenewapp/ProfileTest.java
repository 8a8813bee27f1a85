/*
 * Checks what the profile screen shows and opens for each kind of user: an officer, an
 * aided-school user and a hostel user, all logged in against the downloaded stub data. Tiles are
 * judged by visibility and pressed through tap, which returns the next intent the screen started
 * so its target and extras can be checked. Further cases cover the pending-record badges and their
 * timed refresh, logout, and a screen opened with no session.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private WebServer server;
    private SharedPreferences prefs;

    @Before
    public void startAndDownload() throws Exception {
        server = Steps.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        Steps.download();
    }

    @After
    public void stopServer() throws InterruptedException {
        Steps.settle();
        server.stop();
    }

    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private static boolean shown(Act_APO_Profile profile, int id) {
        return profile.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Act_APO_Profile profile, int id) {
        return ((TextView) profile.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and returns the next activity intent the screen started, or null if it
     * started none.
     */
    private static Intent tap(Act_APO_Profile profile, int id) {
        profile.findViewById(id).performClick();
        return shadowOf(profile).getNextStartedActivity();
    }

    @Test
    public void officerSeesTheInspectionTilesOnly() {
        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");

        assertEquals("R. Valvi", text(profile, R.id.txt_apo_name));
        assertEquals("Mobile number : 9876543210", text(profile, R.id.txt_apo_contact_no));
        assertEquals("Address : ITDP Office Dhule", text(profile, R.id.txt_apo_address));
        assertEquals("Department : Ashramshala", text(profile, R.id.txt_apo_department));
        assertEquals("Assistant Project Officer", text(profile, R.id.txt_designation));
        // The officer sees all four inspection tiles and none of the stock or SMC tiles.
        for (int tile : new int[]{R.id.nav_ashramshala_inspection_new, R.id.nav_vastigruh_inspection_new,
                R.id.nav_vikas_yojna_inspection_new, R.id.nav_bandhkam_inspection_list_new}) {
            assertTrue(shown(profile, tile));
        }
        for (int tile : new int[]{R.id.nav_add_stock_new, R.id.nav_stock_list_new, R.id.nav_smc_inspection_new}) {
            assertTrue(!shown(profile, tile));
        }

        // For an officer, the hostel tile opens the hostel list for department 2 rather than one
        // hostel's inspection.
        Intent hostels = tap(profile, R.id.nav_vastigruh_inspection);
        assertEquals(Act_Vastigruh_List.class.getName(), hostels.getComponent().getClassName());
        assertEquals("2", hostels.getStringExtra("key_depart_id"));
        assertEquals(profile.getString(R.string.str_Vastigruh), hostels.getStringExtra("key_department_name"));
        assertEquals(Act_Ashramshala_Prakar.class.getName(),
                tap(profile, R.id.nav_ashramshala_inspection).getComponent().getClassName());
    }

    @Test
    public void ashramshalaUserOfAnAidedSchoolSeesTheStockTiles() {
        Act_APO_Profile profile = Steps.profile("9876543211", "school123");

        // For a school user, the designation line shows the school name, which is the first field
        // of the stored designation.
        assertEquals("Aided Ashramshala Samode", text(profile, R.id.txt_designation));
        for (int tile : new int[]{R.id.nav_ashramshala_inspection_new, R.id.nav_ashramshala_inspection_list_new,
                R.id.nav_add_stock_new, R.id.nav_stock_list_new, R.id.nav_smc_inspection_new}) {
            assertTrue(shown(profile, tile));
        }
        for (int tile : new int[]{R.id.nav_vikas_yojna_inspection_new, R.id.nav_bandhkam_inspection_new,
                R.id.nav_vastigruh_inspection_new}) {
            assertTrue(!shown(profile, tile));
        }

        Intent stock = tap(profile, R.id.nav_add_stock);
        assertEquals(Act_Add_Stock.class.getName(), stock.getComponent().getClassName());
        // The stock extras come from the designation fields: id 2, the name, and latitude 21.03
        // with longitude 74.12. The prefs also hold the geofence id and latitude.
        assertEquals("2", stock.getStringExtra("key_ashramshala_id"));
        assertEquals("Aided Ashramshala Samode", stock.getStringExtra("key_ashramshala_name"));
        assertEquals("21.03", stock.getStringExtra("key_hos_latitude"));
        assertEquals("74.12", stock.getStringExtra("key_hos_longtitude"));
        assertEquals("STAN_UNI", prefs.getString("ses_GEOFENCE_ID_STAN_UNI", ""));
        assertEquals("21.03", prefs.getString("ses_LAT", ""));
        assertEquals(Act_Ashramshala_Inspection_Daily.class.getName(),
                tap(profile, R.id.nav_ashramshala_inspection).getComponent().getClassName());
    }

    @Test
    public void aDailyInspectionStartedEarlierOpensItsFinalStepFromTheStart() {
        // The profile is built from the intent the login started, so it gets the same extras a
        // real login passes. The stored daily inspection id, written before login, makes the
        // school tile open the final step.
        prefs.edit().putString("ses_ashram_generate_aid_id", "5").commit();
        Intent started = shadowOf(Steps.login("9876543211", "school123")).getNextStartedActivity();
        Act_APO_Profile profile = Robolectric.buildActivity(Act_APO_Profile.class, started).create().get();

        assertEquals(Act_Ashramshala_Inspection_Daily_Final.class.getName(),
                tap(profile, R.id.nav_ashramshala_inspection).getComponent().getClassName());
    }

    @Test
    public void ashramshalaUserOfAGovernmentSchoolHasNoStockTiles() {
        // Changing school 2's hostel_type_id to "1" is enough to hide both stock tiles.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE tbl_ashramshala_master SET hostel_type_id='1' WHERE ashramshala_id='2'");
        Act_APO_Profile profile = Steps.profile("9876543211", "school123");
        assertTrue(!shown(profile, R.id.nav_add_stock_new));
        assertTrue(!shown(profile, R.id.nav_stock_list_new));
    }

    @Test
    public void hostelUserSeesTheHostelTiles() {
        Act_APO_Profile profile = Steps.profile("9876543212", "hostel123");

        for (int tile : new int[]{R.id.nav_vastigruh_inspection_new, R.id.nav_vastigruh_inspection_list_new,
                R.id.nav_smc_inspection_new}) {
            assertTrue(shown(profile, tile));
        }
        for (int tile : new int[]{R.id.nav_ashramshala_inspection_new, R.id.nav_add_stock_new,
                R.id.nav_vikas_yojna_inspection_new}) {
            assertTrue(!shown(profile, tile));
        }
        Intent inspection = tap(profile, R.id.nav_vastigruh_inspection);
        assertEquals(Act_Vastigruh_Inspection.class.getName(), inspection.getComponent().getClassName());
        // The hostel user goes straight to the inspection of its own hostel 1, with the name and
        // warden passed as extras.
        assertEquals("1", inspection.getStringExtra("key_hostel_id"));
        assertEquals("Boys Hostel Dhule", inspection.getStringExtra("key_hostel_name"));
        assertEquals("A. More", inspection.getStringExtra("key_warden_name"));
        assertEquals(Act_Vastigruh_Inspection_List.class.getName(),
                tap(profile, R.id.nav_vastigruh_inspection_list).getComponent().getClassName());
    }

    /**
     * Inserts a bare pending record that has only apo_id and sync_status set.
     */
    private static void pending(String table, String apoId) {
        ContentValues cv = new ContentValues();
        cv.put("apo_id", apoId);
        cv.put("sync_status", "Not Sync");
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(table, null, cv);
    }

    @Test
    public void badgesCountThePendingRecordsAndFollowNewOnes() {
        pending("tbl_ashramshala_inspection", "1");
        pending("tbl_ashramshala_inspection", "1");
        pending("tbl_vastigruh_inspection_apo", "1");
        pending("tbl_vikas_yojna_inspection", "1");
        pending("tbl_bandhkam_inspection", "1");
        // The record for officer 2 must not count toward officer 1's building badge, which stays
        // at 1.
        pending("tbl_bandhkam_inspection", "2");
        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");
        // Idling the main looper lets work posted there run, so the badge texts get set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals("2", text(profile, R.id.txt_badge_ashram));
        assertEquals("1", text(profile, R.id.txt_badge_vastigruh));
        assertEquals("1", text(profile, R.id.txt_badge_vikas_yojana));
        assertEquals("1", text(profile, R.id.txt_badge_bandhkam));
        assertTrue(shown(profile, R.id.txt_badge_bandhkam));

        // A record added after the screen opened shows up once the clock advances 20 seconds, so
        // the badges refresh on a timer and not only at start.
        pending("tbl_bandhkam_inspection", "1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("2", text(profile, R.id.txt_badge_bandhkam));
    }

    @Test
    public void theBadgeRefreshEndsWithTheScreen() {
        Intent started = shadowOf(Steps.login("9876543210", "officer123")).getNextStartedActivity();
        ActivityController<Act_APO_Profile> screen = Robolectric.buildActivity(Act_APO_Profile.class, started).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // countDelay reads 1 after 20 seconds of idle time.
        assertEquals(1, screen.get().countDelay);

        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // It still reads 1 after destroy and 60 more seconds, so the timer stopped with the
        // screen.
        assertEquals(1, screen.get().countDelay);
    }

    @Test
    public void logoutClearsTheSessionAndCloses() {
        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");
        profile.findViewById(R.id.nav_logout_apo).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancel keeps the session; OK clears both id and password and finishes the screen.
        confirm.findViewById(R.id.btn_cancel).performClick();
        assertEquals("1", prefs.getString("ses_apo_id", ""));

        profile.findViewById(R.id.nav_logout_apo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("", prefs.getString("ses_apo_id", ""));
        assertEquals("", prefs.getString("ses_apo_password", ""));
        assertTrue(profile.isFinishing());
    }

    @Test
    public void anEmptySessionShowsThePasswordChangedDialog() {
        // Built with no intent and no session, the screen shows the OK-only dialog, and pressing
        // OK finishes it.
        Act_APO_Profile profile = Robolectric.buildActivity(Act_APO_Profile.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(dialog.findViewById(R.id.btn_cancel));
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(profile.isFinishing());
    }
}
