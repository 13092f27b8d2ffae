package com.calmevan.callisto.start;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.virtualcoach.common.analytics.events.EducationModalEventDetails;
import com.calmevan.virtualcoach.plans.manageplan.education.VirtualCoachPlanEducationalModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import common.FragmentHelperNames;

/**
 * The plan's educational modal, shown in the started MainActivity as its opener (the coach's manage-plan
 * screen, which doesn't build) would: with its event details as the bound parameter, under its TAG. It is
 * injected, shows what a plan is, and its button closes it.
 */
@RunWith(StartRunner.class)
public class VirtualCoachPlanEducationalTest {

    @Test
    public void educationalModalShowsThePlanAndClosesOnGotIt() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachPlanEducationalModalFragment modal = FragmentHelperNames.withViewModelParameter(
                new VirtualCoachPlanEducationalModalFragment(),
                new EducationModalEventDetails(NavigationSource.None.INSTANCE, "Learn More"));
        modal.show(activity.getSupportFragmentManager(), VirtualCoachPlanEducationalModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);

        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachPlanEducationalModalFragment.class) == modal);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the modal's content is not shown: " + texts,
                texts.contains("Your personalized plan") && texts.contains("Got it"));

        assertTrue(ComposeScreens.click(modal.requireView(), "Got it"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after got it: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void educationalModalWithoutDetailsFallsBackToTheDefaultSource() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        VirtualCoachPlanEducationalModalFragment modal = new VirtualCoachPlanEducationalModalFragment();
        modal.show(activity.getSupportFragmentManager(), VirtualCoachPlanEducationalModalFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);

        assertTrue("the modal without details is not shown: " + Screens.names(activity),
                Screens.shown(activity, VirtualCoachPlanEducationalModalFragment.class) == modal);
        assertTrue(ComposeScreens.texts(modal.requireView()).contains("Your personalized plan"));
        assertTrue(ComposeScreens.click(modal.requireView(), "Close"));
        AppStart.runMainLooper(1000);
        assertFalse("the modal stays after close: " + Screens.names(activity), modal.isAdded());
    }
}
