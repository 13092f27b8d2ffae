package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.virtualcoach.plans.manageplan.optout.VirtualCoachOptOutConfirmationFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/**
 * The plan's opt-out confirmation, shown in the started MainActivity as its opener (the coach's
 * manage-plan screen's navigator, which nothing reached from the start opens) would, under its TAG: it asks before the plan ends. Ending
 * the plan goes to the coach's plan service; the request fails here, so the modal shows the coach's
 * error toast and stays, asking again. Keeping the plan closes it.
 */
@RunWith(StartRunner.class)
public class VirtualCoachOptOutConfirmationTest {

    @Test
    public void optOutAsksFirstAndShowsTheErrorWhenEndingFails() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachOptOutConfirmationFragment modal = show(activity);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the confirmation is not shown: " + texts,
                texts.contains("End your plan?") && texts.contains("End plan") && texts.contains("Keep my plan"));
        assertEquals("a toast shows before any answer", 0, ShadowToast.shownToastCount());

        assertTrue(ComposeScreens.click(modal.requireView(), "End plan"));
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue("the failed end shows no error toast", ShadowToast.showedToast(
                activity.getString(Screens.res(activity, "string", "virtual_coach_generic_error_toast"))));
        assertTrue("the modal closes though the plan did not end", modal.isAdded());
    }

    @Test
    public void keepingThePlanClosesTheConfirmation() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachOptOutConfirmationFragment modal = show(activity);

        assertTrue(ComposeScreens.click(modal.requireView(), "Keep my plan"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after keep my plan: " + Screens.names(activity), modal.isAdded());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    private static VirtualCoachOptOutConfirmationFragment show(FragmentActivity activity) {
        VirtualCoachOptOutConfirmationFragment modal = new VirtualCoachOptOutConfirmationFragment();
        modal.show(activity.getSupportFragmentManager(), VirtualCoachOptOutConfirmationFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachOptOutConfirmationFragment.class) == modal);
        return modal;
    }
}
