package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.classdetails.digital.ClassDetailsParameter;
import com.calmevan.classdetails.digital.ClassDetailsParentFragment;
import com.calmevan.virtualcoach.common.nav.args.CompletedWorkout;
import com.calmevan.virtualcoach.common.nav.args.CompletedWorkoutsArgs;
import com.calmevan.virtualcoach.plans.completedworkouts.VirtualCoachCompletedWorkoutsModalFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The coach's completed-workouts modal, shown in the started MainActivity as its opener (the coach's
 * home, which doesn't build) would: its arguments under "completed_workouts_args", under its TAG. It
 * lists the workouts it is given, marks the plan's own, opens a workout's class details, and closes on its
 * close button.
 */
@RunWith(StartRunner.class)
public class VirtualCoachCompletedWorkoutsTest {

    @Test
    public void completedWorkoutsListsTheWorkoutsAndCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        ArrayList<CompletedWorkout> workouts = new ArrayList<>();
        workouts.add(new CompletedWorkout("w-1", null, "20 min Climb Ride", "Jess · Cycling", true));
        workouts.add(new CompletedWorkout("w-2", "10 min Core", "Sam · Strength"));
        Bundle arguments = new Bundle();
        arguments.putParcelable("completed_workouts_args", new CompletedWorkoutsArgs(workouts));
        VirtualCoachCompletedWorkoutsModalFragment modal = new VirtualCoachCompletedWorkoutsModalFragment();
        modal.setArguments(arguments);
        modal.show(activity.getSupportFragmentManager(), VirtualCoachCompletedWorkoutsModalFragment.TAG);
        AppStart.runMainLooper(1000);

        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachCompletedWorkoutsModalFragment.class) == modal);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the workouts are not listed: " + texts, texts.contains("20 min Climb Ride")
                && texts.contains("Jess · Cycling") && texts.contains("10 min Core") && texts.contains("Sam · Strength"));
        assertTrue("only the plan's workout is marked: " + texts, texts.stream().filter("In your plan"::equals).count() == 1);

        // A workout opens its class's details over the activity's screens.
        assertTrue(ComposeScreens.click(modal.requireView(), "10 min Core"));
        AppStart.runMainLooper(1000);
        ClassDetailsParentFragment details = Screens.shown(activity, ClassDetailsParentFragment.class);
        assertTrue("the class details are not shown: " + Screens.names(activity), details != null);
        assertEquals("w-2", ((ClassDetailsParameter) details.requireArguments().getParcelable("boundViewModelParameter")).getClassId());
        details.dismissNow();

        assertTrue(ComposeScreens.click(modal.requireView(), "Close"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close: " + Screens.names(activity), modal.isAdded());
    }
}
