package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;

import com.calmevan.onboarding.digital.dto.EmailVerificationError;
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment;
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel;

import o.EmailVerificationLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The email-verification screen, opened by o.EmailVerificationLauncher itself in the started MainActivity,
 * with the launcher's modal_dim animations (the first commit's ids, 0x7f01..., which the packaged
 * resources hold again since scripts/res/arsc-retype.py puts the anim type at its pinned id), is shown.
 */
@RunWith(StartRunner.class)
public class EmailVerificationAnimTest {

    @Test
    public void theLauncherShowsTheScreenWithItsAnimations() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        assertEquals("modal_dim_in", activity.getResources().getResourceEntryName(o.R.anim.modal_dim_in));
        assertEquals("anim", activity.getResources().getResourceTypeName(o.R.anim.modal_dim_out));

        new EmailVerificationLauncher(new FragmentNavigator(activity)).show(
                new EmailVerificationFragmentViewModel.Params("someone@example.com", "secret-1", false,
                        EmailVerificationError.RepeatRegistration));
        AppStart.runMainLooper(1000);

        EmailVerificationFragment screen = Screens.shown(activity, EmailVerificationFragment.class);
        assertNotNull("the email-verification screen is not shown: " + Screens.names(activity), screen);
        assertTrue("the email-verification screen is not on screen", screen.requireView().isShown());
    }
}
