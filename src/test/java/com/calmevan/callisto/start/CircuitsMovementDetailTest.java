package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.CircuitsModalNavigator;

import com.calmevan.inclass.circuits.detail.CircuitsMovementDetailModal;
import com.calmevan.inclass.common.data.WorkoutLaunchParams;
import com.calmevan.inclass.core.InWorkoutFragment;
import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.ui.common.modal.ModalConfig;

import common.FragmentTags;
import kotlin.jvm.JvmClassMappingKt;

import java.util.List;

import o.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The in-class circuits movement detail modal, shown by the circuits modal navigator in the started
 * MainActivity's in-workout screen (showMovementDetail: newInstance with the movement's name and
 * detail, into the in-workout screen's overlays under the modal's class tag; nothing in the running
 * app calls it yet): the name and the detail show, and the navigator's dismiss closes it; a
 * movement without a detail shows its name alone.
 */
@RunWith(StartRunner.class)
public class CircuitsMovementDetailTest {

    private static CircuitsModalNavigator navigator;

    private static CircuitsMovementDetailModal show(FragmentActivity activity, String name, String detail) {
        InWorkoutFragment inWorkout = InWorkoutFragment.Companion.create(
                new WorkoutLaunchParams.Circuits("workout-1"), NavigationSource.DeepLink.INSTANCE, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, inWorkout, InWorkoutFragment.Companion.tag()).addToBackStack(null).commit();
        AppStart.runMainLooper(500);
        navigator = new CircuitsModalNavigator(new FragmentHost(activity), activity);
        navigator.showMovementDetail(name, detail);
        AppStart.runMainLooper(500);
        return (CircuitsMovementDetailModal) inWorkout.getChildFragmentManager().findFragmentByTag(
                FragmentTags.tagFor(JvmClassMappingKt.getKotlinClass(CircuitsMovementDetailModal.class)));
    }

    @Test
    public void showsTheMovementsNameAndDetail() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "Goblet squat", "Hold the weight at your chest.");

        assertTrue("the modal is not shown", AppStart.shownFragments(activity).contains(modal));
        assertEquals("a phone does not get the default presentation", ModalConfig.Default.INSTANCE, modal.getModalPresentation());
        assertEquals("the name and the detail are not shown",
                List.of("Goblet squat", "Hold the weight at your chest."), AppStart.visibleTexts(modal.requireView()));

        navigator.dismissMovementDetailModal();
        AppStart.runMainLooper(500);
        assertFalse("the navigator does not close the modal", modal.isAdded());
    }

    @Test
    public void aBlankDetailIsHidden() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsMovementDetailModal modal = show(activity, "Plank", " ");

        assertEquals("a blank detail line is shown", View.GONE,
                modal.requireView().findViewById(Screens.id(activity, "modal_circuits_movement_detail_subtitle")).getVisibility());
        assertEquals(List.of("Plank"), AppStart.visibleTexts(modal.requireView()));
    }
}
