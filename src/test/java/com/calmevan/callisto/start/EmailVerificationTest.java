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

import o.BoundViewModelArgumentsKt;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The email-verification screen, opened in the started MainActivity as o.EmailVerificationLauncher
 * opens it (the fragment with its view model's Params as bound arguments; shown without the
 * launcher's modal animations, see Screens), is injected and shows the repeat-registration state:
 * that title and the body, which a first-time registration hides.
 */
@RunWith(StartRunner.class)
public class EmailVerificationTest {

    @Test
    public void repeatRegistrationShowsItsTitleAndBody() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EmailVerificationFragment screen = BoundViewModelArgumentsKt.withArguments(new EmailVerificationFragment(),
                new EmailVerificationFragmentViewModel.Params("someone@example.com", "secret-1", false,
                        EmailVerificationError.RepeatRegistration), "boundViewModelParameter");
        Screens.showWithoutAnimations(activity, screen, "EmailVerificationFragment");
        AppStart.runMainLooper(1000);

        assertNotNull("the email-verification screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, EmailVerificationFragment.class));
        View view = screen.requireView();
        assertEquals(activity.getString(Screens.res(activity, "string", "email_verification_repeat_title")),
                ((TextView) view.findViewById(Screens.id(activity, "email_verification_not_confirmed_title"))).getText().toString());
        TextView body = view.findViewById(Screens.id(activity, "email_verification_not_confirmed_body"));
        assertTrue("the body is hidden for a repeat registration", body.isShown());
        assertTrue("the body is not filled in", body.getText().length() > 0);
    }
}
