package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.circuits.dto.CircuitsMovementGroupTag;
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData;
import com.calmevan.circuits.dto.CircuitsMovementRepsOrDurationData;
import com.calmevan.circuits.dto.CircuitsMovementUiData;
import com.calmevan.circuits.dto.CircuitsWorkoutUiData;
import com.calmevan.circuits.dto.MovementGroupType;
import com.calmevan.circuits.dto.MovementPattern;
import com.calmevan.inclass.circuits.detail.CircuitsMovementGroupDetailModal;
import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment;
import com.calmevan.inclass.common.data.WorkoutLaunchParams;
import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.navigation.common.NavigationSource;

import common.FragmentTags;
import kotlin.jvm.JvmClassMappingKt;

import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class circuits movement group detail modal, opened from the circuits workout screen in a started
 * MainActivity's in-workout screen: a group's row (the presenter's onMovementGroupClicked) asks the circuits modal
 * navigator (showMovementGroupDetail), which puts the modal into the in-workout screen's overlays. It shows the group
 * of the running workout, which the workout store holds. Until the workout is loaded nothing shows; an id the
 * workout lacks closes it.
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

    static CircuitsWorkoutFragment workoutScreen(FragmentActivity activity) {
        WorkoutLaunchParams.Circuits launch = new WorkoutLaunchParams.Circuits("workout-1");
        InWorkoutFragment inWorkout = InWorkoutFragment.Companion.create(launch, NavigationSource.DeepLink.INSTANCE, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, inWorkout, InWorkoutFragment.Companion.tag()).addToBackStack(null).commit();
        AppStart.runMainLooper(500);
        CircuitsWorkoutFragment screen = CircuitsWorkoutFragment.Factory.newInstance(launch);
        inWorkout.getChildFragmentManager().beginTransaction()
                .replace(InWorkoutFragment.Companion.containerId(), screen, CircuitsWorkoutFragment.Factory.tag())
                .commitAllowingStateLoss();
        AppStart.runMainLooper(1000);
        return screen;
    }

    private static CircuitsMovementGroupDetailModal shownModal(FragmentActivity activity) {
        Fragment inWorkout = activity.getSupportFragmentManager().findFragmentByTag(InWorkoutFragment.Companion.tag());
        return (CircuitsMovementGroupDetailModal) inWorkout.getChildFragmentManager()
                .findFragmentByTag(FragmentTags.tagFor(JvmClassMappingKt.getKotlinClass(CircuitsMovementGroupDetailModal.class)));
    }

    @Test
    public void aGroupRowOpensTheGroupOfTheRunningWorkout() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsWorkoutFragment screen = workoutScreen(activity);
        screen.delegate.onMovementGroupClicked("group-1");
        AppStart.runMainLooper(500);
        CircuitsMovementGroupDetailModal modal = shownModal(activity);
        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("something shows before the workout is loaded", List.of(), AppStart.visibleTexts(modal.requireView()));
        modal.dismiss();

        screen.delegate.getWorkoutStore().setWorkoutData(workout());
        AppStart.runMainLooper(500);
        ViewGroup rows = screen.requireView().findViewById(Screens.id(activity, "circuits_workout_groups"));
        rows.getChildAt(0).performClick();
        AppStart.runMainLooper(500);
        assertEquals("the group and its movements are not shown",
                List.of("Lower body", "Goblet squat", "Lunge"), AppStart.visibleTexts(shownModal(activity).requireView()));
    }

    @Test
    public void anIdTheWorkoutLacksClosesTheModal() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsWorkoutFragment screen = workoutScreen(activity);
        screen.delegate.getWorkoutStore().setWorkoutData(workout());
        AppStart.runMainLooper(500);
        screen.delegate.onMovementGroupClicked("group-unknown");
        AppStart.runMainLooper(1000);
        assertEquals("the modal stays for a group the workout lacks", null, shownModal(activity));
    }
}
