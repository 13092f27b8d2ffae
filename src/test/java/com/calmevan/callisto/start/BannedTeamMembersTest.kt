package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersFragment
import com.calmevan.callisto.social.team.bannedusers.BannedTeamMembersViewModel
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The team's banned members' modal, shown in the started MainActivity as its opener (the team members'
 * admin page, which doesn't build) would: with the team as its parameter, under its TAG. The teams'
 * service can't be reached here, so the list fails to load and says so, with a retry.
 */
@RunWith(StartRunner::class)
class BannedTeamMembersTest {

    @Test
    fun aFailedLoadIsShownWithARetryAndDoneCloses() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = BannedTeamMembersFragment().withArguments(BannedTeamMembersViewModel.Parameter("team-1"))
        modal.show(activity.supportFragmentManager, BannedTeamMembersFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the modal is not shown: " + Screens.names(activity),
            Screens.shown(activity, BannedTeamMembersFragment::class.java) === modal)
        var texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the failed load is not shown: $texts",
            texts.containsAll(listOf("Banned members", "Couldn't load the banned members.", "Try again", "Done")))

        assertTrue(ComposeScreens.click(modal.requireView(), "Try again"))
        AppStart.runMainLooper(1000)
        assertEquals(BannedTeamMembersViewModel.State.Failed, modal.viewModel.state.value)
        texts = ComposeScreens.texts(modal.requireView())
        assertTrue("the retry's failure is not shown: $texts", texts.contains("Couldn't load the banned members."))

        assertTrue(ComposeScreens.click(modal.requireView(), "Done"))
        AppStart.runMainLooper(1000)
        assertFalse("done leaves the modal: " + Screens.names(activity), modal.isAdded)
    }
}
