package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginViewModelParameters;
import com.raltabex.dto.User;

import common.BaseViewModel;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import o.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The remote-login sheet (RemoteLoginBottomSheetDialogFragment with its delegate,
 * app.RemoteLoginBottomSheetDialogFragmentDelegateMobile, over app.RemoteLoginViewModel), opened by the code link
 * (o.UserCodeUriHandler among MainActivity's deep-link handlers, through o.RemoteLoginPresenter.showRemoteLogin)
 * for a signed-in member: it asks to log in as that member; logging in fails as requests don't leave the app and
 * the sheet says so, its button then closing it; declining closes it. A link without its code, under another
 * path or before a member is signed in opens no sheet.
 */
@RunWith(StartRunner.class)
public class RemoteLoginSheetTest {

    private MainActivity activity;

    private RemoteLoginBottomSheetDialogFragment follow(String link, boolean signedIn) throws Exception {
        if (signedIn) {
            AppStart.signIn("remote-user");
        }
        activity = (MainActivity) AppStart.launch(AppStart.intentFor(link), 1000);
        if (signedIn) {
            // the member's profile request fails here: the session is given the member it would load
            Field session = DeepLinkController.class.getDeclaredField("userSession");
            session.setAccessible(true);
            ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
            User user = new User("remote-user", null, null, 70.0, 180.0, "First", "Last", "runner42", "", null,
                    null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                    Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                    Collections.emptyList(), null);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        }
        AppStart.runMainLooper(1500);
        return (RemoteLoginBottomSheetDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(RemoteLoginBottomSheetDialogFragment.Companion.getTAG());
    }

    private RemoteLoginBottomSheetDialogFragment show() throws Exception {
        RemoteLoginBottomSheetDialogFragment sheet = follow("exampleapp:///code?user_code=ABCD1234", true);
        assertNotNull("the remote-login sheet is not shown", sheet);
        assertTrue("the sheet's dialog is not showing", sheet.getDialog() != null && sheet.getDialog().isShowing());
        RemoteLoginViewModelParameters code = sheet.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY);
        assertEquals("the sheet is not for the link's code", "ABCD1234", code.getSignInURL());
        return sheet;
    }

    private View view(RemoteLoginBottomSheetDialogFragment sheet, String id) {
        return sheet.requireView().findViewById(Screens.id(activity, id));
    }

    @Test
    public void asksToLogInAsTheUserAndShowsAFailedLogin() throws Exception {
        RemoteLoginBottomSheetDialogFragment sheet = show();
        List<String> texts = AppStart.visibleTexts(sheet.requireView());
        assertTrue("the sheet does not ask to log in as the user: " + texts, texts.contains("Log in as runner42?"));

        view(sheet, "remote_login_log_in").performClick();
        String error = activity.getString(app.R.string.remote_login_something_went_wrong);
        // the requests run off the main thread: wait (up to ten seconds) for them to fail
        for (int i = 0; i < 100 && !texts.contains(error); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            texts = AppStart.visibleTexts(sheet.requireView());
        }
        assertTrue("a failed login is not told: " + texts, texts.contains(error));
        assertFalse("decline stays after the result", view(sheet, "remote_login_decline_link").isShown());

        view(sheet, "remote_login_log_in").performClick();
        AppStart.runMainLooper(500);
        assertFalse("the button does not close the sheet after the result", sheet.isAdded());
    }

    @Test
    public void aLinkWithoutItsCodeOrUnderAnotherPathOrSignedOutOpensNoSheet() throws Exception {
        // signed out first: signing in keeps the member for the rest of the test
        assertNull(follow("exampleapp:///code?user_code=ABCD1234", false));
        AppStart.finishLaunched();
        assertNull(follow("exampleapp:///code?other=ABCD1234", true));
        AppStart.finishLaunched();
        assertNull(follow("exampleapp:///remote/code?user_code=ABCD1234", true));
    }

    @Test
    public void declineClosesTheSheet() throws Exception {
        RemoteLoginBottomSheetDialogFragment sheet = show();
        view(sheet, "remote_login_decline_link").performClick();
        AppStart.runMainLooper(500);
        assertFalse("decline does not close the sheet", sheet.isAdded());
    }
}
