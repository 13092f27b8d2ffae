package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.freestyle.leaveFreestyle.LeaveFreestyleWorkoutFragment;
import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.ui.digital.modal.AlertModal;

import o.WorkoutType;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The freestyle workout's leave screen, shown in the started MainActivity as the in-class navigator
 * shows it (showLeaveFreestyleWorkout: newInstance, added over the workout on the back stack), is
 * injected and names the workout's kind; resume and back return to the workout; end with no
 * running workout ends nothing; end of a running workout asks the server, and when that fails (no
 * request leaves the app here) the end error alert shows, whose primary button tries again.
 */
@RunWith(StartRunner.class)
public class LeaveFreestyleWorkoutTest {

    private FragmentActivity activity;

    private LeaveFreestyleWorkoutFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LeaveFreestyleWorkoutFragment screen = LeaveFreestyleWorkoutFragment.Factory.newInstance(
                WorkoutType.Running, NavigationSource.ClassDetails.INSTANCE, 754L, new DateTime(2026, 1, 5, 7, 30));
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, LeaveFreestyleWorkoutFragment.Factory.tag())
                .addToBackStack(null)
                .commit();
        AppStart.runMainLooper(500);
        assertTrue("the leave screen is not shown", AppStart.shownFragments(activity).contains(screen));
        return screen;
    }

    private View view(LeaveFreestyleWorkoutFragment screen, String id) {
        return screen.requireView().findViewById(Screens.id(activity, id));
    }

    private AlertModal awaitAlert() throws Exception {
        for (int i = 0; i < 100 && Screens.shown(activity, AlertModal.class) == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        return Screens.shown(activity, AlertModal.class);
    }

    @Test
    public void leaveScreenNamesTheWorkoutAndResumes() throws Exception {
        LeaveFreestyleWorkoutFragment screen = show();
        assertNotNull("the leave screen is not injected", screen.delegate);
        assertEquals("Running",
                ((TextView) view(screen, "leave_non_instructed_workout_card_title")).getText().toString());
        assertEquals(View.GONE, view(screen, "leave_non_instructed_workout_card_subtitle").getVisibility());

        view(screen, "leave_non_instructed_workout_resume_button").performClick();
        AppStart.runMainLooper(500);
        assertFalse("resume keeps the leave screen", screen.isAdded());
    }

    @Test
    public void backResumesTheWorkout() throws Exception {
        LeaveFreestyleWorkoutFragment screen = show();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("back keeps the leave screen", screen.isAdded());
    }

    @Test
    public void endWithoutARunningWorkoutEndsNothing() throws Exception {
        LeaveFreestyleWorkoutFragment screen = show();
        view(screen, "leave_non_instructed_workout_exit_button").performClick();
        AppStart.runMainLooper(500);
        assertNull("an end with no workout asked the server", Screens.shown(activity, AlertModal.class));
        assertTrue(screen.isAdded());
        assertEquals(View.GONE, view(screen, "leave_non_instructed_activity_indicator").getVisibility());
    }

    @Test
    public void aFailedEndShowsTheErrorAndTriesAgain() throws Exception {
        LeaveFreestyleWorkoutFragment screen = show();
        screen.delegate.getSession().setWorkoutId("freestyle-workout-1");
        view(screen, "leave_non_instructed_workout_exit_button").performClick();
        AlertModal alert = awaitAlert();
        assertNotNull("a failed end says nothing: " + Screens.names(activity), alert);
        assertTrue(AppStart.visibleTexts(alert.requireView()).toString(),
                AppStart.visibleTexts(alert.requireView()).contains("Freestyle end workout offline error title"));
        assertTrue("a failed end leaves the screen", screen.isAdded());
        assertEquals(View.GONE, view(screen, "leave_non_instructed_activity_indicator").getVisibility());
        assertTrue(view(screen, "leave_non_instructed_workout_exit_button").isEnabled());

        alert.requireView().findViewById(Screens.id(activity, "modal_primary_button")).performClick();
        AppStart.runMainLooper(500);
        AlertModal again = awaitAlert();
        assertNotNull("the error's primary button does not try again", again);
        assertTrue(alert != again);
    }
}
