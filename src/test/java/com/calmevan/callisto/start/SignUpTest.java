package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment;
import com.calmevan.onboarding.digital.educationalintro.signup.SignUpFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The educational intro's Compose sign-up page (SignUpFragment), opened by the intro's sign up (the
 * intro opened as the landing step handler opens it): it is injected and offers sign-up by e-mail,
 * Google and Apple; a Google sign-up, which the social sign-in stand-in fails, shows the failure
 * through the page's error handler while the page stays; e-mail goes on to the flow's
 * create-account screen through the authentication router.
 */
@RunWith(StartRunner.class)
public class SignUpTest {

    @Test
    public void aFailedGoogleSignUpShowsItsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SignUpFragment screen = open(activity);
        assertNotNull("the sign-up page is not injected", screen.boundViewModel);
        View compose = screen.requireView().findViewById(Screens.id(activity, "compose_view"));
        assertTrue("no e-mail sign-up: " + ComposeScreens.texts(compose),
                ComposeScreens.texts(compose).contains(activity.getString(o.R.string.sign_up_with_email)));
        assertNull("an error before any attempt", ShadowToast.getTextOfLatestToast());
        click(compose, activity.getString(o.R.string.sign_up_with_google));
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppStart.runMainLooper(200);
        }
        assertEquals(activity.getString(o.R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue("the page leaves after a failed sign-up", screen.isAdded());
    }

    @Test
    public void emailSignUpOpensAccountCreation() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SignUpFragment screen = open(activity);
        View compose = screen.requireView().findViewById(Screens.id(activity, "compose_view"));
        click(compose, activity.getString(o.R.string.sign_up_with_email));
        AppStart.runMainLooper(1500);
        assertNotNull("e-mail sign-up opens no account creation: " + Screens.names(activity),
                Screens.shown(activity, CreateAccountFragment.class));
    }

    private static SignUpFragment open(FragmentActivity activity) throws Exception {
        return EducationalIntroTest.openPage(activity, activity.getString(o.R.string.preview_classes_cta_sign_up_now), SignUpFragment.class);
    }

    private static void click(View compose, String text) {
        boolean clicked = false;
        for (int i = 0; i < 20 && !clicked; i++) {
            AppStart.runMainLooper(100);
            clicked = ComposeScreens.click(compose, text);
        }
        assertTrue("no button " + text, clicked);
    }
}
