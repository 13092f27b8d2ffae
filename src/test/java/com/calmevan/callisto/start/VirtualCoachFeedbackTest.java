package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.virtualcoach.plans.feedback.VirtualCoachFeedbackFragment;
import com.calmevan.virtualcoach.plans.feedback.VirtualCoachFeedbackViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The plan feedback modal, shown in the started MainActivity as its opener (the coach's plan pages,
 * which don't build) would: its arguments under FEEDBACK_ARGS, added on the back stack. It asks its
 * question, shows the week's focus for a plain training day, counts the answer's characters and sends
 * it to the coach's plan service; the request fails here, so the coach's error toast shows and the
 * modal stays. Back closes it. On a recovery day the focus banner is not shown.
 */
@RunWith(StartRunner.class)
public class VirtualCoachFeedbackTest {

    @Test
    public void feedbackIsSentAndAFailedRequestShowsTheErrorToast() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachFeedbackFragment modal = show(activity, false);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the modal's content is missing: " + texts, texts.contains("How is your plan going?")
                && texts.contains("This week your plan focuses on Endurance.") && texts.contains("0/240")
                && texts.contains("Submit"));

        assertTrue(setText(modal.requireView(), "  More rest days  "));
        AppStart.runMainLooper(200);
        texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the count does not follow the answer: " + texts, texts.contains("18/240"));

        assertTrue(ComposeScreens.click(modal.requireView(), "Submit"));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals("Virtual coach generic error toast", ShadowToast.getTextOfLatestToast());
        assertTrue("a failed submit closes the modal", modal.isAdded());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back does not close the modal: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void aRecoveryDayShowsNoFocusBanner() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachFeedbackFragment modal = show(activity, true);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue(texts.contains("How is your plan going?"));
        assertFalse("a recovery day shows the focus: " + texts, texts.contains("This week your plan focuses on Endurance."));
    }

    private static VirtualCoachFeedbackFragment show(FragmentActivity activity, boolean recoveryDay) throws Exception {
        VirtualCoachFeedbackFragment modal = new VirtualCoachFeedbackFragment();
        Bundle args = new Bundle();
        args.putParcelable("FEEDBACK_ARGS", new VirtualCoachFeedbackViewModel.Args(
                "Endurance", recoveryDay, false, "ride-1", NavigationSource.PersonalizedPlansWeeklyPlanPage.INSTANCE));
        modal.setArguments(args);
        modal.show(activity.getSupportFragmentManager().beginTransaction().addToBackStack("VirtualCoachFeedbackFragment"),
                "VirtualCoachFeedbackFragment");
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachFeedbackFragment.class) == modal);
        return modal;
    }

    /** Types [text] into the screen's text field, as the keyboard would. */
    private static boolean setText(View view, String text) {
        if (view instanceof ViewRootForTest) {
            return setText(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (setText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean setText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                    node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
            return action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        }
        for (SemanticsNode child : node.getChildren()) {
            if (setText(child, text)) {
                return true;
            }
        }
        return false;
    }
}
