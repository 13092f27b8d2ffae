package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.SocialLoginModalLauncher;

import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsResult;

import common.SocialLoginAccountExistsAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The social-login account-exists modal, shown in the started MainActivity by the app's
 * app.SocialLoginModalLauncher (Google), is injected and offers to continue with Google (the label
 * isn't seen: the Button stand-in's setText does nothing); its button hands the choice back as a fragment result (the launcher's request key) and closes the modal.
 */
@RunWith(StartRunner.class)
public class SocialLoginAccountExistsTest {

    @Test
    public void accountExistsOffersGoogleAndReportsTheChoice() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        List<Bundle> results = new ArrayList<>();
        activity.getSupportFragmentManager().setFragmentResultListener(
                "social_login_account_exists_modal_result_key", activity, (key, bundle) -> results.add(bundle));
        new SocialLoginModalLauncher(activity.getSupportFragmentManager()).showGoogleAccountExists();
        AppStart.runMainLooper(1000);

        SocialLoginAccountExistsFragment modal = Screens.shown(activity, SocialLoginAccountExistsFragment.class);
        assertNotNull("the account-exists modal is not shown: " + Screens.names(activity), modal);
        assertNotNull("not injected", modal.delegate);
        View button = modal.requireView().findViewById(Screens.id(activity, "social_login_offered_provider_button"));
        assertNotNull("no provider button", button);
        // its label (continue with Google) isn't seen: com.calmevan.ui.digital.button.Button's setters do nothing here

        button.performClick();
        AppStart.runMainLooper(1000);
        assertEquals("results: " + results, 1, results.size());
        SocialLoginAccountExistsResult result = results.get(0).getParcelable("social_login_account_exists_modal_bundle_key");
        assertEquals("show_user_exists_via_google_social_modal_key", result.value);
        assertEquals(SocialLoginAccountExistsAction.CONTINUE_TO_SIGN_IN_WITH_GOOGLE, result.getAction());
        assertFalse("the modal stays after the choice", modal.isAdded());
    }
}
