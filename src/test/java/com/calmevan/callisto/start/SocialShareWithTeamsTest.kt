package com.calmevan.callisto.start

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.FragmentNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.social.common.ContentToPostToTeam
import com.calmevan.social.team.posts.create.CreateNewPostCommunityGuidelinesFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostFragment
import com.calmevan.social.team.posts.create.CreateNewTeamPostViewModel
import com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel
import com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment
import common.withParameter
import kotlinx.coroutines.launch
import o.ProgramsV3Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The share sheet with teams (SocialShareBottomsheetWithTeamsFragment, view model
 * SocialShareBottomSheetWithTeamsViewModel), shown in the started MainActivity with the program or class to
 * share: a program's by the programs v3 details' navigator (o.ProgramsV3Navigator.awaitShareResult), as their share
 * opens it; a class's as an opener would (no built screen shares a class through it). The member's
 * teams come from the teams service, which can't be reached here: no team row shows. A class's link
 * needs its details, whose request fails here: the sheet says it couldn't make a link. A team's share,
 * once the community guidelines are accepted, opens the new team post sheet over the activity.
 */
@RunWith(StartRunner::class)
class SocialShareWithTeamsTest {

    private fun show(activity: FragmentActivity, info: SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams): SocialShareBottomsheetWithTeamsFragment {
        val sheet = SocialShareBottomsheetWithTeamsFragment()
            .withParameter(SocialShareBottomSheetWithTeamsViewModel.Parameter(info, "Program Overview"))
        sheet.show(activity.supportFragmentManager, "SocialShareBottomsheetWithTeams")
        AppStart.runMainLooper(1000)
        return sheet
    }

    @Test
    fun aProgramsSheetShowsNoTeamsAndAnswersItsCloseToTheOpener() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        // The programs v3 details' share, through their navigator, which waits for the sheet's answer.
        var answer: Any? = null
        activity.lifecycleScope.launch {
            answer = ProgramsV3Navigator(activity, FragmentNavigator(activity)).awaitShareResult("program-1", "Program Overview")
        }
        AppStart.runMainLooper(1000)
        val sheet = activity.supportFragmentManager.findFragmentByTag(ProgramsV3Navigator.SHARE_TAG) as SocialShareBottomsheetWithTeamsFragment
        val texts = ComposeScreens.texts(sheet.requireView())
        assertTrue("not the program's sheet: $texts", texts.containsAll(listOf("Share this program", "Close")))
        assertFalse("a team row without teams: $texts", texts.contains("Share to a team") || texts.contains("Share a link to the class"))

        assertTrue(ComposeScreens.click(sheet.requireView(), "Close"))
        AppStart.runMainLooper(500)
        assertEquals(SocialShareBottomsheetWithTeamsFragment.Result.FragmentDismissedWithoutSharing, answer)
    }

    @Test
    fun aClassLinkThatCannotBeMadeIsReported() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val info = SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Class(
            "class-1", NavigationTracker(NavigationSource.ClassDetails), false)
        val sheet = show(activity, info)
        val texts = ComposeScreens.texts(sheet.requireView())
        assertTrue("not the class's sheet: $texts", texts.containsAll(listOf("Share this class", "Share a link to the class", "Copy link")))

        assertTrue(ComposeScreens.click(sheet.requireView(), "Share a link to the class"))
        // The class details and the link are made on the view model's background dispatcher: wait for the answer.
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(20)
            AppStart.runMainLooper(50)
        }
        assertEquals("Couldn't make a link to share. Try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sharingToATeamOpensTheNewTeamPostSheetOverTheActivity() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.lifecycleScope.launch {
            ProgramsV3Navigator(activity, FragmentNavigator(activity)).awaitShareResult("program-1", "Program Overview")
        }
        AppStart.runMainLooper(1000)
        val sheet = activity.supportFragmentManager.findFragmentByTag(ProgramsV3Navigator.SHARE_TAG) as SocialShareBottomsheetWithTeamsFragment
        // A team row's share (no team row shows here): the sheet's answer to its view model's share event.
        val content = ContentToPostToTeam.Class("class-1", "Class", null, "Instructor", null)
        activity.lifecycleScope.launch {
            sheet.showCommunityGuidelinesAndShare(SocialShareBottomSheetWithTeamsViewModel.ShareContentToTeamData(
                CreateNewTeamPostViewModel.Parameter("team-1"), content))
        }
        AppStart.runMainLooper(500)
        val guidelines = activity.supportFragmentManager.findFragmentByTag(CreateNewPostCommunityGuidelinesFragment.TAG) as CreateNewPostCommunityGuidelinesFragment
        (guidelines.requireDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.runMainLooper(500)
        val post = activity.supportFragmentManager.findFragmentByTag(CreateNewTeamPostFragment.TAG) as CreateNewTeamPostFragment?
        assertNotNull("no new team post sheet: " + Screens.names(activity), post)
        assertEquals("team-1", post!!.viewModel.parameter.teamId)
    }
}
