package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.dto.EmailVerificationError;
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment;
import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel;

import app.FragmentNavigator;
import o.EmailVerificationLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The email-verification screen, opened in the started MainActivity by o.EmailVerificationLauncher
 * (with its modal_dim animations, whose anim ids the packaged resources hold at
 * their pinned ids: scripts/res/arsc-retype.py), is injected and shows the repeat-registration state:
 * that title and the body, which a first-time registration hides.
 */
@RunWith(StartRunner.class)
public class EmailVerificationTest {

    @Test
    public void repeatRegistrationShowsItsTitleAndBody() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new EmailVerificationLauncher(new FragmentNavigator(activity)).show(
                new EmailVerificationFragmentViewModel.Params("someone@example.com", "secret-1", false,
                        EmailVerificationError.RepeatRegistration));
        AppStart.runMainLooper(1000);

        EmailVerificationFragment screen = Screens.shown(activity, EmailVerificationFragment.class);
        assertNotNull("the email-verification screen is not shown: " + Screens.names(activity), screen);
        View view = screen.requireView();
        assertEquals(activity.getString(Screens.res(activity, "string", "email_verification_repeat_title")),
                ((TextView) view.findViewById(Screens.id(activity, "email_verification_not_confirmed_title"))).getText().toString());
        TextView body = view.findViewById(Screens.id(activity, "email_verification_not_confirmed_body"));
        assertTrue("the body is hidden for a repeat registration", body.isShown());
        assertTrue("the body does not show the address: " + body.getText(), body.getText().toString().endsWith(" someone@example.com"));
    }
}
