package com.norlania.marketing.ad_goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Tests: the screen a tap opened, and a picker's pick handed back to the screen that opened it. */
public final class Screens {
    private Screens() {
    }

    /** The screen from opened last, started as the app starts it. */
    public static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps opener, picks row position in the picker's list of n rows (a tap on the row, or on its R.id.item), hands the pick back. */
    public static void pick(Activity form, int opener, Class<? extends Activity> picker, int n, int position, boolean onItem) throws Exception {
        form.findViewById(opener).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(picker, asked.intent).setup().get();
        ListView list = Session.rows(screen, R.id.list, n);
        if (onItem) {
            Session.row(list, position).findViewById(R.id.item).performClick();
        } else {
            Session.tap(list, position);
        }
        back(form, asked, screen);
    }

    /** Hands screen's result to form, as the system does when it closes. */
    public static void back(Activity form, ShadowActivity.IntentForResult asked, Activity screen) {
        shadowOf(form).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * In the tab's filter: reset, the date of dateButton set to 2020-01-01 (before any application a test makes),
     * confirmed; then reopened and confirmed as it shows. Each time the tab's list reloads empty: the date holds.
     */
    public static void dated2020(FragmentActivity host, Fragment tab, Class<? extends Activity> type, int dateButton) throws Exception {
        for (boolean reopened : new boolean[]{false, true}) {
            tab.getView().findViewById(R.id.btnFilter).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
            Activity filter = Robolectric.buildActivity(type, asked.intent).setup().get();
            if (!reopened) {
                filter.findViewById(R.id.btn_reset).performClick();
                filter.findViewById(dateButton).performClick();
                Session.pickDate(2020, 1, 1);
            }
            filter.findViewById(R.id.btn_ok).performClick();
            back(host, asked, filter);
            ListView list = tab.getView().findViewById(R.id.list);
            Session.waitUntil(() -> !Session.loading(host.getWindow().getDecorView()));
            assertEquals(0, list.getAdapter().getCount());
        }
    }

    /** Picks option position in the list dialog (the options picker) once it shows. */
    public static void option(int position) throws InterruptedException {
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        list.performItemClick(null, position, position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the option the list dialog (the options picker) shows with this text, once it shows. */
    public static void option(String text) throws InterruptedException {
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                option(i);
                return;
            }
        }
        throw new AssertionError("no option " + text);
    }

    private static ListView find(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = find(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The fragment of this type the host shows. */
    public static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
