/*
 * Boots the app the way a launcher would, against a stub server on a free port, and records what
 * its first screen shows. The start test runs the main looper until the block spinner has items,
 * then renders the decor view into a bitmap for the PNG. It then walks the view tree to print the
 * visible texts. The server stops in a finally block, even when the wait times out.
 */
package com.belnerio.itdp.itdpdhulenewapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.WebServer;

/**
 * The start: runs the app's launcher under Robolectric, the app's host here, against the stubs/
 * server. It does the host's part only: it builds the launcher activity from the manifest, runs
 * its looper until the block list has loaded, saves target/start.png, prints the screen's texts
 * and stops. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        WebServer server = Steps.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // The class comes from the manifest's launch intent, so the test follows whichever
            // activity the manifest names. Setup runs its create, start and resume.
            Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            final Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
            // The spinner fills only after the block list's reply is posted back to the main
            // looper.
            Steps.waitFor("the block list", () -> {
                Spinner blocks = activity.findViewById(R.id.sp_block);
                return blocks.getAdapter() != null && blocks.getAdapter().getCount() > 0;
            });

            View root = activity.getWindow().getDecorView();
            // Native graphics mode makes draw paint real pixels. The configured 360x640dp screen
            // at xhdpi, two pixels a dp, gives 720x1280 pixels, and the bitmap takes the decor
            // view's laid-out size.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            // The path is relative to the working directory.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality value 100 is ignored for PNG, which is lossless.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen of " + main.getSimpleName() + " (screenshot: " + png.getAbsolutePath() + "):");
            print(root);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE hides its whole subtree. Each
     * TextView with text prints one indented line, and buttons and edit fields are TextViews too.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
