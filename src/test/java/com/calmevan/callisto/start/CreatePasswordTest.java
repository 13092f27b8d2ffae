package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordFragment;
import com.calmevan.onboarding.digital.educationalintro.password.CreatePasswordViewModelParameter;
import com.calmevan.onboarding.digital.landing.LandingFragment;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The Compose create-password screen of the educational intro (CreatePasswordFragment), shown in
 * the started MainActivity with the parameter its opener would give it (the e-mail and the
 * notifications choice; no opener stands in the tree): it is injected and shows its form; creating
 * the account, which fails here (the network stack doesn't leave the app), shows the failure
 * through the screen's error handler while the screen stays; back goes past the flow's earlier
 * steps to its welcome page.
 */
@RunWith(StartRunner.class)
public class CreatePasswordTest {

    @Test
    public void aFailedCreateShowsItsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CreatePasswordFragment screen = open(activity);
        assertNotNull("the create-password screen is not injected", screen.boundViewModel);
        View compose = screen.requireView().findViewById(Screens.id(activity, "compose_view"));
        assertTrue("no title: " + ComposeScreens.texts(compose),
                ComposeScreens.texts(compose).contains(activity.getString(o.R.string.create_account_title)));

        assertNull("an error before any attempt", ShadowToast.getTextOfLatestToast());
        setText(compose, "secret-password");
        String create = "Create account button";
        boolean clicked = false;
        for (int i = 0; i < 20 && !clicked; i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(50);
            clicked = ComposeScreens.click(compose, create);
        }
        assertTrue("no create button", clicked);
        for (int i = 0; i < 20 && ShadowToast.getTextOfLatestToast() == null; i++) {
            AppStart.runMainLooper(300);
            Thread.sleep(100);
        }
        assertNotNull("the failed create shows no error", ShadowToast.getTextOfLatestToast());
        assertTrue("the screen leaves after a failed create", screen.isAdded());
    }

    @Test
    public void backLeavesForTheWelcomePage() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        // A step of the flow before this one: back passes over it to the flow's first page.
        androidx.fragment.app.Fragment previous = new androidx.fragment.app.Fragment();
        Screens.showWithoutAnimations(activity, previous, "previous step");
        AppStart.runMainLooper(300);
        CreatePasswordFragment screen = open(activity);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("back leaves the screen shown: " + Screens.names(activity), screen.isAdded());
        assertFalse("back stops at the flow's earlier step: " + Screens.names(activity), previous.isAdded());
        assertNotNull("the welcome page is not shown: " + Screens.names(activity),
                Screens.shown(activity, LandingFragment.class));
    }

    private static CreatePasswordFragment open(FragmentActivity activity) {
        CreatePasswordFragment screen = new CreatePasswordFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("boundViewModelParameter", new CreatePasswordViewModelParameter("someone@example.com", true));
        screen.setArguments(arguments);
        Screens.showWithoutAnimations(activity, screen, CreatePasswordFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        return screen;
    }

    @SuppressWarnings("unchecked")
    private static void setText(View compose, String text) {
        SemanticsNode field = withSetText(((ViewRootForTest) ((ViewGroup) compose).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode());
        assertNotNull("no password field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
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
