package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.team.secondaryadmin.challengegating.TeamChallengeCreationGatingFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsFragment
import com.calmevan.social.team.secondaryadmin.permissions.TeamPermissionsViewModel
import common.withArguments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The team permissions page, shown in the started MainActivity as its opener (the team settings,
 * which don't build) would: with the team and its challenge creation restriction as its parameter, on
 * the activity's back stack, whose fragment manager awaits the "SETTINGS_PAGE_RESULT" answer. Who may
 * create challenges opens the challenge creation gating for that team.
 */
@RunWith(StartRunner::class)
class TeamPermissionsTest {

    private val results = mutableListOf<Boolean>()

    @Test
    fun theChallengeCreationOpensTheGatingAndBackAnswersTheSettings() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        activity.supportFragmentManager.setFragmentResultListener("SETTINGS_PAGE_RESULT", activity) { key, bundle ->
            results.add(bundle.getBoolean(key))
        }
        val screen = TeamPermissionsFragment()
            .withArguments(TeamPermissionsViewModel.Parameter("team-1", ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS))
        Screens.showWithoutAnimations(activity, screen, TeamPermissionsFragment.TAG)
        AppStart.runMainLooper(1000)
        assertTrue("the page is not shown: " + Screens.names(activity), Screens.shown(activity, TeamPermissionsFragment::class.java) === screen)
        val texts = ComposeScreens.texts(screen.requireView())
        assertTrue("the permissions are not shown: $texts",
            texts.containsAll(listOf("Team permissions", "Who can create challenges", "All active members")))

        assertTrue(ComposeScreens.click(screen.requireView(), "Who can create challenges"))
        AppStart.runMainLooper(1500)
        val gating = Screens.shown(activity, TeamChallengeCreationGatingFragment::class.java)
        assertNotNull("the gating is not opened: " + Screens.names(activity), gating)
        assertEquals(ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS, gating!!.viewModel.viewState.value.restriction)

        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1500)
        assertEquals("the gating answers the settings itself", listOf(false), results)
        val back = Screens.shown(activity, TeamPermissionsFragment::class.java)
        assertNotNull("back from the gating does not return: " + Screens.names(activity), back)

        assertTrue(ComposeScreens.click(back!!.requireView(), "Back"))
        AppStart.runMainLooper(1500)
        assertEquals(listOf(false, false), results)
        assertNull("back leaves the page: " + Screens.names(activity), Screens.shown(activity, TeamPermissionsFragment::class.java))
    }
}
