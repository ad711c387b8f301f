/*
 * Shows a message as a short Android toast in the given context, one call per toast.
 */
package vn.com.cyretro.emisparent.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short informational toasts.
 */
public class MISAToastInfo {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
