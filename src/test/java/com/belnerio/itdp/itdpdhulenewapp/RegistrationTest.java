/*
 * Drives the contact registration screen against a stub server. Its block, gram panchayat and
 * village spinners load from the server in cascade. The send button validates the contact, asks
 * for confirmation, posts the user, and on success marks the phone as registered in prefs before
 * moving on to the download screen. Only the server start runs before each case, with no download.
 * count returns -1 before a spinner has an adapter, so waits can tell an unloaded list from an
 * empty one.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.WebServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    private WebServer server;

    @Before
    public void startServer() throws Exception {
        server = Steps.start();
    }

    @After
    public void stopServer() throws InterruptedException {
        Steps.settle();
        server.stop();
    }

    private static int count(Act_Enter_Contact activity, int spinner) {
        Spinner s = activity.findViewById(spinner);
        return s.getAdapter() == null ? -1 : s.getAdapter().getCount();
    }

    /** Fills the form, sends it, confirms, and returns the success dialog. */
    private static Dialog register(Act_Enter_Contact activity, String contact) throws Exception {
        ((EditText) activity.findViewById(R.id.et_contact)).setText(contact);
        ((EditText) activity.findViewById(R.id.et_name)).setText("Sunita Pawara");
        // Send first opens a confirmation dialog, and only its OK starts the post, so the success
        // dialog has to be waited for.
        activity.findViewById(R.id.btn_send).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        Steps.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_success_ok) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsLoadByBlockAndGramPanchayat_thenRegistrationOpensTheDownload() throws Exception {
        Act_Enter_Contact activity = Robolectric.buildActivity(Act_Enter_Contact.class).setup().get();
        // The villages of the first block's first gram panchayat load without any selection; the
        // stub data gives 2 blocks, 2 gram panchayats and 2 villages.
        Steps.waitFor("the first block's villages", () -> count(activity, R.id.sp_village) == 2);
        assertEquals(2, count(activity, R.id.sp_block));
        assertEquals(2, count(activity, R.id.sp_grampanchayat));

        ((Spinner) activity.findViewById(R.id.sp_block)).setSelection(1);
        // Selecting the second block reloads its gram panchayats and then their villages, with
        // Samode second in the list.
        Steps.waitFor("the villages of Sakri's first gram panchayat", () -> "Samode".equals(
                ((Spinner) activity.findViewById(R.id.sp_village)).getItemAtPosition(1)));
        ((Spinner) activity.findViewById(R.id.sp_grampanchayat)).setSelection(1);
        Steps.waitFor("Nijampur's village", () -> "Nijampur".equals(
                ((Spinner) activity.findViewById(R.id.sp_village)).getSelectedItem()));

        EditText contact = activity.findViewById(R.id.et_contact);
        // A five-digit contact fails validation with an inline error, and no confirmation dialog
        // opens.
        contact.setText("98765");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(activity.getString(R.string.str_invalid_input), contact.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());

        Dialog success = register(activity, "9123456780");
        // The server row carries the chosen block 2, gram panchayat 22 and village 221.
        Map<String, String> user = Steps.row(server, "users", "contact_number", "9123456780");
        assertEquals("2", user.get("block_id"));
        assertEquals("22", user.get("gp_id"));
        assertEquals("221", user.get("village_id"));
        assertEquals("yes", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("ses_contact_status", ""));

        success.findViewById(R.id.btn_success_ok).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Act_Sync_Data.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aContactTheServerKnowsCountsAsRegistered() throws Exception {
        // The server already holds this contact, so registering adds no row but still marks the
        // phone as registered.
        server.table("users").add(Steps.map("user_id", "1", "contact_number", "9123456780"));
        Act_Enter_Contact activity = Robolectric.buildActivity(Act_Enter_Contact.class).setup().get();
        Steps.waitFor("the villages", () -> count(activity, R.id.sp_village) > 0);

        register(activity, "9123456780");
        assertEquals(1, server.table("users").size());
        assertEquals("yes", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("ses_contact_status", ""));
    }

    @Test
    public void aServerOutOfReachIsReported_andNoChoiceOfAnotherBlockIsKept() throws Exception {
        Act_Enter_Contact activity = Robolectric.buildActivity(Act_Enter_Contact.class).setup().get();
        Steps.waitFor("the villages", () -> count(activity, R.id.sp_village) > 0);
        // Stopping the server after the lists have loaded makes the post fail with a toast, and
        // the registered flag stays empty.
        server.stop();

        ((EditText) activity.findViewById(R.id.et_contact)).setText("9123456780");
        ((EditText) activity.findViewById(R.id.et_name)).setText("Sunita Pawara");
        activity.findViewById(R.id.btn_send).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Steps.waitFor("the failure toast", () -> "Faild...While Register Your Account..!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("ses_contact_status", ""));

        ((Spinner) activity.findViewById(R.id.sp_block)).setSelection(1);
        String unreachable = activity.getString(R.string.str_server_error);
        Steps.waitFor("the gram panchayats to fail", () -> unreachable.equals(ShadowToast.getTextOfLatestToast()));
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals(activity.getString(R.string.str_grampanchayat_select), ShadowToast.getTextOfLatestToast());

        // The toast is reset so the wait below can only match the toast from a new screen whose
        // block list fails to load.
        ShadowToast.reset();
        Robolectric.buildActivity(Act_Enter_Contact.class).setup();
        Steps.waitFor("the blocks to fail", () -> unreachable.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRegisteredPhoneStartsStraightIntoTheDownload() {
        // With the registered flag already "yes", the screen starts the download and finishes at
        // once.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("ses_contact_status", "yes").commit();
        Act_Enter_Contact activity = Robolectric.buildActivity(Act_Enter_Contact.class).setup().get();
        assertEquals(Act_Sync_Data.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
