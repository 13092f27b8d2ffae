package com.calmevan.callisto.start

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmevan.guidance.dto.SurveyOption
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.virtualcoach.common.actions.VirtualCoachActionsModalFragment
import com.calmevan.virtualcoach.onboarding.VirtualCoachOnboardingFragment
import com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanFragment
import com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanViewModel
import com.calmevan.virtualcoach.plans.manageplan.VirtualCoachManagePlanViewModel.State
import com.calmevan.virtualcoach.plans.manageplan.optout.VirtualCoachOptOutConfirmationFragment
import common.withViewModelParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * The coach's manage-plan screen (VirtualCoachManagePlanFragment), opened in the started MainActivity
 * as its opener would (no built screen opens it; the coach's weekly plan page has no entry to it): its arguments
 * as the bound parameter, on the back stack. Its preferences come from the coach's plan service,
 * whose request fails here, so it shows its error with try again; its menu opens the plan's actions
 * modal, whose "Set up a new plan" opens the coach's onboarding.
 */
@RunWith(StartRunner::class)
class VirtualCoachManagePlanTest {

    private fun open(activity: FragmentActivity): VirtualCoachManagePlanFragment {
        val screen = VirtualCoachManagePlanFragment().withViewModelParameter(
            VirtualCoachManagePlanViewModel.VirtualCoachManagePlanArgs(NavigationSource.VirtualCoach, null)
        )
        Screens.showWithoutAnimations(activity, screen, "VirtualCoachManagePlanFragment")
        AppStart.runMainLooper(1000)
        assertTrue("the screen is not shown: " + Screens.names(activity), screen.isAdded)
        return screen
    }

    @Test
    fun failedLoadShowsTheErrorAndTheMenuSetsUpANewPlan() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = open(activity)

        var texts = await(screen) { it.contains(ERROR) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Back", "More options", ERROR, "Try again")))
        assertTrue(ComposeScreens.click(screen.requireView(), "Try again"))
        texts = await(screen) { it.contains(ERROR) }
        assertTrue("try again does not load again: $texts", texts.contains(ERROR))

        assertTrue(ComposeScreens.click(screen.requireView(), "More options"))
        AppStart.runMainLooper(1000)
        val modal = Screens.shown(activity, VirtualCoachActionsModalFragment::class.java)
        assertNotNull("the plan's menu is not opened: " + Screens.names(activity), modal)
        assertEquals(listOf("Set up a new plan", "End plan"), ComposeScreens.texts(modal!!.requireView()))

        assertTrue(ComposeScreens.click(modal.requireView(), "Set up a new plan"))
        AppStart.runMainLooper(1000)
        assertNotNull(
            "a new plan does not open the onboarding: " + Screens.names(activity),
            Screens.shown(activity, VirtualCoachOnboardingFragment::class.java),
        )
    }

    /** The menu's "End plan" asks first; keeping the plan closes the question and leaves the screen as it was. */
    @Test
    fun endPlanAsksFirstAndKeepingThePlanStaysOnTheScreen() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = open(activity)
        await(screen) { it.contains(ERROR) }
        assertTrue(ComposeScreens.click(screen.requireView(), "More options"))
        AppStart.runMainLooper(1000)
        val menu = Screens.shown(activity, VirtualCoachActionsModalFragment::class.java)!!
        assertTrue(ComposeScreens.click(menu.requireView(), "End plan"))
        AppStart.runMainLooper(1000)
        val confirmation = Screens.shown(activity, VirtualCoachOptOutConfirmationFragment::class.java)
        assertNotNull("End plan does not ask first: " + Screens.names(activity), confirmation)
        assertTrue(ComposeScreens.click(confirmation!!.requireView(), "Keep my plan"))
        AppStart.runMainLooper(1000)
        assertFalse("the question stays: " + Screens.names(activity), confirmation.isAdded)
        assertTrue("keeping the plan leaves the screen: " + Screens.names(activity), screen.isAdded && screen.isVisible)
    }

    /**
     * A tapped option toggles within the question's selection limit (a single-select question keeps
     * one); a changed answer offers Save, and a save that fails shows the save error and keeps the
     * answer unsaved.
     */
    @Test
    fun optionsFollowTheSelectionRulesAndAFailedSaveShowsItsError() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val screen = open(activity)
        await(screen) { it.contains(ERROR) }
        val viewModel = ViewModelProvider(screen)[VirtualCoachManagePlanViewModel::class.java]

        val days = SurveyQuestion(
            1, "days", "Days a week", listOf(option("two", true), option("three", false), option("four", false)),
            questionType = "multi_select", selectionLimit = 2,
        )
        val goal = SurveyQuestion(
            0, "fitness_goal", "Goal", listOf(option("strength", true), option("cardio", false)),
            questionType = "single_select",
        )
        viewModel.stateFlow.value = State.Success(
            "Manage plan", null, "strength", listOf(goal, days).map { State.Success.PreferenceInternalState(it, false) },
            false, mapOf("fitness_goal" to listOf("strength"), "days" to listOf("two")), emptyList(), null, emptyMap(), false,
        )
        fun question(slug: String) =
            (viewModel.stateFlow.value as State.Success).preferences.first { it.surveyQuestion.slug == slug }.surveyQuestion
        fun selected(slug: String) = question(slug).options.filter { it.selected }.map { it.slug }

        viewModel.selectOption("days", "three")
        viewModel.selectOption("days", "four")
        assertEquals("the limit of two is passed", listOf("two", "three"), selected("days"))
        viewModel.selectOption("days", "two")
        assertEquals(listOf("three"), selected("days"))
        viewModel.selectOption("fitness_goal", "cardio")
        assertEquals(listOf("cardio"), selected("fitness_goal"))
        viewModel.selectOption("fitness_goal", "strength")

        var texts = await(screen) { it.contains("Save") }
        assertEquals("only the changed answer offers Save: $texts", 1, texts.count { it == "Save" })
        assertTrue(ComposeScreens.click(screen.requireView(), "Save"))
        var i = 0
        while (i++ < 50 && !ShadowToast.showedToast(SAVE_ERROR)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        assertTrue("a failed save shows no error", ShadowToast.showedToast(SAVE_ERROR))
        assertEquals(listOf("two"), (viewModel.stateFlow.value as State.Success).savedSurveyAnswers["days"])
        texts = await(screen) { it.contains("Save") }
        assertTrue("the unsaved answer no longer offers Save: $texts", texts.contains("Save"))
        assertFalse(
            (viewModel.stateFlow.value as State.Success).preferences.any { it.isSaveInProgress }
        )
    }

    /** A single-select question with a limit of one moves its answer to the tapped option. */
    @Test
    fun aSingleSelectQuestionWithALimitOfOneMovesItsAnswer() {
        val goal = SurveyQuestion(
            0, "fitness_goal", "Goal", listOf(option("strength", true), option("cardio", false)),
            questionType = "single_select", selectionLimit = 1,
        )
        val toggled = VirtualCoachManagePlanViewModel.toggleOption(goal, "cardio")
        assertEquals(listOf("cardio"), toggled.options.filter { it.selected }.map { it.slug })
    }

    private fun option(slug: String, selected: Boolean) = SurveyOption(slug, null, text = slug, selected = selected)

    private fun await(screen: VirtualCoachManagePlanFragment, done: (List<String>) -> Boolean): List<String> {
        var texts = ComposeScreens.texts(screen.requireView())
        var i = 0
        while (i++ < 50 && !done(texts)) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
            texts = ComposeScreens.texts(screen.requireView())
        }
        return texts
    }

    private companion object {
        const val ERROR = "Your plan preferences could not be loaded."
        const val SAVE_ERROR = "Your change could not be saved."
    }
}
