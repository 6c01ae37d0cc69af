package com.taltatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.taltatia.api.ServerAddress;
import com.taltatia.stub.Store;
import com.taltatia.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * Starts the stand-in server for each test and points the app at it; the app's preferences start
 * empty in every test. When taltatia.server is already set (the README's start command), the app
 * talks to that server instead.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private static final String EXTERNAL_SERVER = System.getProperty(ServerAddress.PROPERTY);
    private static final Locale START_LOCALE = Locale.getDefault();
    private StubServer server;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (EXTERNAL_SERVER != null)
            return;
        server = StubServer.start(0);
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // A language change in the app sets the process-wide locale; the next test starts without it.
        Locale.setDefault(START_LOCALE);
        // Screens left running would go on polling (the chat's timer) into the next test's server.
        for (ActivityController<?> controller : launched)
            if (controller.get() instanceof LifecycleOwner
                    && ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
                controller.pause();
        if (server == null)
            return;
        server.stop();
        System.clearProperty(ServerAddress.PROPERTY);
    }

    protected StubServer server() {
        return server;
    }

    protected Store store() {
        return server.store();
    }

    /** Lays the screen out as a 1080x1920 phone shows it. */
    protected static void onScreen(Activity activity) {
        onScreen(activity.getWindow());
    }

    /** Lays a window (an activity's or a dialog's) out on a 1080x1920 phone. */
    protected static void onScreen(Window window) {
        View root = window.getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The text of the snack bar the activity shows, or null. */
    protected static String snackbar(Activity activity) {
        android.widget.TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Runs the main looper until the app is quiet: no request on the wire and nothing queued.
     */
    protected void idle() {
        int quiet = 0;
        int handled = -1;
        long end = System.currentTimeMillis() + 20000;
        while (quiet < 4 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            int now = server == null ? 0 : server.handled();
            boolean still = (server == null || server.inFlight() == 0) && now == handled && shadowOf(Looper.getMainLooper()).isIdle();
            quiet = still ? quiet + 1 : 0;
            handled = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity through its whole start-up, then lets its requests finish. */
    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(activityClass) : Robolectric.buildActivity(activityClass, intent);
        launched.add(controller);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** The activity the given one started last, created and started in its turn. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null)
            return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(target, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs each service the app started, as the system would. */
    protected void runStartedServices() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        Intent service;
        while ((service = application.getNextStartedService()) != null) {
            try {
                Class<?> serviceClass = Class.forName(service.getComponent().getClassName());
                android.app.IntentService instance = (android.app.IntentService) Robolectric.buildIntentService(
                        serviceClass.asSubclass(android.app.IntentService.class), service).create().get();
                java.lang.reflect.Method handle = android.app.IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
                handle.setAccessible(true);
                handle.invoke(instance, service);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }
}
