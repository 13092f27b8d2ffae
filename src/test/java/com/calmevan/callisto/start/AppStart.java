package com.calmevan.callisto.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.dagger.AppModule;
import com.calmevan.network.http.serialization.JacksonHelper;
import com.calmevan.oauth.data.OAuthTokenData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import o.KotshiWorkoutShareResponseJsonAdapter;

/**
 * Starts the app the way the launcher does, inside Robolectric: the application that the manifest
 * names is already created by Robolectric; this launches an activity, lets the main looper run,
 * and reads what shows.
 */
final class AppStart {
    static final String MAIN_APPLICATION = "com.calmevan.callisto.MainApplication";

    /** The activities launched in the running test, destroyed at its end by {@link #finishLaunched}. */
    private static final List<ActivityController<? extends Activity>> LAUNCHED = new ArrayList<>();

    private AppStart() {
    }

    /**
     * The intent for {@code target}: empty or "main" is the launcher's intent; a text with ':' a
     * deep link (ACTION_VIEW of that URI, handed to the activity that resolves it, else the
     * launcher activity); anything else the class name of an activity of the manifest.
     */
    static Intent intentFor(String target) {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(packageName);
        List<ResolveInfo> launchers = packageManager.queryIntentActivities(launcher, 0);
        if (launchers.isEmpty()) {
            throw new IllegalStateException("the manifest has no launcher activity");
        }
        ComponentName launcherActivity = new ComponentName(packageName,
                launchers.get(0).activityInfo.name);
        if (target == null || target.isEmpty() || target.equals("main")) {
            return launcher.setComponent(launcherActivity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (target.contains(":")) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(packageName);
            ResolveInfo handler = packageManager.resolveActivity(view, 0);
            return view.setComponent(handler != null
                    ? new ComponentName(packageName, handler.activityInfo.name) : launcherActivity);
        }
        return new Intent().setComponent(new ComponentName(packageName, target));
    }

    /**
     * Creates, starts and resumes the activity of {@code intent} and lets the main looper run. The
     * app talks to its DEV environment on this machine (the system property {@code start.server},
     * default http://localhost:8080/), saved in its environment settings first.
     */
    @SuppressWarnings("unchecked")
    static Activity launch(Intent intent, long runMillis) throws ClassNotFoundException {
        useLocalServer();
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(
                intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent);
        LAUNCHED.add(controller);
        controller.setup();
        runMainLooper(runMillis);
        return controller.get();
    }

    /**
     * Destroys the activities the test launched and lets the main looper run what their ends leave
     * (StartRunner calls it after each test). Robolectric empties the main looper between tests but
     * does not destroy the activities: Compose's main dispatcher (AndroidUiDispatcher.Main, one per
     * JVM) whose posted run was emptied away stays marked as scheduled and never runs again, so no
     * later test's Compose screen would recompose; a live screen, such as a focused text field's
     * blinking cursor, keeps it scheduled.
     */
    static void finishLaunched() {
        List<ActivityController<? extends Activity>> launched = new ArrayList<>(LAUNCHED);
        LAUNCHED.clear();
        for (ActivityController<? extends Activity> controller : launched) {
            try {
                if (!controller.get().isDestroyed()) {
                    controller.close();
                }
            } catch (RuntimeException e) {
                // the test's own outcome stands; its activity's end is not what it tests
                System.out.println("[start] " + controller.get() + " could not be destroyed: " + e);
            }
        }
        runMainLooper(500);
    }

    /**
     * Saves the DEV environment with the server on this machine (the system property
     * {@code start.server}, default http://localhost:8080/) in the app's environment settings.
     */
    static void useLocalServer() {
        RuntimeEnvironment.getApplication().getSharedPreferences(AppModule.ENVIRONMENT_PREFS, 0).edit()
                .putString("env", "DEV")
                .putString("devUrl", System.getProperty("start.server", "http://localhost:8080/"))
                .commit();
    }

    /**
     * Signs {@code userId} in as the token store keeps a signed-in user: a bearer token (valid until
     * 2100) for that user, the active user of the OAuth content provider that app.OAuthTokenRepository
     * reads (the system property {@code start.user} of the start command).
     */
    static void signIn(String userId) {
        KotshiWorkoutShareResponseJsonAdapter tokenUris = new KotshiWorkoutShareResponseJsonAdapter();
        ContentValues values = tokenUris.createValues();
        values.put("user_id", userId);
        values.put("token_data", new JacksonHelper()._serialize(new OAuthTokenData(userId + "-token", null,
                userId, 4102444800000L, "Bearer", Collections.emptyList()), OAuthTokenData.class));
        RuntimeEnvironment.getApplication().getContentResolver().insert(tokenUris.getActiveUserUri(), values);
    }

    /** Runs what is due on the main looper, then what falls due within {@code millis}, in steps. */
    static void runMainLooper(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long done = 0; done < millis; done += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts of the shown TextViews (buttons, labels, fields) of the tree, in drawing order. */
    static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The fragments that are added and shown in the activity, outermost first. */
    static List<Fragment> shownFragments(Activity activity) {
        List<Fragment> shown = new ArrayList<>();
        if (activity instanceof FragmentActivity) {
            collectFragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), shown);
        }
        return shown;
    }

    private static void collectFragments(List<Fragment> fragments, List<Fragment> shown) {
        for (Fragment fragment : fragments) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                shown.add(fragment);
                collectFragments(fragment.getChildFragmentManager().getFragments(), shown);
            }
        }
    }

    /** Draws the window's decor view into a PNG at {@code file}. */
    static void writePng(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
