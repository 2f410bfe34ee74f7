package com.elvevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.elvevio.view.activity.SelectLanguageDialogActivity;
import com.elvevio.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (README): the store stand-in on 127.0.0.1, then the app as Android starts it
 * (Application, launcher SplashActivity), its own routing, and the screen it reached printed and
 * written to target/screen.png. On a fresh install that is the language choice; its Next then
 * leads, as for a new user, to the home page, written to target/home.png. Run only on request:
 * mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppRun.store();
        AppRun.sign();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Activity screen = AppRun.follow(splash);
        shoot(screen, "target/screen.png");
        if (screen instanceof SelectLanguageDialogActivity) {
            screen.findViewById(R.id.btn_next).performClick();
            AppRun.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            shoot(AppRun.follow(screen), "target/home.png");
        }
    }

    /** Lets the screen load for two seconds, then prints it and writes it to the file. */
    private static void shoot(Activity screen, String file) throws Exception {
        long settle = System.currentTimeMillis() + 2000;
        AppRun.idleUntil(() -> System.currentTimeMillis() > settle);

        View root = screen.getWindow().getDecorView();
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : AppRun.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
