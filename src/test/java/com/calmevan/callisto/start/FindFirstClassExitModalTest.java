package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calmevan.findfirstclass.exitmodal.FindFirstClassExitModalFragment;

import java.util.List;

import o.ExitModalController;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The find-first-class exit modal, shown by its controller (o.ExitModalController), which nothing that builds calls
 * (the built survey's close leaves at once; a plain screen on the back stack stands where the survey would be): injected, it asks whether to leave; "keep going" closes it and leaves the survey there, "exit"
 * closes it and goes back from the survey; showing it twice shows one.
 */
@RunWith(StartRunner.class)
public class FindFirstClassExitModalTest {

    private FragmentActivity activity;
    private ExitModalController controller;

    private FindFirstClassExitModalFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, new Fragment(), "survey").addToBackStack("survey").commit();
        AppStart.runMainLooper(500);
        controller = new ExitModalController(activity);
        controller.show();
        AppStart.runMainLooper(1000);
        FindFirstClassExitModalFragment modal = Screens.shown(activity, FindFirstClassExitModalFragment.class);
        assertTrue("the exit modal is not shown: " + Screens.names(activity), modal != null && modal.isAdded());
        return modal;
    }

    @Test
    public void keepGoingClosesTheModalAndStaysInTheSurvey() throws Exception {
        FindFirstClassExitModalFragment modal = show();
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.exit_modal_title)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(o.R.string.exit_modal_confirm_exit)));
        int backStack = activity.getSupportFragmentManager().getBackStackEntryCount();

        modal.requireView().findViewById(o.R.id.exit_modal_keep_going_button).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after keep going", modal.isAdded());
        assertEquals(backStack, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("survey").isAdded());
    }

    @Test
    public void exitClosesTheModalAndLeavesTheSurvey() throws Exception {
        FindFirstClassExitModalFragment modal = show();
        modal.requireView().findViewById(o.R.id.exit_modal_exit_button).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after exit", modal.isAdded());
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("survey"));
    }

    @Test
    public void showingItAgainKeepsOneModal() throws Exception {
        FindFirstClassExitModalFragment modal = show();
        controller.show();
        AppStart.runMainLooper(1000);
        assertSame(modal, activity.getSupportFragmentManager().findFragmentByTag(FindFirstClassExitModalFragment.Companion.getTag()));
        long shown = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindFirstClassExitModalFragment).count();
        assertEquals(1, shown);

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
    }
}
