package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import app.LoginFragmentDelegate;
import app.LoginViewModel;

import com.calmevan.authentication.social.login.core.dto.SocialLoginError;
import com.calmevan.authentication.social.login.core.dto.SocialLoginState;
import com.calmevan.onboarding.digital.login.LoginFragment;
import com.calmevan.onboarding.digital.sociallogin.modal.accountexists.SocialLoginAccountExistsFragment;

import java.lang.reflect.Field;

import kotlinx.coroutines.flow.MutableStateFlow;

import o.SocialLoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen's Google sign-in (opened from the landing's log in): the sign-in stand-in's
 * failure is shown; an "account exists via Google" answer shows the account-exists modal
 * (app.SocialLoginModalLauncher) over the screen, and its continue choice signs in with Google again.
 */
@RunWith(StartRunner.class)
public class LoginAccountExistsTest {

    @Test
    public void googleAccountExistsShowsTheModalAndItsChoiceSignsInAgain() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        activity.findViewById(Screens.id(activity, "landing_login_button")).performClick();
        AppStart.runMainLooper(1000);
        LoginFragment login = Screens.shown(activity, LoginFragment.class);
        assertNotNull("the login screen is not shown: " + Screens.names(activity), login);

        login.requireView().findViewById(Screens.id(activity, "login_authenticate_with_google")).performClick();
        AppStart.runMainLooper(1000);
        assertEquals(activity.getString(o.R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        // the provider's answer, as a real one would give it
        SocialLoginManager manager = (SocialLoginManager) field(field(login.delegate, LoginFragmentDelegate.class, "viewModel"),
                LoginViewModel.class, "socialLoginManager");
        MutableStateFlow<SocialLoginState> state = (MutableStateFlow<SocialLoginState>) field(manager, SocialLoginManager.class, "state");
        state.setValue(new SocialLoginState.Error(SocialLoginError.UserExistsViaGoogle.INSTANCE));
        AppStart.runMainLooper(1000);
        SocialLoginAccountExistsFragment modal = Screens.shown(activity, SocialLoginAccountExistsFragment.class);
        assertNotNull("no account-exists modal: " + Screens.names(activity), modal);

        modal.requireView().findViewById(Screens.id(activity, "social_login_offered_provider_button")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after the choice", modal.isAdded());
        SocialLoginState after = state.getValue();
        assertEquals("no new Google sign-in: " + after, SocialLoginError.Unknown.class,
                ((SocialLoginState.Error) after).getError().getClass());
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
