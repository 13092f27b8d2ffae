package com.calmevan.callisto.start;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.treadpacetargetonboarding.walking.WalkingPaceTargetChangeDistanceUnitModalFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The walking pace targets' change-distance-unit modal, shown in the started MainActivity as its
 * opener (the walking pace target onboarding, which doesn't build) would. It lists the units of
 * measurement; the member's settings can't be read here, so none is marked, and a choice goes to
 * the settings API (which fails here, leaving the modal as it was).
 */
@RunWith(StartRunner.class)
public class WalkingPaceTargetChangeDistanceUnitTest {

    @Test
    public void modalListsTheDistanceUnitsToChooseFrom() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        WalkingPaceTargetChangeDistanceUnitModalFragment modal = new WalkingPaceTargetChangeDistanceUnitModalFragment();
        modal.show(activity.getSupportFragmentManager(), "WalkingPaceTargetChangeDistanceUnitModalFragment");
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, WalkingPaceTargetChangeDistanceUnitModalFragment.class) == modal);

        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue(texts.toString(), texts.contains("Units of measurement")
                && texts.contains("Imperial (mi, lb, ft)") && texts.contains("Metric (km, kg, cm)"));

        assertTrue("the metric row can't be chosen", ComposeScreens.click(modal.requireView(), "Metric (km, kg, cm)"));
        AppStart.runMainLooper(1000);
        assertTrue(modal.isAdded());
        assertTrue(ComposeScreens.texts(modal.requireView()).contains("Metric (km, kg, cm)"));
    }
}
