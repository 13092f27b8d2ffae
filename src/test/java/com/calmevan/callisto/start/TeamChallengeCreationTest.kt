package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.navigation.digital.params.TeamSubPageNavRequest
import com.calmevan.social.challenges.common.ChallengePreset
import com.calmevan.social.challenges.creation.TeamChallengeCreationFragment
import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import common.withArguments
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import shared.DurationStep
import shared.GoalStep
import shared.TargetSettings
import shared.NameEntry
import shared.ReviewStep

/**
 * The team challenge creation (TeamChallengeCreationFragment), opened over the team homepage by its
 * navigator as the team's challenges page asks for it (its "Create challenge", or a quick start's
 * preset): a step at a time to the review, whose request fails as the team challenges' service stand-in
 * does, which a toast tells; the name and the dates are checked before the flow goes on.
 */
@RunWith(StartRunner::class)
class TeamChallengeCreationTest {

    private fun open(preset: ChallengePreset?): Triple<FragmentActivity, TeamHomepageFragment, TeamChallengeCreationFragment> {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val notifications = SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams,
            SubPageToOpen.TeamHomepageOnNotificationsList("team-1", TeamSubPageNavRequest.MembersTab)))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, notifications).commitNow()
        AppStart.runMainLooper(1500)
        val homepage = activity.supportFragmentManager.findFragmentByTag(TeamHomepageFragment.logTag) as TeamHomepageFragment
        homepage.viewModel.teamHomepageNavigator.openChallengeCreation(preset)
        AppStart.runMainLooper(1500)
        val creation = homepage.childFragmentManager.findFragmentByTag(TeamChallengeCreationFragment.logTag)
        assertTrue("the creation is not opened; shown: " + AppStart.shownFragments(activity), creation is TeamChallengeCreationFragment && creation.isResumed)
        return Triple(activity, homepage, creation as TeamChallengeCreationFragment)
    }

    private fun click(creation: TeamChallengeCreationFragment, text: String) {
        assertTrue("no $text in " + ComposeScreens.texts(creation.requireView()), ComposeScreens.click(creation.requireView(), text))
        AppStart.runMainLooper(100)
    }

    /** Waits for the step the store's flow hands to the screen (it passes the default dispatcher). */
    private fun waitForStep(creation: TeamChallengeCreationFragment, type: Class<*>) {
        for (i in 0 until 50) {
            if (type.isInstance(creation.boundViewModel.get().uiState.value.currentStep)) return
            Thread.sleep(20)
            AppStart.runMainLooper(100)
        }
        throw AssertionError("not on ${type.simpleName}: ${creation.boundViewModel.get().uiState.value.currentStep}")
    }

    /**
     * The screen's texts from a fresh view: after other tests in the same JVM Compose redraws no state
     * change (the suite fault ContactsTest describes), so each new step is read from a first composition.
     */
    private fun freshTexts(creation: TeamChallengeCreationFragment): List<String> {
        val manager = creation.parentFragmentManager
        manager.beginTransaction().detach(creation).commitNow()
        manager.beginTransaction().attach(creation).commitNow()
        AppStart.runMainLooper(300)
        return ComposeScreens.texts(creation.requireView())
    }

    @Test
    fun aChallengeIsFilledInStepByStepAndItsRequestFailsWithAToast() {
        val (activity, _, creation) = open(null)
        assertEquals(listOf("Back", "Close", "Choose a challenge type", "Target goal", "Competition"), ComposeScreens.texts(creation.requireView()))
        click(creation, "Competition")
        waitForStep(creation, GoalStep::class.java)
        assertTrue(freshTexts(creation).containsAll(listOf("Choose a metric", "Active days", "Minutes", "Workouts", "Miles", "Goal: -")))
        click(creation, "Workouts")
        click(creation, "10")
        click(creation, "Next")
        waitForStep(creation, DurationStep::class.java)
        val today = LocalDate.now()
        assertTrue(freshTexts(creation).containsAll(listOf("Starts $today", "Ends ${today.plusDays(6)}")))
        click(creation, "Next")
        waitForStep(creation, NameEntry.Step::class.java)
        assertTrue(freshTexts(creation).contains("Name your challenge"))
        creation.boundViewModel.get().nameChangeAction("Spring sprint")
        freshTexts(creation)
        click(creation, "Next")
        waitForStep(creation, ReviewStep::class.java)
        assertEquals(listOf("Back", "Close", "Review your challenge", "Spring sprint", "Competition", "Workouts: 10",
            "$today – ${today.plusDays(6)}", "Edit goal", "Create challenge"), freshTexts(creation))

        click(creation, "Create challenge")
        AppStart.runMainLooper(1000)
        assertEquals("Couldn't create the challenge. Try again.", ShadowToast.getTextOfLatestToast())
        assertTrue(creation.boundViewModel.get().uiState.value.currentStep is ReviewStep)

        // Back from the review goes to the challenge's dates.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForStep(creation, DurationStep::class.java)
    }

    @Test
    fun aGoalTheDatesAndTheNameAreCheckedBeforeTheFlowGoesOn() {
        val (_, homepage, creation) = open(null)
        val viewModel = creation.boundViewModel.get()
        click(creation, "Target goal")
        waitForStep(creation, GoalStep::class.java)
        freshTexts(creation)
        click(creation, "Active days")
        click(creation, "Next")
        AppStart.runMainLooper(300)
        assertTrue("no goal, no next step", viewModel.uiState.value.currentStep is GoalStep)
        click(creation, "20")
        click(creation, "Next")
        waitForStep(creation, TargetSettings.Step::class.java)
        assertTrue("a target goal asks for its setting", freshTexts(creation).contains("Each member's goal: 20"))
        click(creation, "Next")
        waitForStep(creation, DurationStep::class.java)
        freshTexts(creation)
        click(creation, "Start earlier")
        click(creation, "Next")
        AppStart.runMainLooper(300)
        assertTrue("a start before today is refused", viewModel.uiState.value.currentStep is DurationStep)
        freshTexts(creation)
        repeat(7) { click(creation, "End earlier") }
        click(creation, "Next")
        AppStart.runMainLooper(300)
        assertTrue("an end before the start is refused", viewModel.uiState.value.currentStep is DurationStep)
        click(creation, "End later")
        click(creation, "Next")
        waitForStep(creation, NameEntry.Step::class.java)
        assertEquals(LocalDate.now(), viewModel.challengeCreationStateStore.durationStep.endDate)

        freshTexts(creation)
        for (name in listOf("", " Spring", "a".repeat(51))) {
            viewModel.nameChangeAction(name)
            assertTrue("'$name' is refused", viewModel.challengeCreationStateStore.nameStep.isInvalid)
        }
        freshTexts(creation)
        click(creation, "Next")
        AppStart.runMainLooper(300)
        assertTrue(viewModel.uiState.value.currentStep is NameEntry.Step)
        viewModel.nameChangeAction("Spring 5K!")
        assertFalse(viewModel.challengeCreationStateStore.nameStep.isInvalid)
        freshTexts(creation)
        click(creation, "Next")
        waitForStep(creation, ReviewStep::class.java)

        click(creation, "Close")
        assertTrue(freshTexts(creation).contains("Leave challenge creation?"))
        click(creation, "Leave")
        AppStart.runMainLooper(500)
        assertNull(homepage.childFragmentManager.findFragmentByTag(TeamChallengeCreationFragment.logTag))
    }
    /** A quick start's preset opens on the review, with its dates from today; back then leaves. */
    @Test
    fun aPresetOpensOnItsReview() {
        val (activity, homepage, creation) = open(ChallengePreset(2, 7, ChallengeType.TargetGoal, ChallengeMetricType.ActiveDays, 20f))
        val start = LocalDate.now().plusDays(2)
        waitForStep(creation, ReviewStep::class.java)
        assertEquals(listOf("Back", "Close", "Review your challenge", "No name", "Target goal", "Active days: 20",
            "$start – ${start.plusDays(6)}", "Edit goal", "Create challenge"), freshTexts(creation))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(500)
        assertNull(homepage.childFragmentManager.findFragmentByTag(TeamChallengeCreationFragment.logTag))
    }
}
