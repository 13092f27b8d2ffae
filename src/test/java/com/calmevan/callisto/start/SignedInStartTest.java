package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import timber.log.Timber;

/**
 * A signed-in user's start: past the splash, the authentication flow skips the landing and runs
 * its steps to the end (AllStepsComplete), where the home shell opens by itself.
 */
@RunWith(StartRunner.class)
public class SignedInStartTest {

    private static final String HOME_SHELL = "com.calmevan.callisto.navigation.HomeNavFragment";
    private static final String LANDING = "com.calmevan.onboarding.digital.landing.LandingFragment";

    @Test
    public void signedInUserRunsTheFlowToItsEnd() throws Exception {
        // The signed-in user is the token store's active user, which the landing step reads
        // (app.OAuthTokenRepository, through the OAuth content provider): stored there as after sign-in.
        AppStart.signIn("signed-in-user");
        List<String> log = new ArrayList<>();
        Timber.Tree tree = new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        };
        Timber.plant(tree);
        Activity activity;
        try {
            activity = AppStart.launch(AppStart.intentFor("main"), 3000);
        } finally {
            Timber.uproot(tree);
        }

        boolean ended = false;
        for (String message : log) {
            ended |= message.contains("next step is the AllStepsComplete step");
        }
        assertTrue("the flow did not reach AllStepsComplete; log: " + log, ended);
        Fragment shell = null;
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            assertFalse("a signed-in user is shown the landing", fragment.getClass().getName().equals(LANDING));
            if (fragment.getClass().getName().equals(HOME_SHELL)) {
                shell = fragment;
            }
        }
        assertNotNull("the home shell is not shown; shown: " + AppStart.shownFragments(activity), shell);
    }
}
