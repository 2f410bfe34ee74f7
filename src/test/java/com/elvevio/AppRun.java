package com.elvevio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.elvevio.common.IndeCultureApplication;
import com.elvevio.stubs.store.StoreServer;
import com.elvevio.view.activity.LoginActivity;
import com.elvevio.view.activity.SelectLanguageDialogActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: starts the store stand-in once per sandbox, launches screens as Android does, and
 * idles the main looper while Retrofit's answers come in.
 */
public final class AppRun {

    private static StoreServer server;

    private AppRun() {
    }

    public static StoreServer store() {
        if (server == null) {
            server = StoreServer.start();
        }
        System.setProperty("store.base.url", server.baseUrl());
        return server;
    }

    /** Gives the installed app the signing certificate that a device's package manager reports. */
    public static void sign() {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[] {new Signature("308201a2")};
    }

    /** Clicks and idles, so that Butter Knife's one-click-per-frame guard is open again for the next click. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        // ButterKnife turns clicks back on through a main-looper task after each click, which the
        // end of an earlier test drops; a new screen starts with clicks on, as on a device.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** First launch as a guest: the language screen's Next fetches the admin token and guest cart. */
    public static Activity startAsGuest() throws ClassNotFoundException {
        store();
        Activity language = launch(SelectLanguageDialogActivity.class, new Intent());
        language.findViewById(R.id.btn_next).performClick();
        idleUntil(() -> shadowOf(language).peekNextStartedActivity() != null);
        return home(follow(language));
    }

    /** Logs in through the login screen and returns the screen it opens (home). */
    public static Activity logIn(String email, String password) throws ClassNotFoundException {
        store();
        Activity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etUserName)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return home(follow(login));
    }

    /** Waits until home has loaded the cart, whose quantity every toolbar badge reads. */
    private static Activity home(Activity main) {
        idleUntil(() -> !TextUtils.isEmpty(IndeCultureApplication.getInstance().getCartQty()));
        return main;
    }

    /** A request to the store's API, for what a test sets up outside the screen under test. */
    public static String call(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(store().baseUrl() + "rest/default/V1/" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", token);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Launches the activity that the given one started last. */
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Class<? extends Activity> cls =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(cls, next);
    }

    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until no Timer task (delayed finish, dismiss, progress), store call or image load of the
     * app is under way and the main looper has run what they posted, so that none of them reaches
     * into the next test's main looper.
     */
    public static void settle() {
        idleUntil(() -> shadowOf(Looper.getMainLooper()).isIdle()
                && Thread.getAllStackTraces().keySet().stream().noneMatch(AppRun::busy));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean busy(Thread thread) {
        String name = thread.getName();
        return name.startsWith("OkHttp http")
                || (name.startsWith("Timer-") || name.startsWith("glide-")) && thread.getState() != Thread.State.WAITING;
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
