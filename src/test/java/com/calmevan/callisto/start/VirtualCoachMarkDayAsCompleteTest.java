package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.guidance.dto.GuidanceDayStatus;
import com.calmevan.virtualcoach.common.nav.args.MarkDayAsCompleteData;
import com.calmevan.virtualcoach.common.nav.args.MarkDayAsCompleteKineticIconDataModel;
import com.calmevan.virtualcoach.common.nav.args.MarkDayAsCompleteModalArgs;
import com.calmevan.virtualcoach.common.nav.args.MarkDayAsCompleteSegment;
import com.calmevan.virtualcoach.plans.markdayascomplete.VirtualCoachMarkDayAsCompleteModalFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The coach's mark-day-as-complete modal, shown in the started MainActivity as its opener (the coach's
 * home, which doesn't build) would: its arguments under "mark_day_as_complete_args", under its TAG. It
 * asks first, naming the day's focus and segments; nothing is sent until the member confirms. The
 * confirmed request fails here, so the modal shows the coach's error toast and stays; cancel closes it.
 */
@RunWith(StartRunner.class)
public class VirtualCoachMarkDayAsCompleteTest {

    @Test
    public void markingTheDayAsksFirstAndShowsTheErrorWhenItFails() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachMarkDayAsCompleteModalFragment modal = show(activity);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the confirmation is not shown: " + texts, texts.contains("Mark Upper Body Strength as complete?")
                && texts.contains("Ride") && texts.contains("Stretch") && texts.contains("Mark as complete"));
        AppStart.runMainLooper(1000);
        assertEquals("something happened before the member confirmed", 0, ShadowToast.shownToastCount());

        assertTrue(ComposeScreens.click(modal.requireView(), "Mark as complete"));
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue("the failed request shows no error toast", ShadowToast.showedToast(
                activity.getString(Screens.res(activity, "string", "virtual_coach_generic_error_toast"))));
        assertTrue("the modal closes though the day was not marked", modal.isAdded());
        // The request's end recomposes the modal: let that frame run, so that no Compose frame is left
        // pending for the tests that follow in this JVM.
        Thread.sleep(200);
        AppStart.runMainLooper(1000);
    }

    @Test
    public void cancelClosesWithoutMarking() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachMarkDayAsCompleteModalFragment modal = show(activity);

        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after cancel: " + Screens.names(activity), modal.isAdded());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static VirtualCoachMarkDayAsCompleteModalFragment show(FragmentActivity activity) {
        MarkDayAsCompleteData data = new MarkDayAsCompleteData(null, Arrays.asList(
                new MarkDayAsCompleteSegment("Ride", new MarkDayAsCompleteKineticIconDataModel("cycling"), "rec-1"),
                new MarkDayAsCompleteSegment("Stretch", new MarkDayAsCompleteKineticIconDataModel("stretching"), "rec-2")));
        Bundle arguments = new Bundle();
        arguments.putParcelable("mark_day_as_complete_args", new MarkDayAsCompleteModalArgs(
                "day-3", "Upper Body Strength", false, GuidanceDayStatus.NOT_TAKEN, data));
        VirtualCoachMarkDayAsCompleteModalFragment modal = new VirtualCoachMarkDayAsCompleteModalFragment();
        modal.setArguments(arguments);
        modal.show(activity.getSupportFragmentManager(), VirtualCoachMarkDayAsCompleteModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachMarkDayAsCompleteModalFragment.class) == modal);
        return modal;
    }
}
