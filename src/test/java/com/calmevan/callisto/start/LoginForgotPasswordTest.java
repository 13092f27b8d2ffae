package com.calmevan.callisto.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/** From the login screen, its forgot-password button shows the reset-password screen. */
@RunWith(StartRunner.class)
public class LoginForgotPasswordTest {

    private static final String LANDING = "com.calmevan.onboarding.digital.landing.LandingFragment";
    private static final String LOGIN = "com.calmevan.onboarding.digital.login.LoginFragment";
    private static final String RESET_PASSWORD = "com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment";

    @Test
    public void forgotPasswordShowsTheResetPasswordScreen() throws Exception {
        Activity activity = AppStart.launch(AppStart.intentFor("main"), 1000);
        Fragment landing = shown(activity, LANDING);
        assertNotNull("the landing screen is not shown", landing);
        landing.requireView().findViewById(id(activity, "landing_login_button")).performClick();
        AppStart.runMainLooper(1000);

        Fragment login = shown(activity, LOGIN);
        assertNotNull("the login screen is not shown", login);
        View forgotPassword = login.requireView().findViewById(id(activity, "login_forgot_password_button"));
        assertTrue("no forgot-password button", forgotPassword != null && forgotPassword.isShown());
        forgotPassword.performClick();
        AppStart.runMainLooper(1000);

        Fragment resetPassword = shown(activity, RESET_PASSWORD);
        assertNotNull("the reset-password screen is not shown", resetPassword);
        assertTrue("the reset-password screen is not on screen", resetPassword.requireView().isShown());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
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
