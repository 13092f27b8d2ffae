package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app starts from its manifest, and MainActivity shows its first screen. */
@RunWith(StartRunner.class)
public class MainActivityStartTest {

    private static final String MAIN_ACTIVITY = "com.calmevan.callisto.MainActivity";
    /** The first screen, and the screens of the signed-out flow that follow it. */
    private static final String SPLASH = "com.calmevan.onboarding.digital.splash.SplashFragment";
    private static final String ONBOARDING = "com.calmevan.onboarding.";

    @Test
    public void appStartsFromItsManifestAndMainActivityShowsItsFirstScreen() throws Exception {
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        assertEquals(AppStart.MAIN_APPLICATION, info.className);
        assertEquals(info.className, RuntimeEnvironment.getApplication().getClass().getName());

        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        assertEquals(MAIN_ACTIVITY, activity.getClass().getName());
        assertFalse("MainActivity finished at once", activity.isFinishing());

        List<Fragment> shown = AppStart.shownFragments(activity);
        Fragment firstScreen = null;
        StringBuilder names = new StringBuilder();
        for (Fragment fragment : shown) {
            String name = fragment.getClass().getName();
            names.append(' ').append(name);
            if (firstScreen == null && (name.equals(SPLASH) || name.startsWith(ONBOARDING))) {
                firstScreen = fragment;
            }
        }
        assertNotNull("not the splash screen or the sign-in flow after it; shown:" + names, firstScreen);
        assertNotNull(firstScreen.getClass().getName() + " has no view", firstScreen.getView());
        assertTrue(firstScreen.getClass().getName() + " is not on screen", firstScreen.getView().isShown());
    }
}
