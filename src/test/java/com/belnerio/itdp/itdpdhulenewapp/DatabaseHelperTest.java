/*
 * Exercises DatabaseHelper under Robolectric against a real SQLite database opened from the
 * application context. The tests cover officer rows that are stored, refreshed and found by
 * contact and password, and inspection records that move from pending to synced or deleted. They
 * also cover child rows that take a parent's server id, and a downloaded student count that
 * becomes pending once it is updated. A new helper is built before each test. Rows are seeded
 * either through the helper's own add methods or by direct ContentValues inserts.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private DatabaseHelper db;

    @Before
    public void open() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /** A record as an inspection screen stores it: pending, with Base64 text in its image columns. */
    private long inspection(String apoId, String status) {
        // The empty vy_ins_id marks a record that has no server id yet.
        ContentValues cv = new ContentValues();
        cv.put("apo_id", apoId);
        cv.put("sync_status", status);
        cv.put("vy_ins_id", "");
        for (String image : new String[]{"ba_sahi_1", "ba_sahi_2", "ba1", "ba_two", "ba_three"}) {
            cv.put(image, "aGVsbG8=".getBytes());
        }
        // The returned row id is later used as vik_id when the test addresses this record in a
        // where clause.
        return db.getWritableDatabase().insert("tbl_vikas_yojna_inspection", null, cv);
    }

    private static String one(Cursor c, String column) {
        // The test fails here, instead of throwing, when the cursor is empty.
        assertTrue(c.moveToFirst());
        String value = c.getString(c.getColumnIndex(column));
        c.close();
        return value;
    }

    @Test
    public void downloadedRowIsStoredOnceThenRefreshed_andOfficerFoundByContactAndPassword() {
        assertEquals(0, db.count_tbl_apo("7"));
        assertTrue(db.add_tbl_apo("7", "1", "Ashramshala", "A", "9000000007", "Dhule", "pw", "1", "0", "0", "0", "APO", "1"));
        assertEquals(1, db.count_tbl_apo("7"));

        // Updating an existing id returns "1", while the unknown id 8 returns "0" and inserts
        // nothing, so the count stays at 1.
        assertEquals("1", db.update_tbl_apo("7", "1", "Ashramshala", "B", "9000000007", "Sakri", "pw2", "1", "0", "0", "0", "APO", "1"));
        assertEquals("0", db.update_tbl_apo("8", "1", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x", "x"));
        assertEquals(1, db.count_tbl_apo("7"));

        // After the refresh the old password "pw" no longer matches any row.
        assertEquals(0, db.get_tbl_apo("9000000007", "pw").getCount());
        Cursor c = db.get_tbl_apo("9000000007", "pw2");
        assertEquals(1, c.getCount());
        assertEquals("B", one(c, "apo_name"));
    }

    @Test
    public void pendingRecordIsListedAndCountedUntilTheServerIdIsStored() {
        long mine = inspection("1", "Not Sync");
        inspection("2", "Not Sync");
        inspection("1", "Sync");

        // Only apo "1" with "Not Sync" is listed; the apo "2" row and the "Sync" row are left out.
        assertEquals(1, db.sync_vikas_yojna_inspection("1").getCount());
        assertEquals(1, db.count_not_sync_vikas_yojna_inspection("1").getCount());
        assertEquals("aGVsbG8=", new String(blob(db.sync_vikas_yojna_inspection("1"), "ba1")));

        // The where clause, the server id 55 and the new status together take the record out of
        // both pending queries.
        assertEquals("1", db.put_online_vikas_yojna_id("vik_id=" + mine, "55", "Sync"));
        assertEquals(0, db.sync_vikas_yojna_inspection("1").getCount());
        assertEquals(0, db.count_not_sync_vikas_yojna_inspection("1").getCount());
        Cursor c = db.getReadableDatabase().rawQuery("SELECT vy_ins_id FROM tbl_vikas_yojna_inspection WHERE vik_id=?",
                new String[]{String.valueOf(mine)});
        assertEquals("55", one(c, "vy_ins_id"));
    }

    private static byte[] blob(Cursor c, String column) {
        // Unlike one(), this does not assert that a row exists.
        c.moveToFirst();
        byte[] value = c.getBlob(c.getColumnIndex(column));
        c.close();
        return value;
    }

    @Test
    public void deleteSyncRecordIsPendingUntilDeleted() {
        long gone = inspection("1", "Delete Sync");
        // "Delete Sync" also counts as pending, and a second delete of the same id returns "0".
        assertEquals(1, db.sync_vikas_yojna_inspection("1").getCount());
        assertEquals("1", db.delete_vikas_yojna_inspection(String.valueOf(gone)));
        assertEquals(0, db.sync_vikas_yojna_inspection("1").getCount());
        assertEquals("0", db.delete_vikas_yojna_inspection(String.valueOf(gone)));
    }

    @Test
    public void childRowsTakeTheParentsServerIdAndAreMarkedSyncedAfterThePackedUpload() {
        SQLiteDatabase w = db.getWritableDatabase();
        ContentValues child = new ContentValues();
        child.put("ai_id", "4");
        child.put("sync_status", "Not Sync");
        w.insert("tbl_karmchari_tapshil", null, child);
        child.put("ai_id", "5");
        w.insert("tbl_karmchari_tapshil", null, child);

        // Only ai_id 4 gets server id 90; the status stays "Not Sync", so both child rows are
        // still listed.
        db.put_online_ashramshala_id("tbl_karmchari_tapshil", "ai_id=4", "90", "Not Sync");
        Cursor c = db.getReadableDatabase().rawQuery("SELECT ashram_ins_id FROM tbl_karmchari_tapshil WHERE ai_id='4'", null);
        assertEquals("90", one(c, "ashram_ins_id"));
        assertEquals(2, db.sync_get_karmchari_tapshil().getCount());

        // Marks the whole table as synced, which empties the pending list.
        db.update_sync_staus_karmchari_tapshil("tbl_karmchari_tapshil");
        assertEquals(0, db.sync_get_karmchari_tapshil().getCount());

        // Deletes by where clause, which leaves the ai_id 5 row.
        db.delete_ashram_ids("tbl_karmchari_tapshil", "ai_id=4");
        assertEquals(1, db.getReadableDatabase().rawQuery("SELECT * FROM tbl_karmchari_tapshil", null).getCount());
    }

    @Test
    public void downloadedStudentCountIsSyncedButAnUpdatedOneIsPending() {
        assertTrue(db.add_tbl_student_sankhya_offline("31", "1", "1", "2", "2025-06-01", "06-2025", "120", "Morning",
                "1", "2025-06-01", "2025-06-01 09:00", "u1"));
        // A downloaded count is stored as already synced, so it is not listed.
        assertEquals(0, db.sync_tbl_student_sankhya_list("1").getCount());

        // Forces the pending "Update Sync" state that an edit would produce.
        db.getWritableDatabase().execSQL("UPDATE tbl_student_sankhya SET sync_status='Update Sync'");
        assertEquals(1, db.sync_tbl_student_sankhya_list("1").getCount());
        // The second argument must match a stored value: "2" finds the row and "3" does not.
        assertEquals(1, db.count_not_sync_student_sankhya("1", "2").getCount());
        assertEquals(0, db.count_not_sync_student_sankhya("1", "3").getCount());

        Cursor c = db.sync_tbl_student_sankhya_list("1");
        // The ss_id read from the pending list addresses the row when it is marked synced.
        String ssId = one(c, "ss_id");
        db.put_tbl_student_sankhya_update("ss_id=" + ssId, "Sync");
        assertEquals(0, db.sync_tbl_student_sankhya_list("1").getCount());
    }
}
