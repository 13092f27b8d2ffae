package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.virtualcoach.plans.home.weeksnotes.VirtualCoachWeeksNotesModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import common.FragmentHelperNames;

/**
 * The plan's notes about this week, shown in the started MainActivity as its opener (the coach's home,
 * which doesn't build) would: its navigation source as the bound parameter, under its TAG. It loads the
 * notes from the coach's plan service; the request fails here, so it shows its error with try again,
 * which loads again (and fails again). Close closes it.
 */
@RunWith(StartRunner.class)
public class VirtualCoachWeeksNotesTest {

    private static final String ERROR = "This week's notes could not be loaded.";

    @Test
    public void weeksNotesShowTheErrorWhenTheLoadFailsAndTryAgain() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachWeeksNotesModalFragment modal = FragmentHelperNames.withViewModelParameter(
                new VirtualCoachWeeksNotesModalFragment(), NavigationSource.None.INSTANCE);
        modal.show(activity.getSupportFragmentManager(), VirtualCoachWeeksNotesModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachWeeksNotesModalFragment.class) == modal);

        List<String> texts = awaitError(modal);
        assertTrue("the failed load shows no error: " + texts, texts.contains("About this week") && texts.contains(ERROR));

        assertTrue(ComposeScreens.click(modal.requireView(), "Try again"));
        AppStart.runMainLooper(100);
        texts = awaitError(modal);
        assertTrue("try again does not load again: " + texts, texts.contains(ERROR) && texts.contains("Try again"));

        assertTrue(ComposeScreens.click(modal.requireView(), "Close"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close: " + Screens.names(activity), modal.isAdded());
    }

    private static List<String> awaitError(VirtualCoachWeeksNotesModalFragment modal) throws InterruptedException {
        List<String> texts = ComposeScreens.texts(modal.requireView());
        for (int i = 0; i < 50 && !texts.contains(ERROR); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            texts = ComposeScreens.texts(modal.requireView());
        }
        return texts;
    }
}
