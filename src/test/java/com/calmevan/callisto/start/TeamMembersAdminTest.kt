package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.moderation.ContentModerationModalFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.team.settings.teammates.TeamMembersAdminFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.settings.TeamSettingsFragment
import common.withArguments
import kotlinx.coroutines.launch
import o.TeamMemberPageValue
import o.TeamMemberUiState
import o.viewModelCoroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The team settings' "Manage members" row (TeamMembersAdminFragment over the team homepage opened
 * by the social notifications): the members' source stand-in fails, so the page says so; a removal
 * fails as the teams' service can't be reached, and a block asks the block-member modal first.
 */
@RunWith(StartRunner::class)
class TeamMembersAdminTest {

    private fun openMembersAdmin(): Triple<FragmentActivity, TeamHomepageFragment, TeamMembersAdminFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.TeamSettings(null))))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(3000)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        val settings = homepage.childFragmentManager.findFragmentByTag(TeamSettingsFragment.TAG) as TeamSettingsFragment
        assertTrue(ComposeScreens.click(settings.requireView(), "Manage members"))
        AppStart.runMainLooper(1500)
        val page = homepage.childFragmentManager.findFragmentByTag(TeamMembersAdminFragment.TAG)
        assertTrue("the members admin is not opened; shown: " + AppStart.shownFragments(activity), page is TeamMembersAdminFragment && page.isResumed)
        return Triple(activity, homepage, page as TeamMembersAdminFragment)
    }

    /** The members can't be loaded here: the error with "Try again", which asks again; "Back" leaves the page. */
    @Test
    fun manageMembersSaysWhenTheMembersCantLoadAndGoesBack() {
        val (_, homepage, page) = openMembersAdmin()
        val failed = listOf("Back", "Manage members", "Something went wrong. Please try again.", "Try again")
        assertEquals(failed, ComposeScreens.texts(page.requireView()))
        assertTrue(ComposeScreens.click(page.requireView(), "Try again"))
        AppStart.runMainLooper(1500)
        assertEquals(failed, ComposeScreens.texts(page.requireView()))
        assertTrue(ComposeScreens.click(page.requireView(), "Back"))
        AppStart.runMainLooper(1000)
        assertEquals(null, homepage.childFragmentManager.findFragmentByTag(TeamMembersAdminFragment.TAG))
    }

    /**
     * Removing a member fails (the teams' service can't be reached): the error toast, and no change;
     * blocking one first shows the block-member modal for them, and its cancel changes nothing.
     */
    @Test
    fun aFailedRemovalIsToldAndABlockWaitsForTheModal() {
        val (_, homepage, page) = openMembersAdmin()
        val viewModel = page.viewModel
        val scope = viewModelCoroutineScope(viewModel)
        scope.launch { viewModel.deleteTeamMember("u-9") }
        AppStart.runMainLooper(1000)
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(viewModel.hasChanges)

        val member = TeamMemberUiState(TeamMemberPageValue("u-9", "rider42", null, null, null), isAuthenticatedUser = false, isManageable = true)
        val block = scope.launch { viewModel.blockTeamMember(member) }
        AppStart.runMainLooper(1500)
        val modal = homepage.childFragmentManager.findFragmentByTag(ContentModerationModalFragment.TAG)
        assertTrue("the block-member modal is not shown", modal is ContentModerationModalFragment && modal.isAdded)
        assertTrue(ComposeScreens.texts((modal as ContentModerationModalFragment).requireView()).contains("Block rider42?"))
        assertFalse(block.isCompleted)
        assertTrue(ComposeScreens.click(modal.requireView(), "Cancel"))
        AppStart.runMainLooper(1500)
        assertTrue("the block still waits for the modal", block.isCompleted)
        assertFalse(viewModel.hasChanges)
    }
}
