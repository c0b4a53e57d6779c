/*
 * Runtime permission helper. It narrows the requested permissions to those not yet granted and
 * answers at once when none remain. Otherwise it adds a headless RequestFragment to the host
 * activity and asks through it. The fragment receives the system result, removes itself, and
 * reports onGranted, or onDenied with the refused permissions, to the listener.
 */
package com.evmetro.lib.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Acp {

    private final Context mContext;

    private Acp(Context context) {
        mContext = context;
    }

    public static Acp getInstance(Context context) {
        return new Acp(context);
    }

    /**
     * When any permission is missing, the context must be a FragmentActivity, since it is cast to
     * reach the fragment manager.
     */
    public void request(AcpOptions options, AcpListener listener) {
        List<String> denied = new ArrayList<>();
        for (String permission : options.permissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.listener = listener;
        ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNowAllowingStateLoss();
        // Only the missing permissions are requested. The result handler does not look at the
        // request code.
        fragment.requestPermissions(denied.toArray(new String[0]), 1);
    }

    public static class RequestFragment extends Fragment {

        AcpListener listener;

        @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The fragment removes itself first, so it lasts for only one answer.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            if (listener == null) {
                return;
            }
            // An empty grantResults array counts as denied and is reported with an empty list.
            if (denied.isEmpty() && grantResults.length > 0) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
    }
}
