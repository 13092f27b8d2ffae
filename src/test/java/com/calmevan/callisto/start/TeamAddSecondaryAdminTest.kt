package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.team.secondaryadmin.addadmin.TeamAddSecondaryAdminFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsViewModel
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.TeamAddSecondaryAdminViewModel

/**
 * The add-secondary-admin modal, shown over the team's settings as its openers (the team homepage and
 * overview, which don't build) would. The teams' service can't be reached here, so the team's members
 * fail to load and the modal says so, with a retry; cancel and back close it.
 */
@RunWith(StartRunner::class)
class TeamAddSecondaryAdminTest {

    @Test
    fun itIsOpenedForTheTeamAndAFailedLoadIsShown() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val permissions = TeamPermissionsFragment()
            .withArguments(TeamPermissionsViewModel.Parameter("team-1", ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS))
        Screens.showWithoutAnimations(activity, permissions, TeamPermissionsFragment.TAG)
        AppStart.runMainLooper(1000)

        var modal = open(activity, permissions)
        assertEquals("team-1", modal.viewModel.parameter.teamId)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the failed load is not shown: $texts",
            texts.containsAll(listOf("Add a secondary admin", "Couldn't load the team's members.", "Try again", "Cancel")))
        assertTrue(ComposeScreens.click(modal.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertEquals(TeamAddSecondaryAdminViewModel.State.Failed, modal.viewModel.state.value)

        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"))
        AppStart.runMainLooper(1000)
        assertFalse("cancel leaves the modal: " + Screens.names(activity), modal.isAdded)

        modal = open(activity, permissions)
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the modal: " + Screens.names(activity), modal.isAdded)
        assertTrue("back closes only the modal, not the settings page under it", permissions.isAdded)
    }

    private fun open(activity: FragmentActivity, permissions: TeamPermissionsFragment): TeamAddSecondaryAdminFragment {
        TeamAddSecondaryAdminFragment()
            .withArguments(TeamAddSecondaryAdminViewModel.Parameter("team-1"))
            .show(activity.supportFragmentManager, TeamAddSecondaryAdminFragment.TAG)
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, TeamAddSecondaryAdminFragment::class.java)
        assertNotNull("the modal is not opened: " + Screens.names(activity), modal)
        return modal!!
    }
}
