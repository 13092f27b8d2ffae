package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingFragment
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingViewModel
import androidx.lifecycle.ViewModelProvider
import com.calmevan.virtualcoach.onboarding.UiState
import common.withViewModelParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The coach onboarding (VirtualCoachOnboardingFragment with its view model and Compose content),
 * shown in the started MainActivity as its opener, the manage-plan screen's "Set up a new plan"
 * (VirtualCoachManagePlanTest; nothing reached from the start opens that screen), would: its source as
 * the bound parameter, on the back stack. The survey comes from the coach's service, whose request
 * fails here, so it shows its error with try again, which loads again.
 */
@RunWith(StartRunner::class)
class VirtualCoachOnboardingTest {

    @Test
    fun failedSurveyLoadShowsTheErrorAndTryAgainLoadsAgain() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val fragment = VirtualCoachOnboardingFragment().withViewModelParameter(
            VirtualCoachOnboardingViewModel.Args(NavigationSource.VirtualCoachPlansOnboarding, null)
        )
        Screens.showWithoutAnimations(activity, fragment, "VirtualCoachOnboardingFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, VirtualCoachOnboardingFragment::class.java)
        assertNotNull("the onboarding is not shown: " + Screens.names(activity), screen)
        screen!!

        var texts = awaitError(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf(ERROR, "Try again")))
        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        AppStart.runMainLooper(100)
        texts = awaitError(screen)
        assertTrue("try again does not load again: $texts", texts.contains(ERROR))
    }

    /**
     * The screen's view model keeps the answers (a checked option toggles; an exclusive one leaves only
     * itself checked), steps the survey's progress (never below the first step) and, when saving the
     * answers fails, shows the save error, whose try again starts the survey over.
     */
    @Test
    fun answersAndProgressFollowTheirRulesAndAFailedSaveShowsItsError() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = VirtualCoachOnboardingFragment().withViewModelParameter(
            VirtualCoachOnboardingViewModel.Args(NavigationSource.VirtualCoachPlansOnboarding, null)
        )
        Screens.showWithoutAnimations(activity, screen, "VirtualCoachOnboardingFragment")
        AppStart.runMainLooper(1000)
        awaitError(screen)
        val viewModel = ViewModelProvider(screen)[VirtualCoachOnboardingViewModel::class.java]
        fun page() = viewModel.uiState.value as UiState.Page

        viewModel.onAnswerSelected("days", 0, "monday", false)
        viewModel.onAnswerSelected("days", 1, "tuesday", false)
        assertEquals(setOf("monday", "tuesday"), page().checked("days"))
        viewModel.onAnswerSelected("days", 1, "tuesday", false)
        assertEquals(setOf("monday"), page().checked("days"))
        viewModel.onAnswerSelected("days", 2, "any_day", true)
        assertEquals(setOf("any_day"), page().checked("days"))
        viewModel.onQuestionAnswered("level", "beginner")
        assertEquals("beginner", page().answers["level"])

        viewModel.launchFifthStep()
        repeat(3) { viewModel.launchFourthStep() }
        AppStart.runMainLooper(100)
        assertEquals(0.5f to 6, viewModel.progress.value)

        viewModel.onContinue()
        var texts = await(screen, SAVE_ERROR)
        assertTrue("the failed save shows no error: $texts", texts.containsAll(listOf(SAVE_ERROR, "Try again")))
        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        texts = awaitError(screen)
        assertTrue("try again does not start over: $texts", texts.contains(ERROR))
    }

    private fun awaitError(screen: VirtualCoachOnboardingFragment): List<String> = await(screen, ERROR)

    private fun await(screen: VirtualCoachOnboardingFragment, text: String): List<String> {
        var texts = ComposeScreens.texts(screen.requireView())
        var i = 0
        while (i++ < 50 && !texts.contains(text)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            texts = ComposeScreens.texts(screen.requireView())
        }
        return texts
    }

    private companion object {
        const val ERROR = "Your coach's questions could not be loaded."
        const val SAVE_ERROR = "Your plan could not be built."
    }
}
