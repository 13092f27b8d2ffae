package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragment;
import com.calmevan.navigation.common.NavigationSource;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The instructed class's leave screen, shown in the started MainActivity as the in-class navigator
 * shows it (showLeaveWorkout: newInstance with where the class was opened from, added over the
 * class on the back stack): it asks whether to end the workout early; resume and back return to
 * the class; end leaves the workout, taking the class's screens off.
 */
@RunWith(StartRunner.class)
public class LeaveWorkoutTest {

    private FragmentActivity activity;
    private Fragment classScreen;

    private LeaveWorkoutFragment show() throws Exception {
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        classScreen = new Fragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, classScreen, "class").addToBackStack(null).commit();
        LeaveWorkoutFragment screen = LeaveWorkoutFragment.Companion.newInstance(NavigationSource.ClassDetails.INSTANCE, null);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, screen, LeaveWorkoutFragment.Companion.getTAG()).addToBackStack(null).commit();
        AppStart.runMainLooper(500);
        assertTrue("the leave screen is not shown", AppStart.shownFragments(activity).contains(screen));
        return screen;
    }

    @Test
    public void leaveScreenAsksAndResumes() throws Exception {
        LeaveWorkoutFragment screen = show();
        assertNotNull("the leave screen is not injected", screen.delegate);
        assertEquals(List.of("Inclass end workout early title", "Inclass end workout early subtitle",
                        "Inclass end workout early resume", "Inclass end workout early end"),
                AppStart.visibleTexts(screen.requireView()));

        screen.requireView().findViewById(Screens.id(activity, "leave_class_resume_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("resume keeps the leave screen", screen.isAdded());
        assertTrue("resume leaves the class", classScreen.isAdded());
    }

    @Test
    public void backResumesTheClass() throws Exception {
        LeaveWorkoutFragment screen = show();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(500);
        assertFalse("back keeps the leave screen", screen.isAdded());
        assertTrue("back leaves the class", classScreen.isAdded());
    }

    @Test
    public void endLeavesTheWorkout() throws Exception {
        LeaveWorkoutFragment screen = show();
        screen.requireView().findViewById(Screens.id(activity, "leave_class_exit_button")).performClick();
        AppStart.runMainLooper(500);
        assertFalse("end keeps the leave screen", screen.isAdded());
        assertFalse("end keeps the class", classScreen.isAdded());
    }
}
