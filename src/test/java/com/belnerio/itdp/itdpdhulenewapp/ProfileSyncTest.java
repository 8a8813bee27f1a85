/*
 * Exercises the profile screen's sync button against a stub server. Pending local inspection
 * records are posted, the ids the server returns are written back, records marked for deletion are
 * removed on both sides, and server data is pulled into local tables. Records are seeded through
 * store and read back through column. nothingPending polls the helper's pending-list queries so a
 * case can wait until the upload has drained them. Other cases cover a server that answers with a
 * database warning, one that cannot be reached, and a device with no network.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileSyncTest {

    /**
     * These bytes go into every image column a record names; the upload is expected to post back
     * this same text in its base64 field.
     */
    private static final byte[] IMAGE = "aGVsbG8=".getBytes();

    private WebServer server;
    private SharedPreferences prefs;
    /**
     * Helper over the app's local database, used both to seed records and to read back what the
     * sync changed.
     */
    private DatabaseHelper db;

    @Before
    public void startAndDownload() throws Exception {
        server = Steps.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        Steps.download();
    }

    @After
    public void stopServer() throws InterruptedException {
        Steps.settle();
        server.stop();
    }

    /** Stores a record as an inspection screen would: its fields, a status and its images. */
    private long store(String table, String status, String[] images, String... fields) {
        ContentValues cv = new ContentValues();
        // fields alternates column names and values, so it needs an even length. For example,
        // "apo_id","1" sets apo_id to 1, and an odd count throws on the last index.
        for (int i = 0; i < fields.length; i += 2) {
            cv.put(fields[i], fields[i + 1]);
        }
        // The status is what the pending queries select on: "Not Sync" records are uploaded and
        // "Delete Sync" records are removed, as the cases below show.
        cv.put("sync_status", status);
        for (String image : images) {
            cv.put(image, IMAGE);
        }
        // insert returns the new row id, or -1 on failure, and cases use that id as the key for
        // column lookups.
        return db.getWritableDatabase().insert(table, null, cv);
    }

    /**
     * Returns null when no row matches or the value is NULL. Table, key and column are
     * concatenated into the SQL and must be plain identifiers; only the id is bound.
     */
    private String column(String table, String key, long id, String column) {
        Cursor c = db.getReadableDatabase().rawQuery("SELECT " + column + " FROM " + table + " WHERE " + key + "=?",
                new String[]{String.valueOf(id)});
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    /**
     * True once the four pending lists for officer 1 and the staff list, which takes no officer,
     * are all empty.
     */
    private boolean nothingPending() {
        return db.get_ashramshala_inspection_apo_list_sync("1").getCount() == 0
                && db.sync_get_karmchari_tapshil().getCount() == 0
                && db.sync_vastigruh_inspection_apo_list("1").getCount() == 0
                && db.sync_vikas_yojna_inspection("1").getCount() == 0
                && db.get_bandhkam_inspection_list_sync("1").getCount() == 0;
    }

    @Test
    public void syncPostsEveryPendingRecordAndStoresTheServersIds() throws Exception {
        // Seeds server hostel inspection 70 so the record marked for deletion below has a server
        // row to remove.
        server.table("vastigruh_inspection_apo").add(Steps.map("vastigruh_ins_id_apo", "70", "apo_id", "1"));
        // Each record carries a uniq_ins_id so the case can find the row the server received.
        long inspection = store("tbl_ashramshala_inspection", "Not Sync", new String[]{"ba1", "ba2", "ba3"},
                "apo_id", "1", "ashramshala_id", "2", "hm_name", "K. Gavit", "uniq_ins_id", "u-ai-1");
        // The staff row points at the local inspection id; the server copy must end up with the
        // server's inspection id instead.
        store("tbl_karmchari_tapshil", "Not Sync", new String[0], "ai_id", String.valueOf(inspection),
                "padname_id", "1", "karmchari_name", "S. Patil", "uniq_ins_id", "u-ai-1");
        long scheme = store("tbl_vikas_yojna_inspection", "Not Sync",
                new String[]{"ba_sahi_1", "ba_sahi_2", "ba1", "ba_two", "ba_three"},
                "apo_id", "1", "labharthi_purn_nav", "S. Pawara", "uniq_ins_id", "u-vik-1");
        long building = store("tbl_bandhkam_inspection", "Not Sync", new String[]{"ba_one", "ba_two", "ba_three", "ba_four"},
                "apo_id", "1", "kamache_naav", "School wall", "uniq_ins_id", "u-bkm-1");
        long deleted = store("tbl_vastigruh_inspection_apo", "Delete Sync", new String[]{"ba1", "ba2"},
                "apo_id", "1", "vastigruh_ins_id_apo", "70", "uniq_ins_id", "u-via-1");

        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");
        // Waiting for the building badge to show means the pending counts have loaded before the
        // sync is pressed.
        Steps.waitFor("the badges", () -> profile.findViewById(R.id.txt_badge_bandhkam).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.btn_sync).performClick();
        Steps.waitFor("the upload", this::nothingPending);

        // Uploaded rows are found by uniq_ins_id. The id the server assigned must also be stored
        // in the local row, which turns "Sync".
        Map<String, String> posted = Steps.row(server, "ashramshala_inspection", "uniq_ins_id", "u-ai-1");
        assertEquals("K. Gavit", posted.get("hm_name"));
        assertEquals("aGVsbG8=", posted.get("base64"));
        assertEquals(posted.get("ashram_ins_id"), column("tbl_ashramshala_inspection", "ai_id", inspection, "ashram_ins_id"));
        assertEquals("Sync", column("tbl_ashramshala_inspection", "ai_id", inspection, "sync_status"));
        Map<String, String> staff = Steps.row(server, "karmchari_tapshil", "karmchari_name", "S. Patil");
        // The staff row carries the parent's server-assigned id, so the parent's reply has to
        // arrive before the staff row is posted.
        assertEquals(posted.get("ashram_ins_id"), staff.get("ashram_ins_id"));

        Map<String, String> schemeRow = Steps.row(server, "vikas_yojna_inspection", "uniq_ins_id", "u-vik-1");
        assertEquals(schemeRow.get("vy_ins_id"), column("tbl_vikas_yojna_inspection", "vik_id", scheme, "vy_ins_id"));
        Map<String, String> buildingRow = Steps.row(server, "bandhkam_inspection", "uniq_ins_id", "u-bkm-1");
        assertEquals("School wall", buildingRow.get("kamache_naav"));
        assertEquals(buildingRow.get("bandhkam_id"), column("tbl_bandhkam_inspection", "bkm_id", building, "bandhkam_id"));

        // The "Delete Sync" record is gone from the local table, and server row 70 is gone as
        // well.
        assertNull(column("tbl_vastigruh_inspection_apo", "via_id", deleted, "via_id"));
        assertNull(Steps.row(server, "vastigruh_inspection_apo", "vastigruh_ins_id_apo", "70"));

        // The badges go from VISIBLE to GONE once nothing is left pending.
        Steps.waitFor("the badges to clear", () -> profile.findViewById(R.id.txt_badge_bandhkam).getVisibility() == View.GONE
                && profile.findViewById(R.id.txt_badge_ashram).getVisibility() == View.GONE
                && profile.findViewById(R.id.txt_badge_vikas_yojana).getVisibility() == View.GONE);
    }

    @Test
    public void recordsWithoutImagesAreSent_andTheStepAfterSeveralRowsRunsOnce() throws Exception {
        // This hostel record has no image columns set; it still uploads, and its base64 field
        // arrives empty.
        long hostel = store("tbl_vastigruh_inspection_apo", "Not Sync", new String[0], "apo_id", "1", "uniq_ins_id", "u-via-2");
        String[] images = {"ba_sahi_1", "ba_sahi_2", "ba1", "ba_two", "ba_three"};
        // Two scheme records precede the daily school inspection; if the step after them ran once
        // per row, the server would get that daily record twice.
        store("tbl_vikas_yojna_inspection", "Not Sync", images, "apo_id", "1", "uniq_ins_id", "u-vik-2");
        store("tbl_vikas_yojna_inspection", "Not Sync", images, "apo_id", "1", "uniq_ins_id", "u-vik-3");
        store("tbl_ashramshala_inspection_daily", "Not Sync", new String[0], "apo_id", "1");
        long daily = store("tbl_vastigruh_inspection_daily", "Not Sync", new String[0], "apo_id", "1", "uniq_ins_id", "u-vid-1");

        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");
        profile.findViewById(R.id.btn_sync).performClick();
        Steps.waitFor("the daily hostel inspection", () -> "Sync".equals(column("tbl_vastigruh_inspection_daily", "vid_id", daily, "sync_status")));

        assertEquals("Sync", column("tbl_vastigruh_inspection_apo", "via_id", hostel, "sync_status"));
        assertEquals("", Steps.row(server, "vastigruh_inspection_apo", "uniq_ins_id", "u-via-2").get("base64"));
        // One local daily school record yields exactly one server row.
        assertEquals(1, server.table("ashramshala_inspection_daily").size());
    }

    @Test
    public void anErrorMessageInPlaceOfAnIdLeavesTheRecordPending() throws Exception {
        long scheme = store("tbl_vikas_yojna_inspection", "Not Sync", new String[]{"ba_sahi_1", "ba_sahi_2", "ba1", "ba_two", "ba_three"},
                "apo_id", "1", "uniq_ins_id", "u-vik-4");
        store("tbl_ashramshala_inspection_daily", "Not Sync", new String[0], "apo_id", "1");
        // CopyOnWriteArrayList lets the server's handler thread append paths while the case's
        // thread polls the list.
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            // Every request gets HTTP 200 with a database warning as its body, so the app sees
            // success with no id in the reply.
            byte[] body = "Warning: mysqli_query(): MySQL server has gone away".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        // Setting itdp.web.url sends the app's requests to this failing server for the rest of the
        // case.
        System.setProperty("itdp.web.url", "http://127.0.0.1:" + failing.getAddress().getPort() + "/");
        try {
            Steps.profile("9876543210", "officer123").findViewById(R.id.btn_sync).performClick();
            // A request for the daily school insert shows the sync moved past the scheme upload
            // despite the bad reply.
            Steps.waitFor("the step after the scheme upload", () -> asked.contains("/sync_ashramshala_inspection_insert.php"));
            Steps.settle();
        } finally {
            // Stopping in finally frees the port even if waitFor times out.
            failing.stop(0);
        }
        // The scheme record keeps "Not Sync" and has no server id, so it stays in the pending
        // list.
        assertEquals("Not Sync", column("tbl_vikas_yojna_inspection", "vik_id", scheme, "sync_status"));
        assertNull(column("tbl_vikas_yojna_inspection", "vik_id", scheme, "vy_ins_id"));
    }

    @Test
    public void aServerOutOfReachIsReported() throws Exception {
        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");
        // Stopping the server after the screen opens makes the sync fail on connection; the screen
        // shows the server-error toast and leaves ll_sync_data GONE.
        server.stop();
        profile.findViewById(R.id.btn_sync).performClick();
        String unreachable = profile.getString(R.string.str_server_error);
        Steps.waitFor("the failure", () -> unreachable.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, profile.findViewById(R.id.ll_sync_data).getVisibility());
    }

    @Test
    public void offlineNothingIsPosted() {
        store("tbl_bandhkam_inspection", "Not Sync", new String[]{"ba_one", "ba_two", "ba_three", "ba_four"}, "apo_id", "1");
        Act_APO_Profile profile = Steps.profile("9876543210", "officer123");
        ConnectivityManager cm = (ConnectivityManager) profile.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the press only shows a toast: the building record stays pending
        // and the server's table stays empty.
        shadowOf(cm).setActiveNetworkInfo(null);

        profile.findViewById(R.id.btn_sync).performClick();
        assertEquals(profile.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.get_bandhkam_inspection_list_sync("1").getCount());
        assertEquals(0, server.table("bandhkam_inspection").size());
    }

    @Test
    public void refreshStoresNewServerRowsAndFundsAndEndsASessionWhosePasswordChanged() throws Exception {
        // New server item 9 must appear in the local table after the refresh.
        server.table("item").add(Steps.map("item_id", "9", "item_name", "Dal", "item_status", "1"));
        Act_APO_Profile profile = Steps.profile("9876543211", "school123");
        // Steps.row returns the server's own row, so this put changes the password the refresh
        // will see, making the logged-in session stale.
        Steps.row(server, "apo", "apo_id", "2").put("apo_password", "changed");

        profile.findViewById(R.id.btn_sync).performClick();
        // The wait needs item 9, fund 1, sync status "yes" and the cleared session id all at once.
        Steps.waitFor("the refresh", () -> db.count_tbl_item("9") == 1 && db.count_tbl_fund_master("1") == 1
                && "yes".equals(prefs.getString("ses_sync_status", "")) && "".equals(prefs.getString("ses_apo_id", "")));

        assertEquals(1, db.count_tbl_student_sankhya("1"));
        assertEquals(1, db.count_tbl_stock_register("1"));
        // The stale-session dialog offers only OK, and pressing it finishes the profile.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertEquals("", prefs.getString("ses_apo_password", ""));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(profile.isFinishing());
    }
}
