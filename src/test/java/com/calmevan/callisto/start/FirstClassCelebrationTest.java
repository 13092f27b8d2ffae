package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.FirstClassCelebrationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The first-class celebration modal, shown in the started MainActivity as a dialog fragment
 * (nothing that builds opens it: the in-class navigator opens the Compose version,
 * FirstClassCelebrationScreenTest), is
 * injected with its modal base, shows its celebration view and closes when dismissed.
 */
@RunWith(StartRunner.class)
public class FirstClassCelebrationTest {

    @Test
    public void celebrationShowsAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FirstClassCelebrationFragment celebration = new FirstClassCelebrationFragment();
        celebration.show(activity.getSupportFragmentManager(), "FirstClassCelebrationFragment");
        AppStart.runMainLooper(1000);

        assertTrue("the celebration is not shown: " + Screens.names(activity),
                Screens.shown(activity, FirstClassCelebrationFragment.class) == celebration);
        assertTrue("the celebration view is not on screen", celebration.requireView().isShown());

        celebration.dismiss();
        AppStart.runMainLooper(1000);
        assertFalse("the celebration stays after dismiss", celebration.isAdded());
    }
}
