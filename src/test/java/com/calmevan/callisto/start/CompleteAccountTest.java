package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragment;
import com.calmevan.onboarding.digital.completeaccount.CompleteAccountFragmentViewModel;
import com.calmevan.onboarding.digital.login.LoginRequest;
import com.calmevan.ui.digital.textinput.TextInput;

import app.FragmentNavigator;
import common.BoundViewModelProvider;
import common.CompleteAccountDelegate;
import java.lang.reflect.Field;
import o.CompleteAccountNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The complete-account screen, opened in the started MainActivity by o.CompleteAccountNavigator
 * (here after an email verification, with the navigator's modal animations), is injected and binds its form: the
 * username hint, and the button that stays off until a username is typed.
 */
@RunWith(StartRunner.class)
public class CompleteAccountTest {

    @Test
    public void completeAccountNeedsAUsername() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new CompleteAccountNavigator(new FragmentNavigator(activity)).showCompleteAccount(
                new CompleteAccountFragmentViewModel.Params.FromEmailVerification("someone@example.com"));
        AppStart.runMainLooper(1000);

        CompleteAccountFragment screen = Screens.shown(activity, CompleteAccountFragment.class);
        assertNotNull("the complete-account screen is not shown: " + Screens.names(activity), screen);
        View view = screen.requireView();
        TextView description = view.findViewById(Screens.id(activity, "complete_account_username_description"));
        assertFalse("the username hint is not bound", description.getText().toString().isEmpty());
        View button = view.findViewById(Screens.id(activity, "complete_account_button"));
        assertFalse("the button is on without a username", button.isEnabled());

        ((TextInput) view.findViewById(Screens.id(activity, "complete_account_username_textinput"))).setText("runner42");
        AppStart.runMainLooper(500);
        assertTrue("the button stays off with a username", button.isEnabled());
    }

    @Test
    public void aSocialSignUpWithoutAnEmailStopsLoading() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        new CompleteAccountNavigator(new FragmentNavigator(activity)).showCompleteAccount(
                new CompleteAccountFragmentViewModel.Params.FromLogin("runner42", new LoginRequest.SocialLogin("token"), false));
        AppStart.runMainLooper(1000);
        CompleteAccountFragment screen = Screens.shown(activity, CompleteAccountFragment.class);
        View view = screen.requireView();
        ((TextInput) view.findViewById(Screens.id(activity, "complete_account_username_textinput"))).setText("runner42");
        AppStart.runMainLooper(500);

        // The session knows no email here, so nothing is sent; the button must not keep loading.
        view.findViewById(Screens.id(activity, "complete_account_button")).performClick();
        AppStart.runMainLooper(1000);
        Field provider = CompleteAccountDelegate.class.getDeclaredField("viewModelProvider");
        provider.setAccessible(true);
        CompleteAccountFragmentViewModel viewModel =
                ((BoundViewModelProvider<CompleteAccountFragmentViewModel>) provider.get(screen.delegate)).get();
        assertFalse("the screen stays loading", viewModel.isLoading().getValue());
    }
}
