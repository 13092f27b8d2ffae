package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** From the landing screen, its login button shows the login screen. */
@RunWith(StartRunner.class)
public class LandingLoginTest {

    private static final String LANDING = "com.calmevan.onboarding.digital.landing.LandingFragment";
    private static final String LOGIN = "com.calmevan.onboarding.digital.login.LoginFragment";

    @Test
    public void loginShowsTheLoginScreen() throws Exception {
        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        Fragment landing = shown(activity, LANDING);
        assertNotNull("the landing screen is not shown", landing);

        View login = landing.requireView().findViewById(
                landing.getResources().getIdentifier("landing_login_button", "id", activity.getPackageName()));
        assertTrue("no login button", login != null && login.isShown());
        login.performClick();
        AppStart.runMainLooper(1000);

        Fragment loginScreen = shown(activity, LOGIN);
        assertNotNull("the login screen is not shown", loginScreen);
        assertTrue("the login screen is not on screen", loginScreen.requireView().isShown());
    }

    private static Fragment shown(Activity activity, String name) {
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            if (fragment.getClass().getName().equals(name)) {
                return fragment;
            }
        }
        return null;
    }
}
