package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.social.externalsharing.v2.SocialShareBottomSheetWithTeamsViewModel
import com.calmevan.social.externalsharing.v2.SocialShareBottomsheetWithTeamsFragment
import common.withParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The share sheet with teams (SocialShareBottomsheetWithTeamsFragment, view model
 * SocialShareBottomSheetWithTeamsViewModel), shown in the started MainActivity as a program's details
 * screen opens it (that screen doesn't build yet), with the program or class to share. The member's
 * teams come from the teams service, which can't be reached here: no team row shows. A class's link
 * needs its details, whose request fails here: the sheet says it couldn't make a link.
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
        var answer: Any? = null
        activity.supportFragmentManager.setFragmentResultListener("SOCIAL_SHARE_RESULT_KEY", activity) { key, bundle ->
            @Suppress("DEPRECATION")
            answer = bundle.get(key)
        }
        val sheet = show(activity, SocialShareBottomsheetWithTeamsFragment.SocialShareInfoForTeams.Program("program-1"))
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
}
