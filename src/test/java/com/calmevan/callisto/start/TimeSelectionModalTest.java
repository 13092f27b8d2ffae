package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import shared.GoalTimeUnit;

/**
 * The time goal's hours/minutes modal, shown in the started MainActivity as its opener shows it
 * (the goals navigator's showTimePicker: newInstance(unit, value) on the activity's fragment manager
 * under the modal's tag; the select-goal-value screen doesn't build): it lists the column's values
 * with the opened one selected; a tap hands the value to the opener under the unit's result key and
 * closes the modal.
 */
@RunWith(StartRunner.class)
public class TimeSelectionModalTest {

    private final Map<String, Integer> results = new HashMap<>();

    private TimeSelectionModalFragment show(FragmentActivity activity, GoalTimeUnit unit, int value) {
        for (String key : new String[] {"hours-value-selected", "minutes-value-selected"}) {
            activity.getSupportFragmentManager().setFragmentResultListener(key, activity,
                    (requestKey, bundle) -> results.put(requestKey, bundle.getInt(requestKey, -1)));
        }
        TimeSelectionModalFragment modal = TimeSelectionModalFragment.Companion.newInstance(unit, value);
        modal.show(activity.getSupportFragmentManager(), TimeSelectionModalFragment.Companion.getTag());
        AppStart.runMainLooper(500);
        assertTrue("the modal is not shown: " + Screens.names(activity), AppStart.shownFragments(activity).contains(modal));
        return modal;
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
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TimeSelectionModalFragment modal = show(activity, GoalTimeUnit.HOURS, 2);

        assertEquals("the hours column does not offer 0 to 23", 24, rows(modal).getAdapter().getItemCount());
        assertTrue("the opened value is not selected", row(modal, "2 hours").isSelected());
        assertFalse("another value is selected", row(modal, "3 hours").isSelected());

        row(modal, "4 hours").performClick();
        AppStart.runMainLooper(1000);
        assertEquals("the opener does not get the hour", Integer.valueOf(4), results.get("hours-value-selected"));
        assertNull("a minutes result came with the hour", results.get("minutes-value-selected"));
        assertFalse("the modal stays after the tap", modal.isAdded());
    }

    @Test
    public void minutesAnswerUnderTheMinutesKey() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TimeSelectionModalFragment modal = show(activity, GoalTimeUnit.MINUTES, 30);

        assertEquals("the minutes column does not offer 0 to 59", 60, rows(modal).getAdapter().getItemCount());
        assertTrue("the opened minute is not selected", row(modal, "30 minutes").isSelected());

        row(modal, "31 minutes").performClick();
        AppStart.runMainLooper(1000);
        assertEquals("the opener does not get the minute", Integer.valueOf(31), results.get("minutes-value-selected"));
        assertNull("an hours result came with the minute", results.get("hours-value-selected"));
        assertFalse("the modal stays after the tap", modal.isAdded());
    }
}
