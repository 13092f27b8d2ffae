package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.calmevan.goals.selectgoal.SelectGoalValueFragment;
import com.calmevan.goals.dto.GoalType;

/**
 * The time goal's hours/minutes modal, opened from the app's start by the time goal's select-goal-value
 * screen (SelectGoalValueTest.show: the activity_goal link, the manage-goals dialog, the time goal type),
 * whose hours and minutes options open it with their value: it lists the column's values with the
 * opened one selected; a tap hands the value to the screen under the unit's result key and closes it.
 */
@RunWith(StartRunner.class)
public class TimeSelectionModalTest {

    private final SelectGoalValueTest goals = new SelectGoalValueTest();
    private SelectGoalValueFragment screen;

    /** Opens the time goal's select-goal-value screen from the app's start, then the modal from its [option]. */
    private TimeSelectionModalFragment show(String option) {
        screen = goals.show(GoalType.TIME);
        return reopen(option);
    }

    private TimeSelectionModalFragment reopen(String option) {
        goals.option(screen, option).performClick();
        AppStart.runMainLooper(500);
        TimeSelectionModalFragment modal = Screens.shown(goals.activity, TimeSelectionModalFragment.class);
        assertNotNull("the modal is not shown: " + Screens.names(goals.activity), modal);
        return modal;
    }

    private List<String> options() {
        return AppStart.visibleTexts(goals.options(screen));
    }

    private static RecyclerView rows(TimeSelectionModalFragment modal) {
        return modal.requireView().findViewById(Screens.id(modal.requireContext(), "pick_time_recycler"));
    }

    private static TextView row(TimeSelectionModalFragment modal, String text) {
        RecyclerView rows = rows(modal);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
        }
        throw new AssertionError("no row " + text + " in " + AppStart.visibleTexts(rows));
    }

    @Test
    public void hoursListTheirValuesAndATapHandsTheHourToTheOpener() throws Exception {
        TimeSelectionModalFragment modal = show("0 h");
        assertEquals("the hours column does not offer 0 to 23", 24, rows(modal).getAdapter().getItemCount());
        row(modal, "2 hours").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after the tap", modal.isAdded());
        assertTrue("the screen does not get the hour: " + options(), options().containsAll(List.of("2 h", "0 min")));

        modal = reopen("2 h");
        assertTrue("the opened value is not selected", row(modal, "2 hours").isSelected());
        assertFalse("another value is selected", row(modal, "3 hours").isSelected());
        row(modal, "4 hours").performClick();
        AppStart.runMainLooper(1000);
        assertTrue("the screen does not get the hour: " + options(), options().containsAll(List.of("4 h", "0 min")));
    }

    @Test
    public void minutesAnswerUnderTheMinutesKey() throws Exception {
        TimeSelectionModalFragment modal = show("0 min");
        assertEquals("the minutes column does not offer 0 to 59", 60, rows(modal).getAdapter().getItemCount());
        assertTrue("the opened minute is not selected", row(modal, "0 minutes").isSelected());

        row(modal, "4 minutes").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after the tap", modal.isAdded());
        assertTrue("the screen does not get the minute: " + options(), options().containsAll(List.of("0 h", "4 min")));
    }
}
