package com.norlania.marketing.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Tests of orders and soil tests: running the pickers a screen opens, waiting for its toasts. */
public final class Screens {
    private Screens() {
    }

    /** Taps the control, runs the picker it opens, taps the picker's row and hands its answer back. */
    public static void pick(Activity screen, int control, Class<? extends Activity> picker, int row, int rowsThere) throws Exception {
        screen.findViewById(control).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        Activity p = Robolectric.buildActivity(picker, opened).setup().get();
        ListView list = Session.rows(p, R.id.list, rowsThere);
        View item = Session.row(list, row).findViewById(R.id.item);
        if (item != null) {
            item.performClick();
        } else {
            Session.tap(list, row);
        }
        shadowOf(screen).receiveResult(opened, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Waits for a toast with the text, a plain one or one ToastUtils shows (its text in its own view, through the main looper). */
    public static void toast(String text) throws Exception {
        Session.toast(text);
    }
}
