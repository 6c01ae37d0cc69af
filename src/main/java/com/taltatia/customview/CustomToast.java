package com.taltatia.customview;

import android.widget.Toast;

import com.taltatia.MyApplication;

/**
 * Shows a short message as a toast over whatever screen is up.
 */
public class CustomToast {

    private static CustomToast instance;

    public static CustomToast getInstance() {
        if (instance == null)
            instance = new CustomToast();
        return instance;
    }

    public void setCustomToast(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
