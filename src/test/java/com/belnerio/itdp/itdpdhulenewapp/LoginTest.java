/*
 * Drives the officer login screen under Robolectric against a stub web server. The cases check
 * which activity a login opens, which session values it writes to the "MyPrefs" preferences, and
 * how refusals and the sync button behave. Before each case the server starts and the download
 * runs through Steps. After each case, background work settles and the server stops, so every case
 * begins from the same downloaded officer data.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.WebServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The handle is kept from setup to teardown, and cases also edit its tables to seed rows the
     * app will fetch.
     */
    private WebServer server;
    private SharedPreferences prefs;

    @Before
    public void startAndDownload() throws Exception {
        server = Steps.start();
        // This is the preferences file the login writes its session into. The empty-string default
        // lets a missing key read as "".
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // The download runs after the server starts because it fetches the officer rows that the
        // logins below are checked against.
        Steps.download();
    }

    @After
    public void stopServer() throws InterruptedException {
        // Settling comes before stopping so background work a case started can finish while the
        // server still answers.
        Steps.settle();
        server.stop();
    }

    /**
     * Returns the inline error on an EditText as a String, or null when none is set, so assertions
     * can compare plain strings.
     */
    private static String error(Act_APO_Login login, int field) {
        CharSequence error = ((EditText) login.findViewById(field)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void aStoredOfficerLogsInAndTheProfileOpens() {
        Act_APO_Login login = Steps.login("9876543211", "school123");

        // A good login both starts the profile and finishes the login screen itself.
        assertEquals(Act_APO_Profile.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The session holds the ids of the matching downloaded row (officer 2, type 0, ashramshala
        // 2) and the password that was typed.
        assertEquals("2", prefs.getString("ses_apo_id", ""));
        assertEquals("0", prefs.getString("ses_officer_type_id", ""));
        assertEquals("2", prefs.getString("ses_ashramshala_id", ""));
        assertEquals("school123", prefs.getString("ses_apo_password", ""));
        // The designation has five comma-separated fields; the third and fourth reappear as the
        // latitude and longitude that the profile passes on.
        assertEquals("Aided Ashramshala Samode,AS,21.03,74.12,M. Gavit", prefs.getString("ses_user_designation", ""));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        // A known contact with a wrong password gets the invalid-user error on the contact field,
        // starts no activity and writes no session id.
        Act_APO_Login login = Steps.login("9876543211", "officer123");
        assertEquals(login.getString(R.string.str_invalid_user), error(login, R.id.et_login_contact));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", prefs.getString("ses_apo_id", ""));

        // Each empty field gets its own message, set on that field.
        login = Steps.login("", "school123");
        assertEquals("Enter Contact..!!", error(login, R.id.et_login_contact));
        login = Steps.login("9876543211", "");
        assertEquals("Enter Password..!!", error(login, R.id.et_login_password));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theSyncIconBringsInAnOfficerAddedOnTheServer_andOfflineOnlyWarns() throws Exception {
        // Copies the first server officer row so the new row has every column, then gives it a
        // fresh id, contact and password.
        Map<String, String> officer = new LinkedHashMap<>(server.table("apo").get(0));
        officer.put("apo_id", "4");
        officer.put("apo_contact", "9876543219");
        officer.put("apo_password", "new123");
        server.table("apo").add(officer);
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // The new officer is absent locally before the sync, so the later count of 1 can only come
        // from the sync.
        assertEquals(0, db.count_tbl_apo("4"));

        // Empty fields are enough here because only the sync button is pressed.
        Act_APO_Login login = Steps.login("", "");
        login.findViewById(R.id.btn_sync).performClick();
        // The sync finishes off the main flow, so the case polls the local table until officer 4
        // arrives and can then log in.
        Steps.waitFor("the new officer", () -> db.count_tbl_apo("4") == 1);
        assertEquals(Act_APO_Profile.class.getName(),
                shadowOf(Steps.login("9876543219", "new123")).getNextStartedActivity().getComponent().getClassName());

        // With no active network, the next sync press only shows the no-internet toast.
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        login.findViewById(R.id.btn_sync).performClick();
        assertEquals(login.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
