package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** From the landing screen, its sign-up-with-email button shows the create-account screen. */
@RunWith(StartRunner.class)
public class LandingCreateAccountTest {

    private static final String LANDING = "com.calmevan.onboarding.digital.landing.LandingFragment";
    private static final String CREATE_ACCOUNT = "com.calmevan.onboarding.digital.createaccount.CreateAccountFragment";

    @Test
    public void signUpWithEmailShowsTheCreateAccountScreen() throws Exception {
        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        Fragment landing = shown(activity, LANDING);
        assertNotNull("the landing screen is not shown", landing);

        View signUpWithEmail = landing.requireView().findViewById(
                landing.getResources().getIdentifier("signup_with_email", "id", activity.getPackageName()));
        assertTrue("no sign-up-with-email button", signUpWithEmail != null && signUpWithEmail.isShown());
        signUpWithEmail.performClick();
        AppStart.runMainLooper(1000);

        Fragment createAccount = shown(activity, CREATE_ACCOUNT);
        assertNotNull("the create-account screen is not shown", createAccount);
        assertTrue("the create-account screen is not on screen", createAccount.requireView().isShown());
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
