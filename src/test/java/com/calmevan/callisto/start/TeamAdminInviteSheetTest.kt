package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragment
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragmentViewModel
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.ButtonState

/**
 * The team role invitation sheet, shown in the started MainActivity as its opener (the notifications
 * page, for a team role invitation's notification; it doesn't build) would: with the invitation as its
 * parameter, under its TAG on the activity's fragment manager. The teams' service can't be reached
 * here, so an answer fails, is shown, and the sheet stays to answer again.
 */
@RunWith(StartRunner::class)
class TeamAdminInviteSheetTest {

    @Test
    fun theInvitationIsShownAndAFailedAnswerKeepsTheSheet() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val invite = SubPageToOpen.TeamRoleInvitation("team-1", TeamRole.SECONDARY_ADMIN, "Morning Runners", "Ada", null)
        val sheet = TeamAdminInviteBottomSheetFragment()
            .withArguments(TeamAdminInviteBottomSheetFragmentViewModel.Parameter(invite))
        sheet.show(activity.supportFragmentManager, TeamAdminInviteBottomSheetFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the sheet is not shown: " + Screens.names(activity),
            Screens.shown(activity, TeamAdminInviteBottomSheetFragment::class.java) === sheet)
        val texts = ComposeScreens.texts(sheet.requireView())
        assertTrue("the invitation is not shown: $texts", texts.containsAll(
            listOf("Ada invited you to be a secondary admin of Morning Runners", "Accept", "Decline")))

        for (answer in listOf("Accept", "Decline")) {
            ShadowToast.reset()
            assertTrue(ComposeScreens.click(sheet.requireView(), answer))
            repeat(50) {
                if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(20); AppStart.runMainLooper(20) }
            }
            assertEquals("Something went wrong. Try again.", ShadowToast.getTextOfLatestToast())
            AppStart.runMainLooper(500)
            assertTrue("a failed answer leaves the sheet", sheet.isAdded)
            val state = sheet.boundViewModel.get().stateFlow.value
            assertEquals(ButtonState.ENABLED, state.acceptButtonState)
            assertEquals(ButtonState.ENABLED, state.declineButtonState)
        }

        // A taken answer closes the sheet through the view model, which finds it by its TAG.
        sheet.boundViewModel.get().dismissModal()
        AppStart.runMainLooper(1000)
        assertFalse("the sheet is not closed: " + Screens.names(activity), sheet.isAdded)
    }
}
