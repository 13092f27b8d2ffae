package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.social.dto.user.TeamRole;
import com.calmevan.social.team.settings.deleteteam.TeamDeletionModalFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The team deletion modal, shown in the started MainActivity as its openers (the team settings, whose
 * screens don't build) show it: TeamDeletionModalFragment.create(role, name, team, user) on a fragment
 * manager that awaits its "TEAM_DELETION_RESULT_KEY" result. The teams' service can't be reached here,
 * so a deletion or leave request fails and the modal says so.
 */
@RunWith(StartRunner.class)
public class TeamDeletionTest {

    private final List<Serializable> results = new ArrayList<>();

    @Test
    public void adminIsAskedToDeleteTheTeamAndAFailedRequestIsShown() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamDeletionModalFragment modal = show(activity, TeamRole.ADMIN);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("the deletion is not asked: " + texts, texts.contains("Delete Morning Runners?") && texts.contains("Delete team"));

        assertTrue(ComposeScreens.click(modal.requireView(), "Delete team"));
        AppStart.runMainLooper(1000);
        assertTrue("the failure is not shown: " + ComposeScreens.texts(modal.requireView()),
                ComposeScreens.texts(modal.requireView()).contains("Something went wrong. Try again."));
        assertTrue("a failed deletion closes the modal", modal.isAdded());
        assertEquals(List.of(), results);

        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"));
        AppStart.runMainLooper(1000);
        assertFalse("cancel leaves the modal: " + Screens.names(activity), modal.isAdded());
        assertEquals(List.of(), results);
    }

    @Test
    public void memberIsAskedToLeaveAndBackClosesWithoutAnswer() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamDeletionModalFragment modal = show(activity, TeamRole.ACTIVE_MEMBER);
        List<String> texts = ComposeScreens.texts(modal.requireView());
        assertTrue("leaving is not asked: " + texts, texts.contains("Leave Morning Runners?") && texts.contains("Leave team"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the modal: " + Screens.names(activity), modal.isAdded());
        assertEquals(List.of(), results);
    }

    @Test
    public void aRoleWithNothingToLeaveIsReportedAndClosesWithItsRole() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        TeamDeletionModalFragment modal = show(activity, TeamRole.BANNED);
        assertTrue(ComposeScreens.click(modal.requireView(), "Leave team"));
        AppStart.runMainLooper(1000);
        assertEquals(List.of(TeamRole.BANNED), results);
        assertFalse(modal.isAdded());
    }

    private TeamDeletionModalFragment show(FragmentActivity activity, TeamRole role) {
        TeamDeletionModalFragment modal = TeamDeletionModalFragment.Companion.create(role, "Morning Runners", "team-1", "user-7");
        activity.getSupportFragmentManager().setFragmentResultListener("TEAM_DELETION_RESULT_KEY", activity,
                (key, bundle) -> results.add(bundle.getSerializable(key)));
        modal.show(activity.getSupportFragmentManager(), TeamDeletionModalFragment.Companion.getTag());
        AppStart.runMainLooper(1000);
        assertTrue("the modal is not shown: " + Screens.names(activity),
                Screens.shown(activity, TeamDeletionModalFragment.class) == modal);
        return modal;
    }
}
