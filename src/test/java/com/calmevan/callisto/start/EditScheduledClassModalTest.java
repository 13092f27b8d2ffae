package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationTracker;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal;
import com.raltabex.dto.ScheduleType;

import java.util.Collections;

import o.EditScheduledClassDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The edit-scheduled-class modal, shown in the started MainActivity as its launcher shows it
 * (app.ScheduleInviteLauncher.showInviteModal: on the activity's fragment manager under the modal's
 * class name; ScheduledClassDetailsTest opens it from the scheduled class details' edit button), is
 * injected and shows its buttons; remove and reschedule hand the choice and the class's id to the
 * opener and close it, cancel only closes it.
 */
@RunWith(StartRunner.class)
public class EditScheduledClassModalTest {

    private final Bundle[] result = new Bundle[1];

    private EditScheduledClassModal show(FragmentActivity activity) {
        activity.getSupportFragmentManager().setFragmentResultListener(
                EditScheduledClassDelegate.REQUEST_KEY, activity, (key, bundle) -> result[0] = bundle);
        EditScheduledClassModal modal = EditScheduledClassModal.Companion.create(
                "class-1", null, ScheduleType.YourSchedule, new NavigationTracker(Collections.emptyList()),
                Collections.emptyList());
        modal.show(activity.getSupportFragmentManager(), "EditScheduledClassModal");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, EditScheduledClassModal.class));
        assertNotNull("the modal is not injected", modal.delegate);
        return modal;
    }

    private static View button(FragmentActivity activity, EditScheduledClassModal modal, String id) {
        View view = modal.requireView().findViewById(Screens.id(activity, id));
        assertTrue(id + " is not shown", view != null && view.isShown());
        return view;
    }

    @Test
    public void rescheduleHandsTheClassToTheOpener() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EditScheduledClassModal modal = show(activity);
        assertTrue("texts: " + AppStart.visibleTexts(modal.requireView()), AppStart.visibleTexts(modal.requireView())
                .contains(activity.getString(Screens.res(activity, "string", "edit_scheduled_class_remove_button_text"))));

        button(activity, modal, "edit_scheduled_class_reschedule_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after reschedule", modal.isAdded());
        assertNotNull("the opener got no result", result[0]);
        assertEquals(EditScheduledClassDelegate.ACTION_RESCHEDULE, result[0].getString(EditScheduledClassDelegate.KEY_ACTION));
        assertEquals("class-1", result[0].getString(EditScheduledClassDelegate.KEY_CLASS_ID));
    }

    @Test
    public void cancelSendsNothingRemoveSendsRemove() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        EditScheduledClassModal modal = show(activity);
        button(activity, modal, "edit_scheduled_class_cancel_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after cancel", modal.isAdded());
        assertNull("cancel handed a result to the opener", result[0]);

        modal = show(activity);
        button(activity, modal, "edit_scheduled_class_remove_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after remove", modal.isAdded());
        assertEquals(EditScheduledClassDelegate.ACTION_REMOVE, result[0].getString(EditScheduledClassDelegate.KEY_ACTION));
        assertEquals("class-1", result[0].getString(EditScheduledClassDelegate.KEY_CLASS_ID));
    }
}
