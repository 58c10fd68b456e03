// Stand-in for Grantor (com.github.dfqin.grantor); the served 2.5 is built on the old support library.
// Permissions already held (Android's own permission check; under Robolectric, granted through
// ShadowApplication) are reported at once; the others are asked for through a headless fragment of the
// calling activity. After a refusal, with showTip on, a dialog built from TipInfo offers the app's settings.
package com.github.dfqin.grantor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {
    private static final String FRAGMENT_TAG = "grantor-permission-request";
    private static final int REQUEST_CODE = 0x6a6;

    /** Texts of the dialog shown after a refusal: title, message, the dismiss button and the settings button. */
    public static class TipInfo {
        final String title;
        final String content;
        final String cancel;
        final String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }

    public static void requestPermission(Context context, PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            listener.permissionDenied(permissions);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        fragment.showTip = showTip;
        fragment.tip = tip;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    static boolean hasPermission(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions once it is attached, hands the answer on and removes itself. */
    public static class RequestFragment extends Fragment {
        PermissionListener listener;
        String[] permissions;
        boolean showTip;
        TipInfo tip;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // recreated by the system without its request: nothing to ask
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode != REQUEST_CODE || listener == null) return;
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < asked.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) denied.add(asked[i]);
            }
            FragmentActivity activity = getActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty() && asked.length > 0) {
                listener.permissionGranted(permissions);
            } else if (showTip && tip != null && activity != null) {
                showTip(activity, listener, permissions, tip);
            } else {
                listener.permissionDenied(permissions);
            }
        }
    }

    private static void showTip(final FragmentActivity activity, final PermissionListener listener,
                                final String[] permissions, TipInfo tip) {
        new AlertDialog.Builder(activity)
                .setTitle(tip.title)
                .setMessage(tip.content)
                .setCancelable(false)
                .setNegativeButton(tip.cancel, (d, w) -> listener.permissionDenied(permissions))
                .setPositiveButton(tip.ensure, (d, w) -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivity(intent);
                    listener.permissionDenied(permissions);
                })
                .show();
    }
}
