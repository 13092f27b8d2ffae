package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationTracker;
import com.calmevan.schedule.core.common.dto.invites.InviteId;
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal;
import com.raltabex.dto.ScheduleType;

import java.util.Collections;
import java.util.List;

import shared.ModalDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The remove-scheduled-class modal, shown in the started MainActivity as its opener shows it
 * (o.ActivityRemoveClassNavigator.showRemoveDialog, which doesn't build: on the activity's fragment
 * manager under the modal's class name), is injected and shows a class's or an invite's copy; remove
 * sends the removal to the schedule service, whose request fails here, so the modal closes without
 * telling the opener the class is gone; cancel closes it without a request.
 */
@RunWith(StartRunner.class)
public class RemoveScheduledClassModalTest {

    private final Bundle[] result = new Bundle[1];

    private RemoveScheduledClassModal show(FragmentActivity activity, InviteId inviteId) {
        activity.getSupportFragmentManager().setFragmentResultListener(
                ModalDelegate.REQUEST_KEY, activity, (key, bundle) -> result[0] = bundle);
        RemoveScheduledClassModal modal = RemoveScheduledClassModal.Factory.newInstance(
                new NavigationTracker(Collections.emptyList()), "class-1", inviteId, ScheduleType.YourSchedule,
                Collections.emptyList());
        modal.show(activity.getSupportFragmentManager(), "RemoveScheduledClassModal");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, RemoveScheduledClassModal.class));
        assertNotNull("the modal is not injected", modal.delegate);
        return modal;
    }

    private static View button(FragmentActivity activity, RemoveScheduledClassModal modal, String id) {
        View view = modal.requireView().findViewById(Screens.id(activity, id));
        assertTrue(id + " is not shown", view != null && view.isShown());
        return view;
    }

    private static String text(FragmentActivity activity, String name) {
        return activity.getString(Screens.res(activity, "string", name));
    }

    @Test
    public void removeFailsAtTheServerAndClosesWithoutAResult() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        RemoveScheduledClassModal modal = show(activity, null);
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("texts: " + texts, texts.contains(text(activity, "remove_scheduled_class_title")));

        button(activity, modal, "remove_scheduled_class_remove_button").performClick();
        for (int i = 0; i < 100 && modal.isAdded(); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertFalse("the modal stays after the removal failed", modal.isAdded());
        assertNull("a failed removal was handed to the opener", result[0]);
    }

    @Test
    public void anInviteShowsItsCopyAndCancelCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        RemoveScheduledClassModal modal = show(activity, new InviteId("invite-1"));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("texts: " + texts, texts.contains(text(activity, "remove_invite_copy")));

        button(activity, modal, "remove_scheduled_class_cancel_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after cancel", modal.isAdded());
        assertNull(result[0]);
    }
}
