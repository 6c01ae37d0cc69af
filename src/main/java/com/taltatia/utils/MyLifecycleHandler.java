/*
 * Counts activities between onStart and onStop, once registered with the Application, so other
 * code can ask whether any of the app's screens is visible. Only the start and stop callbacks do
 * anything.
 */
package com.taltatia.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's started activities, so a push message can tell whether the app is on screen.
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so the count is shared by every instance and read without one; it is 0 while no
     * activity is started.
     */
    private static int started = 0;

    public static boolean isApplicationVisible() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each stop undoes one start. When A opens B, B starts before A stops, so the count goes
        // 1, 2, 1 and never reaches 0.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
