package com.calmevan.callisto.start;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.dev.menu.digital.lottie.LottieAnimationFromUrlDemoFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dev menu's Lottie demo, shown in the started MainActivity as the dev menu's navigator shows its
 * screens (that navigator doesn't build), is injected with its view model and shows its content: the
 * URL field and the button that loads the animation (no URL is loaded here: it would leave the app).
 */
@RunWith(StartRunner.class)
public class LottieAnimationFromUrlDemoTest {

    @Test
    public void lottieDemoShowsItsUrlFieldAndLoadButton() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new LottieAnimationFromUrlDemoFragment(),
                LottieAnimationFromUrlDemoFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);

        LottieAnimationFromUrlDemoFragment screen = Screens.shown(activity, LottieAnimationFromUrlDemoFragment.class);
        assertTrue("the Lottie demo is not shown: " + Screens.names(activity),
                screen != null && screen.requireView().isShown());
        List<String> texts = new ArrayList<>();
        collect(composeRoot(screen.requireView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        assertTrue("the demo's content is not shown: " + texts,
                texts.contains("Lottie animation URL") && texts.contains("Load animation"));
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup || group.getChildAt(i) instanceof ViewRootForTest) {
                ViewRootForTest root = composeRoot(group.getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                texts.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
