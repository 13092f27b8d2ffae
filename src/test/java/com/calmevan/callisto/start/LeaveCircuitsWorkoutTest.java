package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment;
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment;
import com.calmevan.inclass.core.InWorkoutFragment;

import java.time.Duration;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The circuits workout's leave screen, opened by the circuits workout screen's stop button (in a started
 * MainActivity's in-workout screen) through the in-class navigator (showLeaveCircuitsWorkout: newInstance,
 * over the workout in the in-workout screen's overlays, on its back stack), is injected and tells how far the
 * workout got (the groups done and the time it played); resume and back return to the workout; end asks the
 * server to end the workout, and when that fails (no request leaves the app here) it says so and
 * stays.
 */
@RunWith(StartRunner.class)
public class LeaveCircuitsWorkoutTest {

    private FragmentActivity activity;

    private LeaveCircuitsWorkoutFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        CircuitsWorkoutFragment workout = CircuitsMovementGroupDetailTest.workoutScreen(activity);
        workout.delegate.getWorkoutStore().setWorkoutData(CircuitsMovementGroupDetailTest.workout());
        Fragment inWorkout = activity.getSupportFragmentManager().findFragmentByTag(InWorkoutFragment.Companion.tag());
        inWorkout.getChildFragmentManager().setFragmentResult("SET_EDIT_REQUEST_KEY",
                BundleKt.bundleOf(new Pair<>("SET_EDIT_RESULT_KEY", "group-1")));
        AppStart.runMainLooper(500);
        workout.requireView().findViewById(Screens.id(activity, "circuits_workout_play_pause")).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(754));
        workout.requireView().findViewById(Screens.id(activity, "inclass_circuits_workout_stop_button")).performClick();
        AppStart.runMainLooper(500);
        LeaveCircuitsWorkoutFragment screen = (LeaveCircuitsWorkoutFragment) inWorkout.getChildFragmentManager()
                .findFragmentByTag(LeaveCircuitsWorkoutFragment.Companion.getTAG());
        assertTrue("the leave screen is not shown", AppStart.shownFragments(activity).contains(screen));
        return screen;
    }

    private View view(LeaveCircuitsWorkoutFragment screen, String id) {
        return screen.requireView().findViewById(Screens.id(activity, id));
    }

    @Test
    public void leaveScreenShowsTheProgressAndResumes() throws Exception {
        LeaveCircuitsWorkoutFragment screen = show();
        assertNotNull("the leave screen is not injected", screen.delegate);
        assertEquals("Round 1, 12:34 of 12:34",
                ((TextView) view(screen, "leave_non_instructed_workout_card_subtitle")).getText().toString());

        view(screen, "leave_non_instructed_workout_resume_button").performClick();
        AppStart.runMainLooper(500);
        assertFalse("resume keeps the leave screen", screen.isAdded());
    }

    @Test
    public void backResumesTheWorkout() throws Exception {
        LeaveCircuitsWorkoutFragment screen = show();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("back keeps the leave screen", screen.isAdded());
    }

    @Test
    public void aFailedEndSaysSoAndStays() throws Exception {
        LeaveCircuitsWorkoutFragment screen = show();
        view(screen, "leave_non_instructed_workout_exit_button").performClick();
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals("Inclass circuits workout end error", ShadowToast.getTextOfLatestToast());
        assertTrue("a failed end leaves the screen", screen.isAdded());
        assertEquals(View.GONE, view(screen, "leave_non_instructed_activity_indicator").getVisibility());
    }
}
