/*
 * Starts the app from its launch intent under Robolectric with native graphics and a fixed small
 * screen, then follows the chain of screens each one opens, one at a time, up to eight. After each
 * screen is set up it is drawn to a PNG; the loop ends at the main screen, at the login screen
 * when no user property is set, or when a screen neither starts another nor stays open. With
 * -Duser the login form is filled and submitted, and -Dpassword defaults to empty. StandInServer
 * runs for the whole walk.
 */
package com.norlania.marketing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.norlania.marketing.newcode.NewLoginActivity;
import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.testing.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the program from its launcher, SplashActivity, against the
 * server stand-in, follows each screen it opens, logs in with -Duser and -Dpassword when given, and
 * saves a screenshot of each screen it reaches in target/screenshots. Not a test: surefire runs it
 * only when named (-Dtest=StartProgram).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartProgram {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // The server's start call returns what is printed here so the run shows where it answers.
        System.out.println("server stand-in at " + StandInServer.start());
        Application app = RuntimeEnvironment.getApplication();
        Session.device();
        // The launcher's intent comes from the manifest, so the walk begins wherever the app's
        // launcher points.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; next != null && step <= 8; step++) {
            // Each next screen is loaded by the class name in the intent that started it and built
            // with that intent, keeping its extras.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            Session.waitUntil(() -> true);
            save(screen, step);
            // The main screen ends the walk, and so does the login screen when no user is given,
            // leaving its screenshot as the last one.
            if (screen instanceof NewMainActivity) {
                break;
            }
            if (screen instanceof NewLoginActivity) {
                if (System.getProperty("user") == null) {
                    break;
                }
                ((EditText) screen.findViewById(R.id.etAccount)).setText(System.getProperty("user"));
                ((EditText) screen.findViewById(R.id.etPassword)).setText(System.getProperty("password", ""));
                screen.findViewById(R.id.btLogin).performClick();
            }
            Intent[] opened = new Intent[1];
            // Waits until the app starts another screen or this one finishes; the one-slot array
            // carries the started intent out of the lambda, and if the screen only finished, next
            // becomes null and the loop ends.
            Session.waitUntil(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null || screen.isFinishing());
            next = opened[0];
        }
        StandInServer.stop();
    }

    private static void save(Activity screen, int step) throws Exception {
        View root = screen.getWindow().getDecorView();
        // Width and height are raised to at least 1 because createBitmap rejects a zero size,
        // which a screen not yet laid out would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are named by step and class, e.g. the third screen as 3-NewLoginActivity.png, so a
        // later run overwrites the same names.
        File out = new File("target/screenshots", step + "-" + screen.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen " + step + ": " + screen.getClass().getName() + ", screenshot " + out.getPath());
    }
}
