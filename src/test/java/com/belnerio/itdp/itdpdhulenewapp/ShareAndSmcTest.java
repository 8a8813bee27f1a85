/*
 * Checks two tiles of the officer profile against a fresh stub server. The share tile should open
 * a chooser that holds the stored share message and a logo image, or only show a toast when the
 * logo can't be fetched. The SMC tile asks first and opens the admin login page only on OK. Each
 * test reaches the profile through the first download and the officer login, with a fake media
 * store registered so that any image the app puts there is kept.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stubserver.WebServer;

@RunWith(RobolectricTestRunner.class)
public class ShareAndSmcTest {

    /**
     * Each test sets this first, on its own free port, and the After method relies on it being
     * set.
     */
    private WebServer server;

    @After
    public void stopServer() throws InterruptedException {
        // Settling runs while the server is still up, so background tasks still waiting on a reply
        // can finish before the port closes.
        Steps.settle();
        server.stop();
    }

    /** The device's media store, which the host lacks: each image inserted is kept in a file. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Counts inserts on this provider instance: the first image gets id 1, the second id 2.
         */
        private int count;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // For example, the first insert on a uri U returns U/1, and its last segment names the
            // file that openFile uses.
            return Uri.withAppendedPath(uri, String.valueOf(++count));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The file lives in the app's cache dir, so U/1 maps to media-1 there.
            File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
            // MODE_CREATE is added so that a write to a fresh id creates its file instead of
            // throwing FileNotFoundException.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one changed row for any update, so a caller checking the count sees success,
            // but no values are kept.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The provider is registered under the media store's authority before the download and login
     * run, so the app's media store calls land here. The contact and password must match a seed
     * apo row, because the stub's apo_login answers Invalid User otherwise.
     */
    private Act_APO_Profile profile() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Steps.download();
        return Steps.profile("9876543211", "school123");
    }

    @Test
    public void shareOpensTheChooserWithTheStoredMessageAndTheLogo() throws Exception {
        server = Steps.start();
        Act_APO_Profile profile = profile();
        profile.findViewById(R.id.nav_share_profile).performClick();
        // The chooser starts only after background work posts back to the main looper, so the
        // looper runs until one is queued. Peek leaves it in the queue for the next line.
        Steps.waitFor("the chooser", () -> shadowOf(profile).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The download stored this message in MyPrefs. The test checks that it came from the first
        // department row and that it is the text being shared.
        String message = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .getString("ses_share_msg", "");
        assertEquals(server.table("department").get(0).get("share_msg"), message);
        assertEquals(message, share.getStringExtra(Intent.EXTRA_TEXT));
        // EXTRA_STREAM carries the logo image's uri.
        assertNotNull(share.<Uri>getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void aLogoTheServerLacksOnlyShowsTheToast() throws Exception {
        // The temp dir holds only a link to the seed files and no share_logo.png. The logo request
        // therefore falls through to the script lookup, which has no share_logo entry and answers
        // 404.
        Path dir = Files.createTempDirectory("stubs");
        Files.createSymbolicLink(dir.resolve("seed"), Paths.get(System.getProperty("stubs.dir", "stubs"), "seed").toAbsolutePath());
        server = new WebServer(dir);
        // Steps.start is not used here, so the app's base URL is pointed at this server by hand,
        // on the port that start(0) picked.
        System.setProperty("itdp.web.url", "http://127.0.0.1:" + server.start(0) + "/");
        Act_APO_Profile profile = profile();

        profile.findViewById(R.id.nav_share_profile).performClick();
        Steps.waitFor("the toast", () -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        // Neither a chooser nor any other activity was started.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void smcTileOpensTheAdminPageOnlyOnOk() throws Exception {
        server = Steps.start();
        Act_APO_Profile profile = profile();

        profile.findViewById(R.id.nav_smc_inspection).performClick();
        // Each tile click shows a fresh dialog, and getLatestDialog takes the one just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // getNextStartedActivity removes what it returns, so null here means Cancel started
        // nothing.
        assertNull(shadowOf(profile).getNextStartedActivity());

        profile.findViewById(R.id.nav_smc_inspection).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        Intent view = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The view intent's data is the app's own admin login address.
        assertEquals(new WebAddress().URL_WEB_admin_login, view.getDataString());
    }
}
