package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import com.calmevan.dev.menu.digital.performance.PerfDevFragment;
import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import o.TutorialComponent;
import o.TutorialComponentStore;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The second dev menu (DevMenuV2Fragment), shown as its opener (common.DevMenuNavigator.showDevMenuV2)
 * shows it over the signed-in home: its rows, the filter narrowing them, a row opening a dev screen.
 */
@RunWith(StartRunner.class)
public class DevMenuV2Test {

    @Test
    public void theMenuFiltersItsRowsAndOpensTheChosenScreen() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        new common.DevMenuNavigator(activity).showDevMenuV2();
        AppStart.runMainLooper(1000);
        DevMenuV2Fragment menu = Screens.shown(activity, DevMenuV2Fragment.class);
        assertNotNull("the menu is not shown: " + Screens.names(activity), menu);
        List<String> texts = ComposeScreens.texts(menu.requireView());
        assertTrue("texts: " + texts, texts.contains("PERF METRICS SCREEN"));
        assertTrue("texts: " + texts, texts.contains("BILLING"));
        assertEquals(43, texts.size());

        typeFilter(menu.requireView(), "  perf ");
        // A fresh view draws the filtered rows at its first composition: after another test in the same JVM,
        // Compose redraws no state change (the suite fault that ContactsTest works around the same way).
        activity.getSupportFragmentManager().beginTransaction().detach(menu).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(menu).commitNow();
        AppStart.runMainLooper(500);
        texts = ComposeScreens.texts(menu.requireView());
        assertTrue("texts: " + texts, texts.contains("PERF METRICS SCREEN"));
        assertFalse("texts: " + texts, texts.contains("BILLING"));

        assertTrue(ComposeScreens.click(menu.requireView(), "PERF METRICS SCREEN"));
        AppStart.runMainLooper(1000);
        assertNotNull("perf screen not shown: " + Screens.names(activity), Screens.shown(activity, PerfDevFragment.class));
        assertNull("the menu stays open", activity.getSupportFragmentManager().findFragmentByTag(DevMenuV2Fragment.Companion.getTAG()));
    }

    @Test
    public void theFreeExperienceRowForgetsThatTheEducationalModalWasSeen() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        TutorialComponentStore store = new TutorialComponentStore(activity.getApplication());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.setSeen(TutorialComponent.EducationalModal, cont));
        assertTrue(seen(store));
        new common.DevMenuNavigator(activity).showDevMenuV2();
        AppStart.runMainLooper(1000);
        DevMenuV2Fragment menu = Screens.shown(activity, DevMenuV2Fragment.class);
        assertTrue(ComposeScreens.click(menu.requireView(), "FREE EXPERIENCE"));
        for (int i = 0; i < 50 && seen(store); i++) {
            AppStart.runMainLooper(100);
        }
        assertFalse("the educational modal still counts as seen", seen(store));
        AppStart.runMainLooper(1000);
    }

    @Test
    public void theProgramsLandingRowOpensTheProgramsLanding() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        Screens.openDevMenuV2Row(activity, "PROGRAMS LANDING");
        assertTrue("the programs landing is not shown: " + Screens.names(activity),
                Screens.names(activity).contains("ProgramsLandingFragment"));
    }

    private static boolean seen(TutorialComponentStore store) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.first(store.hasUserSeen(TutorialComponent.EducationalModal), (kotlin.coroutines.Continuation<? super Boolean>) cont));
    }

    /** Runs the set-text action of the screen's text field. */
    @SuppressWarnings("unchecked")
    private static void typeFilter(View view, String text) {
        SemanticsNode field = editable(rootNode(view));
        assertNotNull("no filter field", field);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action =
                field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        action.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }

    private static SemanticsNode rootNode(View view) {
        if (view instanceof ViewRootForTest) {
            return ((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode node = rootNode(group.getChildAt(i));
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = editable(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
