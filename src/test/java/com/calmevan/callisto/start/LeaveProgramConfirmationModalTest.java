package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The leave-program confirmation, made by its newInstance as its opener (app.InProgressModalNavigator's
 * showLeaveProgram, whose in-progress program screen doesn't build) makes it and shown in the started
 * MainActivity under its class name: it is injected and shows its title, message, leave and cancel.
 * Leaving goes to the GraphQL server, which can't be reached here: the request fails, the modal stays
 * and gives its buttons back. Cancel closes it.
 */
@RunWith(StartRunner.class)
public class LeaveProgramConfirmationModalTest {

    private LeaveProgramConfirmationModalFragment show(FragmentActivity activity) {
        LeaveProgramConfirmationModalFragment modal = LeaveProgramConfirmationModalFragment.Companion.newInstance("progress-1", 2);
        modal.show(activity.getSupportFragmentManager(), "LeaveProgramConfirmationModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, LeaveProgramConfirmationModalFragment.class));
        assertNotNull("the modal is not injected", modal.delegate);
        return modal;
    }

    private View view(FragmentActivity activity, LeaveProgramConfirmationModalFragment modal, String id) {
        return modal.requireView().findViewById(Screens.id(activity, id));
    }

    @Test
    public void showsItsQuestionAndStaysWhenLeavingFails() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LeaveProgramConfirmationModalFragment modal = show(activity);

        List<String> texts = AppStart.visibleTexts(modal.requireView());
        for (String name : new String[] {"leave_program_modal_title", "leave_program_modal_message",
                "leave_program_modal_button_primary", "leave_program_modal_button_secondary"}) {
            String text = activity.getString(Screens.res(activity, "string", name));
            assertTrue(name + " is not shown: " + texts, texts.contains(text));
        }
        assertFalse("the activity indicator shows before leaving",
                view(activity, modal, "modal_activity_indicator").isShown());

        view(activity, modal, "modal_primary_button").performClick();
        AppStart.runMainLooper(1000);
        assertTrue("the modal closes though leaving failed", modal.isAdded());
        assertTrue("the leave button is not given back after the failure",
                view(activity, modal, "modal_primary_button").isShown());
        assertFalse("the activity indicator stays after the failure",
                view(activity, modal, "modal_activity_indicator").isShown());
    }

    @Test
    public void cancelClosesIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        LeaveProgramConfirmationModalFragment modal = show(activity);
        view(activity, modal, "modal_secondary_button").performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after cancel", modal.isAdded());
    }
}
