package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.CardioScoreChildFragment;
import shared.CardioScoreDetailsFragment;

/**
 * The cardio score's details (nothing that builds opens them), shown on MainActivity as a navigator would: injected,
 * they hold the score's child fragment, which, with no score to show, says how to get one; the screen's view, made
 * again (detached and attached), keeps the one child its fragment manager holds.
 */
@RunWith(StartRunner.class)
public class CardioScoreDetailsTest {

    @Test
    public void detailsHoldTheScoresChildWhichSaysHowToGetAScore() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new CardioScoreDetailsFragment(), "CardioScoreDetailsFragment");
        AppStart.runMainLooper(1000);
        CardioScoreDetailsFragment details = Screens.shown(activity, CardioScoreDetailsFragment.class);
        assertNotNull("the details are not shown: " + Screens.names(activity), details);
        List<Fragment> children = details.getChildFragmentManager().getFragments();
        assertEquals(1, children.size());
        CardioScoreChildFragment child = (CardioScoreChildFragment) children.get(0);
        assertSame(details.requireView(), child.requireView().getParent());
        List<String> texts = ComposeScreens.texts(child.requireView());
        assertTrue("texts: " + texts, texts.containsAll(List.of("Cardio fitness score",
                "Record cardio workouts with a heart rate monitor to get your score.")));

        activity.getSupportFragmentManager().beginTransaction().detach(details).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(details).commitNow();
        AppStart.runMainLooper(500);
        assertEquals(List.of(child), details.getChildFragmentManager().getFragments());
        assertSame(details.requireView(), child.requireView().getParent());
    }
}
