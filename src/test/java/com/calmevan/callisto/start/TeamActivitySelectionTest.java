package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.core.os.BundleCompat;
import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.common.ActivitySelection;
import com.calmevan.social.team.activityselection.TeamActivitySelectionFragment;
import com.raltabex.dto.FitnessDiscipline;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The team activity selection modal, shown in the started MainActivity as its opener (the about-team
 * settings, which don't build) shows it: newInstance(the team's current selection) on the
 * fragment manager that listens for "team_activity_selection_result".
 */
@RunWith(StartRunner.class)
public class TeamActivitySelectionTest {

    private final List<ActivitySelection> results = new ArrayList<>();

    @Test
    public void theTeamsActivitiesAreShownAndTheChoiceReachesTheOpener() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamActivitySelectionFragment modal = show(activity, new ActivitySelection.IndividualSelection(Set.of(FitnessDiscipline.running)));
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the activities are not listed: " + texts,
                texts.containsAll(List.of("All activities", "Running", "Cycling", "Yoga", "Done")));

        assertTrue(ComposeScreens.click(modal.requireView(), "Cycling"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.click(modal.requireView(), "Done"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(new ActivitySelection.IndividualSelection(Set.of(FitnessDiscipline.running, FitnessDiscipline.cycling))), results);
        assertFalse("done leaves the modal: " + Screens.names(activity), modal.isAdded());
    }

    @Test
    public void takingOneOutOfAllKeepsTheOthersAndTheLastOneLeavesNone() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamActivitySelectionFragment modal = show(activity, ActivitySelection.All.INSTANCE);
        assertTrue(ComposeScreens.click(modal.requireView(), "Yoga"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.click(modal.requireView(), "Done"));
        AppStart.runMainLooper(1000);
        Set<FitnessDiscipline> allButYoga = EnumSet.allOf(FitnessDiscipline.class);
        allButYoga.remove(FitnessDiscipline.yoga);
        assertEquals(List.of(new ActivitySelection.IndividualSelection(allButYoga)), results);

        results.clear();
        modal = show(activity, new ActivitySelection.IndividualSelection(Set.of(FitnessDiscipline.walking)));
        assertTrue(ComposeScreens.click(modal.requireView(), "Walking"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.click(modal.requireView(), "All activities"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.click(modal.requireView(), "All activities"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.click(modal.requireView(), "Done"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(ActivitySelection.None.INSTANCE), results);
    }

    @Test
    public void backClosesWithoutAnAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamActivitySelectionFragment modal = show(activity, ActivitySelection.None.INSTANCE);
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the modal: " + Screens.names(activity), modal.isAdded());
        assertEquals(List.of(), results);
    }

    private TeamActivitySelectionFragment show(FragmentActivity activity, ActivitySelection selection) {
        TeamActivitySelectionFragment modal = TeamActivitySelectionFragment.newInstance(selection);
        activity.getSupportFragmentManager().setFragmentResultListener("team_activity_selection_result", activity,
                (key, bundle) -> results.add(BundleCompat.getParcelable(bundle, key, ActivitySelection.class)));
        modal.show(activity.getSupportFragmentManager(), null);
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, TeamActivitySelectionFragment.class) == modal);
        return modal;
    }
}
