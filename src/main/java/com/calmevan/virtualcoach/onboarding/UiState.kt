package com.calmevan.virtualcoach.onboarding

import app.LoadState
import app.StepContent
import app.SurveyStep
import com.calmevan.virtualcoach.onboarding.api.dto.SavePreferencesResponse

/** The onboarding's state: a survey page, or the submitting of its answers. */
sealed interface UiState {

    /**
     * The survey page [index] with its [content] and the answers given so far: the chosen goal under
     * [GOAL_KEY], each question's answer (a slug, or the set of checked slugs) under its slug.
     */
    data class Page(
        val index: Int,
        val content: StepContent = StepContent.Loading,
        val answers: Map<String, Any?> = emptyMap(),
    ) : UiState {

        /** Marks the goal [optionSlug] as the only selected option and records it as the answer. */
        fun selectOption(optionSlug: String): Page {
            val step = content.dataAs() ?: return this
            return copy(
                content = StepContent.Loaded(step.copy(options = step.options.map { it.copy(isSelected = it.slug == optionSlug) })),
                answers = mapOf(GOAL_KEY to optionSlug),
            )
        }

        /** The single answer [optionSlug] to [questionSlug]. */
        fun answerQuestion(questionSlug: String, optionSlug: String): Page = copy(answers = answers + (questionSlug to optionSlug))

        /** Keeps only [optionSlug] among the checked options of [questionSlug]. */
        fun selectOnlyOption(questionSlug: String, optionSlug: String): Page =
            copy(answers = answers + (questionSlug to checked(questionSlug).filter { it == optionSlug }.toSet()))

        /** Checks [optionSlug] of [questionSlug], or unchecks it when it was checked. */
        fun checkOption(questionSlug: String, optionSlug: String, optionIndex: Int): Page {
            val checked = checked(questionSlug)
            return copy(answers = answers + (questionSlug to if (optionSlug in checked) checked - optionSlug else checked + optionSlug))
        }

        @Suppress("UNCHECKED_CAST")
        fun checked(questionSlug: String): Set<String> = answers[questionSlug] as? Set<String> ?: emptySet()

        private fun StepContent.dataAs(): SurveyStep? = (this as? StepContent.Loaded)?.step
    }

    /** The answers being saved ([state] Loading), then the [response] or the [error]. */
    data class Submitting(
        val answers: Map<String, Any?>,
        val state: LoadState,
        val attempt: Int,
        val response: SavePreferencesResponse? = null,
        val error: Throwable? = null,
    ) : UiState {
        fun withResponse(data: SavePreferencesResponse): Submitting = copy(state = LoadState.Empty, response = data)

        fun withError(error: Throwable): Submitting = copy(state = LoadState.Failed, error = error)
    }

    companion object {
        const val GOAL_KEY = "fitness_goal"
    }
}

/** Applies a change to the state only when it is of the kind the change is for. */
object UiStateReducer {
    fun reducePage(state: UiState, reduce: (UiState.Page) -> UiState.Page): UiState =
        if (state is UiState.Page) reduce(state) else state

    fun reduceSubmitting(state: UiState, reduce: (UiState.Submitting) -> UiState.Submitting): UiState =
        if (state is UiState.Submitting) reduce(state) else state

    fun runOnPage(state: UiState, block: (UiState.Page) -> Unit) {
        if (state is UiState.Page) block(state)
    }
}

/** The onboarding's screens, in their order. */
object OnboardingScreens {
    enum class Screen { GOALS, QUESTIONS, PLAN }
}
