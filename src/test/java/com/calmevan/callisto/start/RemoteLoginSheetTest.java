package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.DeepLinkController;

import com.calmevan.callisto.MainActivity;
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;
import com.raltabex.dto.User;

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
 * app.RemoteLoginBottomSheetDialogFragmentDelegateMobile, over app.RemoteLoginViewModel), shown in the
 * started MainActivity as its opener (o.RemoteLoginPresenter.showRemoteLogin, which doesn't build)
 * shows it, for a signed-in user: it asks to log in as that user; logging in fails as requests don't
 * leave the app and the sheet says so, its button then closing it; declining closes it.
 */
@RunWith(StartRunner.class)
public class RemoteLoginSheetTest {

    private MainActivity activity;

    private RemoteLoginBottomSheetDialogFragment show() throws Exception {
        activity = (MainActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Field session = DeepLinkController.class.getDeclaredField("userSession");
        session.setAccessible(true);
        ActivityLauncher userSession = (ActivityLauncher) session.get(activity.getDeepLinkCoordinator());
        User user = new User("remote-user", null, null, 70.0, 180.0, "First", "Last", "runner42", "", null,
                null, null, 190, null, null, Collections.emptyList(), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyList(), null, 0, null, false,
                Collections.emptyList(), null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> userSession.setCurrentUser(user, continuation));
        RemoteLoginBottomSheetDialogFragment.Companion.newInstance("ABCD-1234")
                .show(activity.getSupportFragmentManager(), RemoteLoginBottomSheetDialogFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        RemoteLoginBottomSheetDialogFragment sheet = (RemoteLoginBottomSheetDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag(RemoteLoginBottomSheetDialogFragment.Companion.getTAG());
        assertNotNull("the remote-login sheet is not shown", sheet);
        assertTrue("the sheet's dialog is not showing", sheet.getDialog() != null && sheet.getDialog().isShowing());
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
    public void declineClosesTheSheet() throws Exception {
        RemoteLoginBottomSheetDialogFragment sheet = show();
        view(sheet, "remote_login_decline_link").performClick();
        AppStart.runMainLooper(500);
        assertFalse("decline does not close the sheet", sheet.isAdded());
    }
}
