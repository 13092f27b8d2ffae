package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment;
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalParameter;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The recommended-schedule modal, made by its newInstance as a program's screen would (those screens
 * don't build) and shown in the started MainActivity, is injected and asks for the program's
 * schedule; it comes from the GraphQL server, which can't be reached here, so it shows the programs'
 * error card, whose button asks again (and fails again). Close closes it.
 */
@RunWith(StartRunner.class)
public class RecommendedScheduleModalTest {

    @Test
    public void showsTheErrorCardWhenTheScheduleFailsAndClosesOnClose() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        RecommendedScheduleModalFragment modal = RecommendedScheduleModalFragment.Companion.newInstance(
                new RecommendedScheduleModalParameter.UnjoinedProgram("Program 1"));
        modal.show(activity.getSupportFragmentManager(), "RecommendedScheduleModalFragment");
        AppStart.runMainLooper(1000);
        assertSame("the modal is not shown: " + Screens.names(activity),
                modal, Screens.shown(activity, RecommendedScheduleModalFragment.class));
        assertNotNull("the modal is not injected", modal.delegate);

        String body = activity.getString(Screens.res(activity, "string", "programs_error_body_text"));
        List<String> texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("the error card is not shown: " + texts, texts.contains(body));
        assertFalse("the activity indicator stays after the failure",
                modal.requireView().findViewById(Screens.id(activity, "modal_activity_indicator")).isShown());
        assertFalse("the schedule shows though it failed",
                modal.requireView().findViewById(Screens.id(activity, "schedule")).isShown());

        modal.requireView().findViewById(Screens.id(activity, "retry_button")).performClick();
        AppStart.runMainLooper(1000);
        texts = AppStart.visibleTexts(modal.requireView());
        assertTrue("the error card is not shown after asking again: " + texts, texts.contains(body));

        modal.requireView().findViewById(Screens.id(activity, "close")).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close", modal.isAdded());
    }
}
