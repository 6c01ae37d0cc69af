/*
 * Walks through the app from its splash screen, following each activity the current one starts
 * until none is started. Along the way it prints every screen's visible texts. The last screen is
 * then drawn into a 1080×1920 ARGB bitmap and written as a PNG. GraphicsMode NATIVE makes
 * Robolectric draw real pixels, which keeps the saved image from coming out blank.
 */
package com.taltatia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatia.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app from its launcher activity, follows the screens it
 * opens and prints what each shows; the last one is saved as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTour extends AppTestBase {

    @Test
    public void startTheApp() throws Exception {
        Activity screen = launch(SplashActivity.class, null);
        Activity last = screen;
        // follow returns null once a screen starts nothing further, so screen ends null and last
        // keeps the final screen that was shown.
        while (screen != null) {
            System.out.println("== " + screen.getClass().getSimpleName());
            printTexts(screen.getWindow().getDecorView());
            last = screen;
            screen = follow(screen);
        }
        onScreen(last);
        View root = last.getWindow().getDecorView();
        // The decor view draws at its own laid-out size into this fixed-size bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An invisible or gone view hides its whole subtree, so the walk stops there; texts are
        // printed depth-first in child order, and empty ones are skipped.
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
