package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.FragmentNavigator;
import app.ResetPasswordNavigator;
import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The reset-password flow's last screen: the reset-password navigator (as the reset-password view
 * model calls it once the mail is sent) shows the email-sent screen in the started MainActivity; it
 * is injected, shows its body text for the address, and its back-to-login button pops the reset screens.
 */
@RunWith(StartRunner.class)
public class EmailSentTest {

    @Test
    public void emailSentNamesTheAddressAndGoesBackToLogin() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ResetPasswordNavigator navigator = new ResetPasswordNavigator(new FragmentNavigator(activity));
        navigator.showResetPassword();
        AppStart.runMainLooper(500);
        navigator.showEmailSent("someone@example.com");
        AppStart.runMainLooper(1000);

        EmailSentFragment sent = (EmailSentFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("EmailSentFragment");
        assertTrue("the email-sent screen is not shown: " + AppStart.shownFragments(activity),
                sent != null && AppStart.shownFragments(activity).contains(sent) && sent.requireView().isShown());
        View view = sent.requireView();
        String body = ((TextView) view.findViewById(id(activity, "reset_password_sent_body"))).getText().toString();
        // the body is the app's text with the address
        assertEquals("Reset password sent body someone@example.com", body);

        view.findViewById(id(activity, "back_to_login")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the email-sent screen stays after back to login", sent.isAdded());
        assertTrue("the reset screens stay on the back stack",
                activity.getSupportFragmentManager().findFragmentByTag("ResetPasswordFragment") == null);
    }

    private static int id(FragmentActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
