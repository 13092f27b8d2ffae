package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.goals.dto.GoalType;
import com.calmevan.goals.selectgoal.SelectGoalValueFragment;
import com.calmevan.goals.selectgoal.extreme.ExtremeGoalModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The extreme goal warning, opened from the app's start by the select-goal-value screen
 * (SelectGoalValueTest.show: the activity_goal link, the manage-goals dialog, the workouts goal type)
 * when its set goal is above the type's threshold: it says the goal is very high; its CTA hands
 * "extreme-goal-accepted" to the screen, which sets the goal, and closes, while back closes it
 * without an answer.
 */
@RunWith(StartRunner.class)
public class ExtremeGoalModalTest {

    private final SelectGoalValueTest goals = new SelectGoalValueTest();
    private SelectGoalValueFragment screen;

    /** Opens the workouts goal's select-goal-value screen from the app's start and sets a goal above its threshold. */
    private ExtremeGoalModalFragment show() {
        screen = goals.show(GoalType.WORKOUTS);
        EditText entry = goals.options(screen).findViewById(Screens.id(goals.activity, "enter_workouts_edit_text"));
        entry.setText("12");
        AppStart.runMainLooper(200);
        goals.setGoal(screen).performClick();
        AppStart.runMainLooper(1000);
        ExtremeGoalModalFragment modal = Screens.shown(goals.activity, ExtremeGoalModalFragment.class);
        assertNotNull("the modal is not shown: " + Screens.names(goals.activity), modal);
        return modal;
    }

    /** Runs the main looper until a toast shows: the screen saves off the main thread. */
    private static void awaitToast() throws InterruptedException {
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    private static String string(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void theWarningsCtaAcceptsTheGoal() throws Exception {
        ExtremeGoalModalFragment modal = show();
        FragmentActivity activity = goals.activity;
        assertEquals("the warning's texts are not shown",
                List.of(string(activity, "extreme_goal_modal_title"), string(activity, "extreme_goal_modal_subtitle"),
                        string(activity, "extreme_goal_modal_cta_text")),
                AppStart.visibleTexts(modal.requireView()));

        modal.requireView().findViewById(Screens.id(activity, "extreme_goal_cta")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after its CTA", modal.isAdded());
        // Told the goal is accepted, the screen sets it; the goals API fails here, so it says so.
        awaitToast();
        assertEquals("Your goal could not be saved. Try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backClosesItWithoutAnAnswer() throws Exception {
        ExtremeGoalModalFragment modal = show();
        goals.activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after back", modal.isAdded());
        awaitToast();
        assertNull("back accepted the goal", ShadowToast.getTextOfLatestToast());
        assertTrue("the screen closed with the modal", screen.isAdded());
    }
}
