package com.calmevan.callisto.start

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calmevan.social.team.onboarding.TeamsOnboardingFragment
import com.raltabex.common.android.util.TextResourceId
import o.TeamOnboardingHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The teams onboarding modal, shown in the started MainActivity as its openers (the team homepage
 * and overview, which don't build) show it: TeamsOnboardingFragment.show(fragmentManager, closing
 * message, welcome only, team name).
 */
@RunWith(StartRunner::class)
class TeamsOnboardingTest {

    @Test
    fun theOnboardingIsShownRecordedAndGotItClosesItWithTheOpenersMessage() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity, TextResourceId.StringWithoutResource("You're on the team"), welcomeOnly = false)
        val texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the onboarding is not shown: $texts", texts.containsAll(listOf("Welcome to your team", "Got it")))
        assertTrue("what a team offers is not shown: $texts", texts.any { it.startsWith("Post to your team") })
        waitFor { shownRecorded(activity) }

        assertTrue(ComposeScreens.click(modal.requireView(), "Got it"))
        AppStart.runMainLooper(1000)
        assertEquals("You're on the team", ShadowToast.getTextOfLatestToast())
        assertFalse("got it leaves the modal: " + Screens.names(activity), modal.isAdded)
    }

    @Test
    fun welcomeOnlyWithoutAMessageShowsNoToastAndBackDoesNotClose() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = show(activity, null, welcomeOnly = true)
        val texts = ComposeScreens.texts(modal.requireView())
        assertFalse("the welcome-only onboarding shows more: $texts", texts.any { it.startsWith("Post to your team") })

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        assertTrue("back closed a modal that may not be dismissed", modal.isAdded)

        assertTrue(ComposeScreens.click(modal.requireView(), "Got it"))
        AppStart.runMainLooper(1000)
        assertEquals(0, ShadowToast.shownToastCount())
        assertFalse(modal.isAdded)
    }

    private fun show(activity: FragmentActivity, message: TextResourceId?, welcomeOnly: Boolean): TeamsOnboardingFragment {
        TeamsOnboardingFragment.show(activity.supportFragmentManager, message, welcomeOnly, "Morning Runners")
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, TeamsOnboardingFragment::class.java)
        assertTrue("the modal is not shown: " + Screens.names(activity), modal != null)
        return modal!!
    }

    private fun shownRecorded(context: Context): Boolean =
        context.getSharedPreferences(TeamOnboardingHelper.PREFERENCES, Context.MODE_PRIVATE)
            .getBoolean(TeamOnboardingHelper.KEY_ONBOARDING_SHOWN, false)

    private fun waitFor(condition: () -> Boolean) {
        repeat(50) {
            if (condition()) return
            Thread.sleep(20)
            AppStart.runMainLooper(20)
        }
        assertTrue("the onboarding's showing is not recorded", condition())
    }
}
