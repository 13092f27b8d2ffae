package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.onboarding.digital.educationalintro.password.resetpassword.ResetPasswordEmailFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The Compose reset-password screen, shown in the started MainActivity as the educational intro's
 * flow would show it (that flow is another version's and doesn't build): it is injected and shows
 * its title, text, email field and button; the button waits for a valid email, and a send that
 * fails (the account services are stand-ins here) shows its error under the field.
 */
@RunWith(StartRunner.class)
public class ResetPasswordEmailTest {

    @Test
    public void resetPasswordEmailShowsItsFormAndTheSendsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ResetPasswordEmailFragment screen = new ResetPasswordEmailFragment();
        screen.setArguments(new Bundle());
        Screens.showWithoutAnimations(activity, screen, "ResetPasswordEmailFragment");
        AppStart.runMainLooper(1000);
        assertNotNull("the reset-password screen is not injected", screen.boundViewModel);

        List<String> texts = texts(screen);
        assertTrue("no title: " + texts, texts.contains(activity.getString(o.R.string.reset_password_title)));
        assertTrue("no body: " + texts, texts.contains(activity.getString(o.R.string.reset_password_body)));

        setEmail(screen, "not an email");
        assertFalse("the button takes an invalid email", buttonEnabled(screen));

        setEmail(screen, "someone@example.com");
        // The form's validation reaches the button through flows: give it time under a loaded machine.
        for (int i = 0; i < 20 && !buttonEnabled(screen); i++) {
            AppStart.runMainLooper(100);
            Thread.sleep(50);
        }
        assertTrue("the button refuses a valid email", buttonEnabled(screen));
        List<String> before = texts(screen);
        click(button(root(screen)));
        for (int i = 0; i < 10; i++) {
            AppStart.runMainLooper(300);
            Thread.sleep(100);
        }
        List<String> after = texts(screen);
        assertTrue("no error after the failed send: " + after, after.size() == before.size() + 1);
        assertTrue("the screen leaves after a failed send", screen.isAdded());
    }

    private static SemanticsNode root(ResetPasswordEmailFragment screen) {
        ViewRootForTest composeRoot = (ViewRootForTest) ((ViewGroup) screen.requireView()).getChildAt(0);
        return composeRoot.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static List<String> texts(ResetPasswordEmailFragment screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(root(screen), texts);
        return texts;
    }

    private static void collectTexts(SemanticsNode node, List<String> texts) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                texts.add(text.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, texts);
        }
    }

    /** The first node with the given action (the field: SetText, the button: OnClick). */
    private static SemanticsNode withAction(SemanticsNode node, Object key) {
        if (node.getConfig().contains((androidx.compose.ui.semantics.SemanticsPropertyKey<?>) key)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = withAction(child, key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode button(SemanticsNode root) {
        // The text field is clickable too: the button is the clickable node without SetText.
        List<SemanticsNode> clickable = new ArrayList<>();
        collectClickable(root, clickable);
        for (SemanticsNode node : clickable) {
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                return node;
            }
        }
        throw new AssertionError("no button");
    }

    private static void collectClickable(SemanticsNode node, List<SemanticsNode> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            found.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collectClickable(child, found);
        }
    }

    private static boolean buttonEnabled(ResetPasswordEmailFragment screen) {
        return !button(root(screen)).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    @SuppressWarnings("unchecked")
    private static void setEmail(ResetPasswordEmailFragment screen, String email) {
        SemanticsNode field = withAction(root(screen), SemanticsActions.INSTANCE.getSetText());
        assertNotNull("no email field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(email, java.util.Collections.emptyList(),
                java.util.Collections.emptyList()));
        AppStart.runMainLooper(300);
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) {
        AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        onClick.getAction().invoke();
        AppStart.runMainLooper(300);
    }
}
