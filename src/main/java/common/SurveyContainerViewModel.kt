package common

import androidx.lifecycle.viewModelScope
import app.SurveyRepository
import com.calmevan.guidance.dto.SurveyOptionSelectionMode
import com.calmevan.guidance.dto.SurveyQuestion
import com.calmevan.guidance.dto.getSelectionMode
import com.calmevan.usersurveys.QuestionOptionDomainModel
import com.calmevan.usersurveys.SurveyContainerParameter
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import model.QuestionFormat
import model.ValidationMode
import model.Visibility

/**
 * The survey container's state (SurveyContainerFragment's delegate reads it): the questions, handed
 * in with the screen's parameter or, when it has none, read from the member's survey; the question
 * shown, the options chosen on each, the progress (step, steps), whether Next may be pressed, the
 * error state of the read and whether the screen closes.
 */
class SurveyContainerViewModel @Inject constructor(
    private val repository: SurveyRepository
) : BaseViewModel<SurveyContainerParameter>() {

    enum class ErrorState { NONE, API_FETCH_ERROR }

    val questions = MutableStateFlow<List<SurveyQuestionDomainModel>?>(null)
    val currentQuestionIndex = MutableStateFlow<Int?>(null)
    val errorState = MutableStateFlow(ErrorState.NONE)
    val shouldDismiss = MutableStateFlow(false)

    /** The options chosen, by question index. */
    val selections = MutableStateFlow<Map<Int, Set<String>>>(emptyMap())

    /** (current step, steps), the first step numbered 1. */
    val progress: Flow<Pair<Int, Int>?> = combine(currentQuestionIndex, questions) { index, list ->
        if (index == null || list.isNullOrEmpty()) null else index + 1 to list.size
    }

    /** A required question needs an option chosen before Next; any other may be passed. */
    val isNextEnabled: Flow<Boolean> = combine(currentQuestionIndex, questions, selections) { index, list, chosen ->
        val question = index?.let { list?.getOrNull(it) }
        question != null && (!question.required || !chosen[index].isNullOrEmpty())
    }

    /** Called once by the screen's view-model factory, with the parameter bound. */
    fun initialize() {
        val given = parameter.questions
        if (given != null) show(given) else load()
    }

    fun isBackNavigationEnabled(): Boolean = true

    /** The close button shows only on a survey that may be dismissed. */
    fun isDismissable(): Boolean = parameter.flag

    fun onNextClicked() {
        val index = currentQuestionIndex.value ?: return
        val count = questions.value?.size ?: return
        if (index + 1 < count) currentQuestionIndex.value = index + 1 else shouldDismiss.value = true
    }

    /** Back goes to the question before; on the first it closes the survey. */
    fun onBackClicked() {
        val index = currentQuestionIndex.value
        if (index != null && index > 0) currentQuestionIndex.value = index - 1 else shouldDismiss.value = true
    }

    fun onCloseClicked() {
        shouldDismiss.value = true
    }

    fun retry() = load()

    /** Chooses an option of a question: one of a single-select question replaces the last, a multi-select one toggles. */
    fun onOptionClicked(index: Int, option: QuestionOptionDomainModel) {
        val question = questions.value?.getOrNull(index) ?: return
        val chosen = selections.value[index].orEmpty()
        val next = when {
            question.validation == ValidationMode.SINGLE_SELECT || option.isExclusive -> setOf(option.id)
            option.id in chosen -> chosen - option.id
            else -> chosen.filterNot { id -> question.options.any { it.id == id && it.isExclusive } }.toSet() + option.id
        }
        selections.value = selections.value + (index to next)
    }

    fun question(index: Int): SurveyQuestionDomainModel? = questions.value?.getOrNull(index)

    private fun load() {
        errorState.value = ErrorState.NONE
        viewModelScope.launch {
            repository.loadSurvey()
                .onSuccess { response -> show(response?.survey.orEmpty().sortedBy { it.order }.map(::toDomain)) }
                .onFailure { errorState.value = ErrorState.API_FETCH_ERROR }
        }
    }

    private fun show(list: List<SurveyQuestionDomainModel>) {
        selections.value = emptyMap()
        questions.value = list
        currentQuestionIndex.value = if (list.isEmpty()) null else 0
    }

    private fun toDomain(question: SurveyQuestion) = SurveyQuestionDomainModel(
        id = question.slug,
        title = question.title,
        name = question.label ?: question.title,
        hint = question.subtitle,
        options = question.options.mapIndexed { i, option -> QuestionOptionDomainModel(option.slug, option.text, option.iconUrl, sortOrder = i) },
        format = QuestionFormat.TEXT_ONLY,
        validation = if (question.getSelectionMode() == SurveyOptionSelectionMode.SINGLE_SELECT) ValidationMode.SINGLE_SELECT else ValidationMode.MULTI_SELECT,
        visibility = Visibility.VISIBLE
    )
}
