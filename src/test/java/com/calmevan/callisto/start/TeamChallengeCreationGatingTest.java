package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction;
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import shared.ButtonState;

/**
 * The team's challenge creation gating, shown in the started MainActivity as its opener (the team
 * permissions screen, which doesn't build) would: newInstance(team, restriction) on the activity's back
 * stack, whose fragment manager awaits the "SETTINGS_PAGE_RESULT" answer. The teams' service can't be
 * reached here, so saving fails and says so.
 */
@RunWith(StartRunner.class)
public class TeamChallengeCreationGatingTest {

    private final List<Boolean> results = new ArrayList<>();

    @Test
    public void theChoiceIsShownAndAFailedSaveKeepsTheScreen() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamChallengeCreationGatingFragment screen = show(activity);
        List<String> texts = ComposeScreens.texts(screen.requireView());
        assertTrue("the choice is not shown: " + texts,
                texts.containsAll(List.of("Who can create challenges", "Admins only", "All active members", "Save")));
        assertEquals(ButtonState.DISABLED, screen.getViewModel().getViewState().getValue().getSaveButtonState());

        assertTrue(ComposeScreens.click(screen.requireView(), "Admins only"));
        AppStart.runMainLooper(500);
        assertEquals(ChallengeCreationRestriction.ADMINS_AND_SECONDARY_ADMINS, screen.getViewModel().getViewState().getValue().getRestriction());
        assertEquals(ButtonState.ENABLED, screen.getViewModel().getViewState().getValue().getSaveButtonState());

        assertTrue(ComposeScreens.click(screen.requireView(), "Save"));
        AppStart.runMainLooper(1000);
        assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast());
        assertTrue("a failed save leaves the screen", screen.isAdded());
        assertEquals(ButtonState.ENABLED, screen.getViewModel().getViewState().getValue().getSaveButtonState());
        assertEquals(List.of(), results);
    }

    @Test
    public void pickingTheCurrentChoiceAgainDisablesSaveAndBackAnswersWithoutToast() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamChallengeCreationGatingFragment screen = show(activity);
        assertTrue(ComposeScreens.click(screen.requireView(), "Admins only"));
        AppStart.runMainLooper(500);
        assertTrue(ComposeScreens.click(screen.requireView(), "All active members"));
        AppStart.runMainLooper(500);
        assertEquals(ButtonState.DISABLED, screen.getViewModel().getViewState().getValue().getSaveButtonState());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertEquals(List.of(false), results);
        assertFalse("back leaves the screen: " + Screens.names(activity), screen.isAdded());
    }

    private TeamChallengeCreationGatingFragment show(FragmentActivity activity) {
        TeamChallengeCreationGatingFragment screen = TeamChallengeCreationGatingFragment.Companion.newInstance(
                "team-1", ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS);
        activity.getSupportFragmentManager().setFragmentResultListener("SETTINGS_PAGE_RESULT", activity,
                (key, bundle) -> results.add(bundle.getBoolean(key)));
        Screens.showWithoutAnimations(activity, screen, TeamChallengeCreationGatingFragment.TAG);
        AppStart.runMainLooper(1000);
        assertSame("the screen is not shown: " + Screens.names(activity), screen,
                Screens.shown(activity, TeamChallengeCreationGatingFragment.class));
        return screen;
    }
}
