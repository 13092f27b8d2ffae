package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.JoinedProgramDetailsModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The joined-program details modal, made by its newInstance as its opener (app.InProgressModalNavigator's
 * showProgramDetails, whose in-progress program screen doesn't build) makes it and shown in the started
 * MainActivity under its class name, is injected and asks for the program's details; they come from the
 * GraphQL server, which can't be reached here, so it shows the programs' error card, whose button asks
 * again (and fails again). Close closes it.
 */
@RunWith(StartRunner.class)
public class JoinedProgramDetailsModalTest {

    @Test
    public void showsTheErrorCardWhenTheDetailsFailAndClosesOnClose() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        JoinedProgramDetailsModalFragment modal = JoinedProgramDetailsModalFragment.Companion.newInstance("program-1", 3);
        modal.show(activity.getSupportFragmentManager(), "JoinedProgramDetailsModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, JoinedProgramDetailsModalFragment.class));
        assertNotNull("the modal is not injected", modal.delegate);

        String body = activity.getString(Screens.res(activity, "string", "programs_error_body_text"));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("the error card is not shown: " + texts, texts.contains(body));
        View indicator = modal.requireView().findViewById(Screens.id(activity, "modal_activity_indicator"));
        assertFalse("the activity indicator stays after the failure", indicator.isShown());
        assertFalse("the title shows though the details failed",
                modal.requireView().findViewById(Screens.id(activity, "title")).isShown());

        modal.requireView().findViewById(Screens.id(activity, "retry_button")).performClick();
        AppStart.runMainLooper(1000);
        texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("the error card is not shown after asking again: " + texts, texts.contains(body));

        modal.requireView().findViewById(Screens.id(activity, "close")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close", modal.isAdded());
    }
}
