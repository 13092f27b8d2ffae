package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.circuits.dto.CircuitsMovementGroupTag;
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData;
import com.calmevan.circuits.dto.CircuitsMovementRepsOrDurationData;
import com.calmevan.circuits.dto.CircuitsMovementUiData;
import com.calmevan.circuits.dto.CircuitsWorkoutUiData;
import com.calmevan.circuits.dto.MovementGroupType;
import com.calmevan.circuits.dto.MovementPattern;
import com.calmevan.inclass.circuits.detail.CircuitsMovementGroupDetailModal;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class circuits movement group detail modal, shown in the started MainActivity as the
 * circuits modal navigator shows it (showMovementGroupDetail: newInstance with the group's id; the
 * navigator puts it into the in-workout screen, which doesn't build). It shows the group of the
 * running workout, which the workout store holds; the workout is set there as the in-workout
 * screen would set it. Until the workout is loaded nothing shows; an id the workout lacks closes it.
 */
@RunWith(StartRunner.class)
public class CircuitsMovementGroupDetailTest {

    private static CircuitsMovementUiData movement(String id, String name) {
        return new CircuitsMovementUiData(id, name, new CircuitsMovementRepsOrDurationData(null, null, MovementPattern.TOTAL),
                null, List.of(), null, null, null, id + "-local", MovementGroupType.EMOM, false, false, null, false);
    }

    static CircuitsWorkoutUiData workout() {
        CircuitsMovementGroupUiData group = new CircuitsMovementGroupUiData("group-1", "group-1-0", "Lower body",
                List.of(movement("m1", "Goblet squat"), movement("m2", "Lunge")), MovementGroupType.EMOM,
                List.<CircuitsMovementGroupTag>of(), null);
        return new CircuitsWorkoutUiData("workout-1", false, false, null, new DateTime(0L), "Full body", 1, 2, null,
                List.of(group), List.of(), null, List.of(), null, 0);
    }

    private static CircuitsMovementGroupDetailModal show(FragmentActivity activity, String groupId) {
        CircuitsMovementGroupDetailModal modal = CircuitsMovementGroupDetailModal.Companion.newInstance(groupId);
        modal.show(activity.getSupportFragmentManager(), "CircuitsMovementGroupDetailModal");
        AppStart.runMainLooper(500);
        return modal;
    }

    @Test
    public void showsTheGroupOfTheRunningWorkout() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementGroupDetailModal modal = show(activity, "group-1");
        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("something shows before the workout is loaded", List.of(), AppStart.visibleTexts(modal.requireView()));

        modal.delegate.getWorkoutStore().setWorkoutData(workout());
        AppStart.runMainLooper(500);
        assertEquals("the group and its movements are not shown",
                List.of("Lower body", "Goblet squat", "Lunge"), AppStart.visibleTexts(modal.requireView()));
    }

    @Test
    public void anIdTheWorkoutLacksClosesTheModal() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementGroupDetailModal modal = show(activity, "group-unknown");
        modal.delegate.getWorkoutStore().setWorkoutData(workout());
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays for a group the workout lacks", modal.isAdded());
    }
}
