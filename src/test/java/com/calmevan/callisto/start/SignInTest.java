package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.educationalintro.signin.SignInFragment;
import com.calmevan.onboarding.digital.resetpassword.ResetPasswordFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The educational intro's Compose sign-in page (SignInFragment, on the login view model), opened by
 * the intro's log in (the intro opened as the landing step handler opens it): it is injected and
 * shows its form; a log-in, which the account repository fails here, shows the failure through the
 * screen's error handler while the page stays; forgot password opens the reset-password screen.
 */
@RunWith(StartRunner.class)
public class SignInTest {

    @Test
    public void aFailedLogInShowsItsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SignInFragment screen = open(activity);
        assertNotNull("the sign-in page is not injected", screen.boundViewModel);
        View compose = screen.requireView().findViewById(Screens.id(activity, "compose_view"));
        assertTrue("no title: " + ComposeScreens.texts(compose),
                ComposeScreens.texts(compose).contains(activity.getString(o.R.string.login_title)));

        List<SemanticsNode> fields = new ArrayList<>();
        withSetText(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), fields);
        assertEquals("the username and password fields", 2, fields.size());
        setText(fields.get(0), "someone@example.com");
        setText(fields.get(1), "secret-password");
        assertNull("an error before any attempt", ShadowToast.getTextOfLatestToast());
        String logIn = activity.getString(o.R.string.login_button);
        boolean clicked = false;
        for (int i = 0; i < 20 && !clicked; i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(50);
            clicked = ComposeScreens.click(compose, logIn);
        }
        assertTrue("no log-in button", clicked);
        for (int i = 0; i < 30 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppStart.runMainLooper(300);
            Thread.sleep(100);
        }
        assertNotNull("the failed log-in shows no error", ShadowToast.getTextOfLatestToast());
        assertTrue("the page leaves after a failed log-in", screen.isAdded());
    }

    @Test
    public void forgotPasswordOpensTheResetPasswordScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        SignInFragment screen = open(activity);
        View compose = screen.requireView().findViewById(Screens.id(activity, "compose_view"));
        String forgot = activity.getString(o.R.string.login_forgot_password_button);
        boolean clicked = false;
        for (int i = 0; i < 20 && !clicked; i++) {
            AppStart.runMainLooper(100);
            clicked = ComposeScreens.click(compose, forgot);
        }
        assertTrue("no forgot-password button", clicked);
        AppStart.runMainLooper(1000);
        assertNotNull("the reset-password screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, ResetPasswordFragment.class));
    }

    private static SignInFragment open(FragmentActivity activity) throws Exception {
        return EducationalIntroTest.openPage(activity, activity.getString(o.R.string.landing_login), SignInFragment.class);
    }

    @SuppressWarnings("unchecked")
    private static void setText(SemanticsNode field, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        AppStart.runMainLooper(100);
    }

    private static void withSetText(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            withSetText(child, found);
        }
    }
}
