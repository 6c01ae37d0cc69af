package com.taltatia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks.
 */
public class PermissionClass {

    /**
     * True when every permission in the list is granted. Otherwise, when the context is an
     * Activity, the missing ones are requested with the given request code (the answer arrives in
     * onRequestPermissionsResult), and false is returned.
     */
    public static boolean checkPermission(Context context, int requestCode, List<String> permissionList) {
        List<String> listMissing = new ArrayList<>();
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                listMissing.add(permission);
            }
        }
        if (listMissing.isEmpty()) {
            return true;
        }
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, listMissing.toArray(new String[0]), requestCode);
        }
        return false;
    }

    /**
     * True when every result is PERMISSION_GRANTED.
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
