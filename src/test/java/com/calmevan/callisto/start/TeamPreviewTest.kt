package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.common.analytics.team.LaunchedAsPreview
import com.calmevan.social.team.preview.ui.TeamPreviewFragment
import com.calmevan.social.team.preview.ui.TeamPreviewResult
import com.calmevan.social.team.preview.ui.TeamPreviewViewModel
import common.FragmentArguments
import common.ModerationResult
import common.PreviewAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The team preview, shown in the started MainActivity as its opener (the teams' landing page's
 * TeamPreviewNavigationHelper, which doesn't build) would: with the team and where it was launched
 * from as its parameter, on the back stack under its TAG, which it pops when it closes. The teams'
 * service can't be reached here, so the preview stays loading; back closes it. Its button's actions
 * (as the loaded preview runs them): a failed join or join request keeps the preview open, the latter
 * saying so; going to the team closes it.
 */
@RunWith(StartRunner::class)
class TeamPreviewTest {

    @Test
    fun previewThatCannotLoadClosesOnBack() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val preview = show(activity)
        val texts = ComposeScreens.texts(preview.requireView())
        assertTrue("the preview does not say it loads: $texts", texts.contains("Loading…"))
        assertFalse("a team that can't be loaded shows a button: $texts", texts.contains("Join team"))

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertFalse("back leaves the preview: " + Screens.names(activity), preview.isAdded)
    }

    @Test
    fun failedActionsKeepThePreviewAndGoingToTheTeamClosesIt() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val preview = show(activity)
        val viewModel = preview.viewModel()

        assertTrue(runBlocking { viewModel.handleAction("team-1", PreviewAction.REQUEST_TO_JOIN) } is ModerationResult.Failure)
        AppStart.runMainLooper(1000)
        assertEquals("Your request to join couldn't be sent. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { viewModel.handleAction("team-1", PreviewAction.JOIN_TEAM) } is ModerationResult.Failure)
        AppStart.runMainLooper(1000)
        assertTrue("a failed join closes the preview", preview.isAdded)
        assertEquals(TeamPreviewResult.UserResponse.CANCELED, viewModel.userResponse)

        assertTrue(runBlocking { viewModel.handleAction("team-1", PreviewAction.GOTO_TEAM_HOMEPAGE) } is ModerationResult.Success)
        AppStart.runMainLooper(1000)
        assertEquals(TeamPreviewResult.UserResponse.NAVIGATE_TO_TEAM_HOMEPAGE, viewModel.userResponse)
        assertFalse("going to the team leaves the preview: " + Screens.names(activity), preview.isAdded)
    }

    private fun show(activity: FragmentActivity): TeamPreviewFragment {
        val preview = FragmentArguments.withParameter(
            TeamPreviewFragment(),
            TeamPreviewViewModel.Parameter("team-1", LaunchedAsPreview.LaunchedFromSearch),
        )
        preview.show(activity.supportFragmentManager.beginTransaction().addToBackStack(TeamPreviewFragment.TAG), TeamPreviewFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the preview is not shown: " + Screens.names(activity), Screens.shown(activity, TeamPreviewFragment::class.java) === preview)
        return preview
    }
}
