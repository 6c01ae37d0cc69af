package com.taltatia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helper.
 */
public class PermissionClass {

    /**
     * @return true when every permission in the list is granted. Otherwise, when the context is an
     * Activity, the missing ones are requested with requestCode and the answer arrives in its
     * onRequestPermissionsResult.
     */
    public static boolean checkPermission(Context context, int requestCode, List<String> permissionList) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[0]), requestCode);
        }
        return false;
    }

    /**
     * @return true when every result is PERMISSION_GRANTED
     */
    public static boolean verifyPermission(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
