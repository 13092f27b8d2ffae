package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragment;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The circuits workout's leave screen, shown in the started MainActivity as the in-class navigator
 * shows it (showLeaveCircuitsWorkout: newInstance, added over the workout on the back stack), is
 * injected and tells how far the workout got; resume and back return to the workout; end asks the
 * server to end the workout, and when that fails (no request leaves the app here) it says so and
 * stays.
 */
@RunWith(StartRunner.class)
public class LeaveCircuitsWorkoutTest {

    private FragmentActivity activity;

    private LeaveCircuitsWorkoutFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LeaveCircuitsWorkoutFragment screen = LeaveCircuitsWorkoutFragment.Companion.newInstance(
                "circuits-workout-1", 1800, 754, 3L, new DateTime(2026, 1, 5, 7, 30));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, LeaveCircuitsWorkoutFragment.Companion.getTAG())
                .addToBackStack(null)
                .commit();
        AppStart.runMainLooper(500);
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
        assertEquals("Round 3, 12:34 of 30:00",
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
