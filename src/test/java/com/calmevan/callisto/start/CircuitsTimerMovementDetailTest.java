package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.circuits.timer.CircuitsMovementDetailModal;
import com.calmevan.ui.common.modal.ModalConfig;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import shared.ModalTheme;

/**
 * The circuits timer's movement detail modal, shown in the started MainActivity as an opener would
 * show it (newInstance with the movement's id and the instructor's; no opener stands in the tree):
 * the movement of the running workout, which the workout store holds (set as the in-workout screen
 * would set it), full screen on a phone and a dark sheet on a tablet; an id the workout lacks
 * closes it.
 */
@RunWith(StartRunner.class)
public class CircuitsTimerMovementDetailTest {

    private static CircuitsMovementDetailModal show(FragmentActivity activity, String movementId) {
        CircuitsMovementDetailModal modal = CircuitsMovementDetailModal.Companion.newInstance(movementId, "instructor-1");
        modal.show(activity.getSupportFragmentManager(), "CircuitsMovementDetailModal");
        AppStart.runMainLooper(500);
        modal.delegate.getWorkoutStore().setWorkoutData(CircuitsMovementGroupDetailTest.workout());
        AppStart.runMainLooper(500);
        return modal;
    }

    @Test
    public void showsTheMovementOfTheRunningWorkout() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "m2");

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone does not show it full screen", ModalConfig.Shown.INSTANCE, modal.getModalPresentation());
        assertEquals("the movement is not shown", List.of("Lunge"), AppStart.visibleTexts(modal.requireView()));
    }

    @Test
    public void anIdTheWorkoutLacksClosesTheModal() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "unknown");
        AppStart.runMainLooper(500);
        assertFalse("the modal stays for a movement the workout lacks", modal.isAdded());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletShowsADarkSheet() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "m1");
        assertEquals("a tablet does not show a dark sheet",
                new ModalConfig.BottomSheet(true, true, ModalTheme.DARK), modal.getModalPresentation());
    }
}
