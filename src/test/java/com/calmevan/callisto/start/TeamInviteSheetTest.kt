package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragment
import com.calmevan.social.teams.invitations.TeamInviteBottomSheetFragmentViewModel.Parameter.DismissalBehavior
import com.calmevan.social.teams.invitations.TeamInviteData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import shared.TeamInviteSource

/**
 * The team invitation sheet, opened in the started MainActivity through TeamInviteBottomSheetFragment.show
 * as its openers would (none builds). The teams' service can't be reached here, so an answer fails and
 * the sheet says so and stays; "view team" opens the team's preview; an ended challenge's invitation
 * can only be closed.
 */
@RunWith(StartRunner::class)
class TeamInviteSheetTest {

    @Test
    fun aFailedAnswerIsShownAndViewTeamOpensThePreview() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val sheet = show(activity, challengeName = null, ended = false)
        val texts = ComposeScreens.texts(sheet.requireView())
        assertTrue("the invitation is not shown: $texts",
            texts.containsAll(listOf("Ada invited you to join Morning Runners", "Accept", "Decline", "View team")))

        assertTrue(ComposeScreens.click(sheet.requireView(), "Accept"))
        AppStart.runMainLooper(1000)
        assertTrue("the failure is not shown: " + ComposeScreens.texts(sheet.requireView()),
            ComposeScreens.texts(sheet.requireView()).contains("Something went wrong. Please try again."))
        assertTrue("a failed answer closes the sheet", sheet.isAdded)

        assertTrue(ComposeScreens.click(sheet.requireView(), "View team"))
        AppStart.runMainLooper(1000)
        assertNotNull("the team's preview is not opened: " + Screens.names(activity), Screens.shown(activity, TeamPreviewFragment::class.java))
        assertFalse("the sheet stays over the preview", sheet.isAdded)
    }

    @Test
    fun anEndedChallengesInvitationCanOnlyBeClosed() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val sheet = show(activity, challengeName = "June Miles", ended = true)
        val texts = ComposeScreens.texts(sheet.requireView())
        assertTrue("the ended challenge is not said: $texts", texts.containsAll(listOf(
            "Ada invited you to join Morning Runners for the June Miles challenge", "This challenge has ended.", "Close")))
        assertFalse(texts.contains("Accept"))
        assertTrue(ComposeScreens.click(sheet.requireView(), "Close"))
        AppStart.runMainLooper(1000)
        assertFalse("close leaves the sheet: " + Screens.names(activity), sheet.isAdded)
    }

    private fun show(activity: FragmentActivity, challengeName: String?, ended: Boolean): TeamInviteBottomSheetFragment {
        val invite = TeamInviteData(
            "team-1", "Morning Runners", "Ada", "user-2", null, TeamInviteSource.NOTIFICATION, TeamType.PUBLIC,
            challengeId = challengeName?.let { "challenge-1" }, challengeName = challengeName,
        )
        TeamInviteBottomSheetFragment.show(invite, activity.supportFragmentManager, DismissalBehavior.DISMISS_SHEET, ended)
        AppStart.runMainLooper(1000)
        val sheet = Screens.shown(activity, TeamInviteBottomSheetFragment::class.java)
        assertNotNull("the sheet is not shown: " + Screens.names(activity), sheet)
        return sheet!!
    }
}
