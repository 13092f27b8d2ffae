package com.calmevan.callisto.start;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README, "The start"): runs only when the system property {@code start} is
 * set, e.g. {@code mvn -B test -Dtest=StartApp -Dstart=main}.
 * <ul>
 * <li>{@code start}: "main" (the launcher activity, MainActivity), a deep link (a URI), or the
 * class name of an activity of the manifest;</li>
 * <li>{@code start.user}: a user id; the app starts with that user signed in (a token in the token
 * store, as after sign-in), so the sign-in flow ends in the home shell;</li>
 * <li>{@code start.millis}: how long the main looper runs after the launch (default 3000);</li>
 * <li>{@code start.png}: where the PNG of the window goes (default target/start.png).</li>
 * </ul>
 * Prints the application, the activity, the shown fragments and the visible texts of the view
 * tree, and writes the window as a PNG (Robolectric's native graphics).
 */
@RunWith(StartRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String target = System.getProperty("start");
        assumeTrue("set -Dstart=main|URI|activity class to run the app", target != null);
        long millis = Long.parseLong(System.getProperty("start.millis", "3000"));
        File png = new File(System.getProperty("start.png", "target/start.png"));

        System.out.println("[start] application: " + RuntimeEnvironment.getApplication().getClass().getName());
        String user = System.getProperty("start.user");
        if (user != null && !user.isEmpty()) {
            AppStart.signIn(user);
            System.out.println("[start] signed in: " + user);
        }
        Intent intent = AppStart.intentFor(target);
        System.out.println("[start] intent: " + intent);
        Activity activity = AppStart.launch(intent, millis);
        System.out.println("[start] activity: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            System.out.println("[start] fragment: " + fragment.getClass().getName());
        }
        System.out.println("[start] visible texts:");
        for (String text : AppStart.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        AppStart.writePng(activity, png);
        System.out.println("[start] window: " + png.getAbsolutePath());
    }
}
