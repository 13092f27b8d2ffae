package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationTracker;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet;
import com.raltabex.dto.ScheduleType;

import java.util.Collections;

import o.EditScheduledClassDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The edit-scheduled-class sheet, shown in the started MainActivity as its opener shows it
 * (o.ScheduledClassInviteLauncher.showEditScheduledClass, which doesn't build: on the activity's
 * fragment manager under the sheet's class name), is injected and shows its buttons; remove and
 * reschedule hand the choice and the class's id to the opener and close it, cancel only closes it.
 */
@RunWith(StartRunner.class)
public class EditScheduledClassTest {

    private final Bundle[] result = new Bundle[1];

    private EditScheduledClassBottomSheet show(FragmentActivity activity, ScheduleType type) {
        activity.getSupportFragmentManager().setFragmentResultListener(
                EditScheduledClassDelegate.REQUEST_KEY, activity, (key, bundle) -> result[0] = bundle);
        EditScheduledClassBottomSheet sheet = EditScheduledClassBottomSheet.Companion.newInstance(
                "class-1", null, type, new NavigationTracker(Collections.emptyList()), Collections.emptyList());
        sheet.show(activity.getSupportFragmentManager(), "EditScheduledClassBottomSheet");
        AppStart.runMainLooper(500);
        assertTrue("the sheet is not shown: " + Screens.names(activity), sheet.isAdded() && sheet.requireView().isShown());
        assertNotNull("the sheet is not injected", sheet.delegate);
        return sheet;
    }

    private static View button(FragmentActivity activity, EditScheduledClassBottomSheet sheet, String id) {
        View view = sheet.requireView().findViewById(Screens.id(activity, id));
        assertTrue(id + " is not shown", view != null && view.isShown());
        return view;
    }

    @Test
    public void rescheduleHandsTheClassToTheOpener() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EditScheduledClassBottomSheet sheet = show(activity, ScheduleType.YourSchedule);
        assertNull("the member's own schedule shows the plain sheet",
                sheet.requireView().findViewById(Screens.id(activity, "edit_scheduled_class_title")));
        button(activity, sheet, "edit_scheduled_class_remove_button");
        button(activity, sheet, "edit_scheduled_class_cancel_button");

        button(activity, sheet, "edit_scheduled_class_reschedule_button").performClick();
        AppStart.runMainLooper(500);
        assertFalse("the sheet stays after reschedule", sheet.isAdded());
        assertNotNull("the opener got no result", result[0]);
        assertEquals(EditScheduledClassDelegate.ACTION_RESCHEDULE, result[0].getString(EditScheduledClassDelegate.KEY_ACTION));
        assertEquals("class-1", result[0].getString(EditScheduledClassDelegate.KEY_CLASS_ID));
    }

    @Test
    public void studioScheduleShowsDetailsCancelSendsNothingRemoveSendsRemove() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EditScheduledClassBottomSheet sheet = show(activity, ScheduleType.Raltabex);
        button(activity, sheet, "edit_scheduled_class_title");

        button(activity, sheet, "edit_scheduled_class_cancel_button").performClick();
        AppStart.runMainLooper(500);
        assertFalse("the sheet stays after cancel", sheet.isAdded());
        assertNull("cancel handed a result to the opener", result[0]);

        sheet = show(activity, ScheduleType.Raltabex);
        button(activity, sheet, "edit_scheduled_class_remove_button").performClick();
        AppStart.runMainLooper(500);
        assertFalse("the sheet stays after remove", sheet.isAdded());
        assertEquals(EditScheduledClassDelegate.ACTION_REMOVE, result[0].getString(EditScheduledClassDelegate.KEY_ACTION));
        assertEquals("class-1", result[0].getString(EditScheduledClassDelegate.KEY_CLASS_ID));
    }
}
