package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import app.ForgotPasswordApi;
import app.ForgotPasswordRepository;
import com.calmevan.onboarding.digital.educationalintro.password.resetpassword.ResetPasswordV2Fragment;
import com.calmevan.onboarding.digital.resetpassword.EmailSentFragment;
import com.raltabex.dto.ForgotPasswordResponse;
import common.ResetPasswordViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The Compose reset-password screen of the educational intro (ResetPasswordV2Fragment), shown in
 * the started MainActivity as its opener would show it (no opener stands in the tree): it is
 * injected and shows its form, its error toast area hidden; a send that fails (the account
 * services are stand-ins here) shows the failure through the screen's error handler, and a send
 * the server accepts opens the e-mail-sent screen.
 */
@RunWith(StartRunner.class)
public class ResetPasswordV2Test {

    @Test
    public void aFailedSendShowsItsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ResetPasswordV2Fragment screen = open(activity);
        assertNotNull("the reset-password screen is not injected", screen.boundViewModel);
        View root = screen.requireView();
        assertTrue("no title: " + ComposeScreens.texts(root),
                ComposeScreens.texts(root).contains(activity.getString(o.R.string.reset_password_title)));
        assertEquals(View.GONE, root.findViewById(Screens.id(activity, "onboarding_error_toast")).getVisibility());

        assertNull("an error before any send", ShadowToast.getTextOfLatestToast());
        send(screen, "someone@example.com");
        assertNotNull("the failed send shows no error", ShadowToast.getTextOfLatestToast());
        assertTrue("the screen leaves after a failed send", screen.isAdded());
    }

    @Test
    public void anAcceptedSendOpensTheEmailSentScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ResetPasswordV2Fragment screen = open(activity);
        // The reset request answers as the server does for a known address.
        ForgotPasswordApi api = (ForgotPasswordApi) Proxy.newProxyInstance(ForgotPasswordApi.class.getClassLoader(),
                new Class<?>[] {ForgotPasswordApi.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("requestPasswordReset")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    return new ForgotPasswordResponse("someone@example.com");
                });
        Field repository = ResetPasswordViewModel.class.getDeclaredField("repository");
        repository.setAccessible(true);
        repository.set(screen.boundViewModel.get(), new ForgotPasswordRepository(api));

        send(screen, "someone@example.com");
        assertNotNull("the e-mail-sent screen is not shown: " + Screens.names(activity),
                Screens.shown(activity, EmailSentFragment.class));
    }

    private static ResetPasswordV2Fragment open(FragmentActivity activity) {
        ResetPasswordV2Fragment screen = new ResetPasswordV2Fragment();
        screen.setArguments(new Bundle());
        Screens.showWithoutAnimations(activity, screen, "ResetPasswordV2Fragment");
        AppStart.runMainLooper(1000);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static void send(ResetPasswordV2Fragment screen, String email) throws Exception {
        View compose = screen.requireView().findViewById(Screens.id(screen.requireContext(), "compose_view"));
        SemanticsNode field = withSetText(((ViewRootForTest) ((android.view.ViewGroup) compose).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("no email field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(email, Collections.emptyList(), Collections.emptyList()));
        String send = screen.getString(o.R.string.reset_password_title);
        // The form's validation reaches the button through flows: give it time under a loaded machine.
        boolean clicked = false;
        for (int i = 0; i < 20 && !clicked; i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(50);
            clicked = enabled(compose, send) && ComposeScreens.click(compose, send);
        }
        assertTrue("the button refuses a valid email", clicked);
        for (int i = 0; i < 10; i++) {
            AppStart.runMainLooper(300);
            Thread.sleep(100);
        }
    }

    private static boolean enabled(View compose, String text) {
        SemanticsNode root = ((ViewRootForTest) ((android.view.ViewGroup) compose).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode();
        SemanticsNode button = withClick(root);
        return button != null && !button.getConfig().contains(
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getDisabled());
    }

    /** The send button: the clickable node that takes no text. */
    private static SemanticsNode withClick(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && !node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withClick(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode withSetText(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withSetText(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
