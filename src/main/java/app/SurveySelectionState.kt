/*
 * Holds the survey questions and the content-preferences result as state flows, and keeps a
 * separate enabled flag. Questions are stored with setQuestions, edited with selectOption and read
 * with hasSelectedOptionAt. Each selection replaces the stored list with a new list built from
 * copies of the questions and options. A null question list means nothing is loaded, so selections
 * are ignored until questions are set again.
 */
package app

import o.Outcome
import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.raltabex.dto.ContentPreferencesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SurveySelectionState @Injectable constructor() {
    private var enabled: Boolean = false

    private val questionsFlow: MutableStateFlow<List<SurveyQuestionDomainModel>?> =
        MutableStateFlow(null)
    val questions: StateFlow<List<SurveyQuestionDomainModel>?> = questionsFlow

    private val resultFlow: MutableStateFlow<Outcome<ContentPreferencesResponse, Throwable>?> =
        MutableStateFlow(null)
    val result: StateFlow<Outcome<ContentPreferencesResponse, Throwable>?> =
        resultFlow.asStateFlow()

    fun setQuestions(newQuestions: List<SurveyQuestionDomainModel>?) {
        questionsFlow.value = newQuestions
    }

    /**
     * Local-only model update. Unless [type] is multi-select, every option of the question is
     * cleared before the chosen one is toggled.
     */
    fun selectOption(
        option: QuestionOptionDomainModel,
        question: SurveyQuestionDomainModel,
        type: SelectionType,
    ) {
        // The update returns null when no list is stored, so a selection made before setQuestions
        // or after clearQuestions does nothing.
        questionsFlow.update { current ->
            replaceOptions(
                questions = current ?: return@update null,
                question = question,
                options = when (type) {
                    // New options are built from the passed question's options, not the stored
                    // ones, so callers should pass the latest question. For a non-multi-select
                    // question where option A is selected, choosing B clears A and turns B on.
                    // Choosing A again clears everything and toggles A back on, so the only
                    // selected option cannot be deselected.
                    SelectionType.MULTI_SELECT -> question.options.toggleOption(option)
                    else -> question.options.copyOptions().toggleOption(option)
                },
            )
        }
    }

    /**
     * Returns false when no list is stored or the index is out of range, so it never throws.
     */
    fun hasSelectedOptionAt(index: Int): Boolean =
        questions.value?.getOrNull(index)?.hasSelectedOption() ?: false

    private fun List<QuestionOptionDomainModel>.toggleOption(
        option: QuestionOptionDomainModel,
    ): List<QuestionOptionDomainModel> =
        map {
            // Matches by id, so every option sharing that id is flipped.
            if (it.id == option.id) {
                it.copy(isSelected = !it.isSelected)
            } else {
                it
            }
        }

    private fun List<QuestionOptionDomainModel>.copyOptions(): List<QuestionOptionDomainModel> =
        map { it.copy(isSelected = false) }

    private fun replaceOptions(
        questions: List<SurveyQuestionDomainModel>,
        question: SurveyQuestionDomainModel,
        options: List<QuestionOptionDomainModel>,
    ): List<SurveyQuestionDomainModel> =
        questions.map {
            // Marks the question answered even when the toggle leaves no option selected.
            if (it.id == question.id) {
                it.copy(
                    options = options,
                    isAnswered = true,
                )
            } else {
                it
            }
        }

    private fun SurveyQuestionDomainModel.hasSelectedOption(): Boolean =
        options.any { it.isSelected }

    fun clearQuestions() {
        // Also makes later selectOption calls no-ops until questions are set again.
        questionsFlow.update { null }
    }

    fun clearResult() {
        resultFlow.update { null }
    }

    fun setResult(newResult: Outcome<ContentPreferencesResponse, Throwable>) {
        resultFlow.value = newResult
    }

    fun setEnabled(newEnabled: Boolean) {
        enabled = newEnabled
    }

    fun isEnabled(): Boolean = enabled
}
