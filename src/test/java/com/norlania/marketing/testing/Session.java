package com.norlania.marketing.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.app.Application;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.norlania.marketing.R;
import com.norlania.marketing.models.LoginResponse;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.net.DataManager;
import com.norlania.marketing.net.HttpSubscriber;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests: a user logged in at the server stand-in, and waiting for a screen's answer. */
public final class Session {
    private Session() {
    }

    /** The device the app runs on has an Android id (Robolectric's has none). */
    public static void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    /** Logs in through the app's own request and keeps the user as the login screen does. */
    public static void logIn(String loginName, String password) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        device();
        JSONObject param = new JSONObject().put("username", loginName).put("password", password).put("validateLogin", "");
        String body = new JSONObject().put("client", "android").put("did", Build.SERIAL).put("param", param).toString();
        String[] answer = new String[1];
        new DataManager(context).loadPostJsonInfoWithJson("https://api.example/prod-api/app/api/login", body)
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        answer[0] = s;
                    }
                });
        waitUntil(() -> answer[0] != null);
        UserSingle.getInstance().setUser(context, new Gson().fromJson(answer[0], LoginResponse.class).getData());
    }

    /** The text of the latest toast, also one shown with its own view (utilcode's ToastUtils); null before any. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = toast.getView().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    /** The device stands at lon, lat: location allowed, GPS on, the fix known (as the location stand-in reads it). */
    public static void placeAt(double lon, double lat) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** placeAt, with the geocoder's address for the place (read with @Config(shadows = Places.class)). */
    public static void at(double lat, double lon, String address) {
        Address place = new Address(Locale.CHINA);
        place.setAddressLine(0, address);
        place.setLatitude(lat);
        place.setLongitude(lon);
        Places.known = new ArrayList<>(List.of(place));
        placeAt(lon, lat);
    }

    /** Runs the main looper until done holds (the stand-in answers on another thread). */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * The crashes of answers that come after leave has run (a screen left while its request is out): the stand-in
     * holds its answers back until leave is done, then they arrive. A crash on the main thread kills the app, where
     * Robolectric only prints it, so it is caught here.
     */
    public static List<Throwable> crashesAfter(Runnable leave) throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            synchronized (StandInServer.store()) {
                leave.run();
            }
            for (int i = 0; i < 100; i++, Thread.sleep(10)) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    /** The application whose toasts toastsMatched counts. */
    private static Application toastsOf;
    /** How many of toastsOf's shown toasts a toast(text) wait has already gone past. */
    private static int toastsMatched;

    /**
     * Waits for a toast with this text, also one shown through blankj's ToastUtils (a posted toast with its own view),
     * shown after the one the last such wait of this test found: a screen's answer arriving late (a list's second load
     * toasting its count) may show its toast after the one waited for, so not only the latest toast is looked at.
     */
    public static void toast(String text) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        if (toastsOf != app) {
            toastsOf = app;
            toastsMatched = 0;
        }
        waitUntil(() -> {
            List<Toast> shown = shadowOf(app).getShownToasts();
            for (int i = toastsMatched; i < shown.size(); i++) {
                if (text.equals(textOf(shown.get(i)))) {
                    toastsMatched = i + 1;
                    return true;
                }
            }
            return false;
        });
    }

    /** A toast's text: its own, else that of its view's message (or first) TextView. */
    public static String textOf(Toast toast) {
        String own = ReflectionHelpers.getField(shadowOf(toast), "text");
        if (own != null) {
            return own;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        if (message == null) {
            message = firstText(view);
        }
        return message == null ? null : message.getText().toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Picks an option in the options picker dialog the screen shows. */
    public static void pick(int position) throws InterruptedException {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && list(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        tap(list(ShadowDialog.getLatestDialog().getWindow().getDecorView()), position);
    }

    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits for the screen's list to hold n rows, its refresh answered: while a refresh layout of the screen still
     * refreshes, its request is out and a later autoRefresh() is dropped (a list holding 0 rows before its first
     * answer is not yet a list of 0 rows).
     */
    public static ListView rows(Activity screen, int id, int n) throws InterruptedException {
        ListView list = screen.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == n && !loading(screen.getWindow().getDecorView()));
        return list;
    }

    /**
     * Turns the screen's pager to page, as a tap on its tab does, and answers the page's fragment once its view is made
     * (a FragmentPagerAdapter tags each page "android:switcher:" pager id ":" position).
     */
    public static Fragment page(FragmentActivity screen, ViewPager pager, int page) throws InterruptedException {
        pager.setCurrentItem(page);
        Fragment[] shown = new Fragment[1];
        waitUntil(() -> (shown[0] = screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page)) != null
                && shown[0].getView() != null);
        return shown[0];
    }

    /** The BaseQuickAdapter list id in view, laid out once it holds n rows. */
    public static RecyclerView rows(View view, int id, int n) throws InterruptedException {
        RecyclerView list = view.findViewById(id);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == n);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /**
     * The page of type a detail screen of activity_team_detail (a team member's, a terminal's) shows at position of
     * the pager in its last row, the user having scrolled down to that row and chosen the page.
     */
    public static <T extends Fragment> T page(FragmentActivity screen, int position, Class<T> type) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.rvListHome);
        waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        rows.scrollToPosition(2);
        waitUntil(() -> screen.findViewById(R.id.mviewPager) != null);
        ((ViewPager) screen.findViewById(R.id.mviewPager)).setCurrentItem(position);
        waitUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Taps the form's button, picks the row (or the row's item button) in the picker it opens (then its confirm button, if any) and hands the pick back. */
    public static void choose(Activity form, int button, int row, int confirm) throws Exception {
        form.findViewById(button).performClick();
        Intent asked = shadowOf(form).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(asked.getComponent().getClassName()).asSubclass(Activity.class), asked).setup().get();
        ListView list = picker.findViewById(R.id.list);
        Session.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        View item = Session.row(list, row).findViewById(R.id.item);
        if (item != null && item.hasOnClickListeners()) {
            item.performClick();
        } else {
            Session.tap(list, row);
        }
        if (confirm != 0) {
            picker.findViewById(confirm).performClick();
        }
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Whether a SmartRefreshLayout in view waits for the answer to its refresh. */
    public static boolean loading(View view) {
        if (view instanceof SmartRefreshLayout && ReflectionHelpers.<Boolean>getField(view, "refreshing")) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (loading(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The row view the list's adapter draws for position. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** Turns the open date picker's wheels (year, month, day; only those shown) and confirms. */
    public static void pickDate(int... yearMonthDay) {
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        String[] wheels = {"year", "month", "day"};
        for (int i = 0; i < yearMonthDay.length; i++) {
            NumberPicker wheel = picker.getWindow().getDecorView().findViewWithTag(wheels[i]);
            wheel.setValue(yearMonthDay[i]);
        }
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /**
     * Waits until the screen the app starts (for a result) after a server's answer is this one, and takes it: the
     * started-for-result list Robolectric keeps also holds the screens started earlier in the test with a plain
     * startActivity, so "any started screen" may be an older one when the answer has not arrived yet.
     */
    public static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
            return next != null && next.intent.getComponent() != null
                    && screen.getName().equals(next.intent.getComponent().getClassName());
        });
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** A tap on the list's row, as the user makes it. */
    public static void tap(ListView list, int position) {
        list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
    }
}
