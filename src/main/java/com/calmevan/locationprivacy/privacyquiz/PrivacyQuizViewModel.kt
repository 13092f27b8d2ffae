package com.calmevan.locationprivacy.privacyquiz

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.TokenStore
import com.calmevan.locationprivacy.locationprompt.PrivacyLocationViewModelParameter
import com.calmevan.privacy.questions.ConfirmationModal
import com.calmevan.privacy.questions.ConfirmationModalOption
import com.raltabex.dto.privacyquestions.ConfirmationModalOptionActionResponse
import com.raltabex.dto.privacyquestions.PrivacyQuizOption
import com.raltabex.dto.privacyquestions.PrivacyQuizQuestionResponse
import common.BaseViewModel
import common.LocationPrivacyRepository
import common.ModalAction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import o.PrivacyLawQuestionsApi
import o.PrivacyQuizController

/** One quiz page as the quiz screen shows it: the question, its explanation, its image, its step and its answers. */
data class PrivacyQuizPage(
    val question: String,
    val explanation: String,
    val iconRes: Int?,
    val step: QuizStep,
    val answers: List<PrivacyQuizOption>,
)

/** The page's place in the quiz: [number] counts from 1 up to [count]. */
data class QuizStep(val number: Int, val count: Int)

/**
 * The privacy quiz (PrivacyQuizFragment shows it): the privacy-law questions for the member and the
 * location the location-privacy repository holds, one page a question. An answer goes on to the next
 * question; the answer a question's confirmation modal names (its slugFromOrderedOptions) goes on only
 * once the modal is confirmed (its primary option). After the last question, or on exit, the quiz runs
 * its opener's callback (the parameter) and closes.
 */
class PrivacyQuizViewModel @Inject constructor(
    private val api: PrivacyLawQuestionsApi,
    private val tokenStore: TokenStore,
    private val locationPrivacyRepository: LocationPrivacyRepository,
    private val controller: PrivacyQuizController,
    private val context: Context,
) : BaseViewModel<PrivacyLocationViewModelParameter>() {

    private val questions = MutableStateFlow<List<PrivacyQuizQuestionResponse>?>(null)
    private val index = MutableStateFlow(0)
    private var pendingAnswer: PrivacyQuizOption? = null

    init {
        viewModelScope.launch {
            questions.value = try {
                val userId = tokenStore.getUserId() ?: throw IllegalStateException("no member is signed in")
                val country = locationPrivacyRepository.country ?: throw IllegalStateException("no location is set")
                api.getQuestions(userId, country, locationPrivacyRepository.subRegion.orEmpty()).questions
            } catch (e: Exception) {
                // Nothing is shown while the questions are missing; exit and back still leave the quiz.
                null
            }
        }
    }

    /** The current page; nothing until the questions arrive. */
    fun uiState(): Flow<PrivacyQuizPage> =
        combine(questions.filterNotNull(), index) { list, i -> list.getOrNull(i)?.let { page(it, i, list.size) } }
            .filterNotNull()

    private fun page(question: PrivacyQuizQuestionResponse, i: Int, count: Int) = PrivacyQuizPage(
        question = question.title,
        explanation = question.subtitle,
        iconRes = question.questionImage
            ?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
            ?.takeIf { it != 0 },
        step = QuizStep(i + 1, count),
        answers = question.orderedOptions,
    )

    private val currentQuestion: PrivacyQuizQuestionResponse?
        get() = questions.value?.getOrNull(index.value)

    fun answer(option: PrivacyQuizOption) {
        val question = currentQuestion ?: return
        val modal = question.confirmationModal
        if (modal != null && modal.slugFromOrderedOptions == option.slug) {
            pendingAnswer = option
            controller.showConfirmation(
                ConfirmationModal(modal.slugFromOrderedOptions, modal.title, modal.subtitle, modal.orderedOptions.map {
                    ConfirmationModalOption(
                        it.displayText,
                        if (it.action == ConfirmationModalOptionActionResponse.SUBMIT) ModalAction.PRIMARY else ModalAction.SECONDARY,
                    )
                }),
            )
            return
        }
        next()
    }

    /** The confirmation modal's answer ([action] is a ModalAction's name): the primary one confirms the pending answer. */
    fun onConfirmation(action: String?) {
        if (pendingAnswer == null) return
        pendingAnswer = null
        if (action == ModalAction.PRIMARY.name) next()
    }

    private fun next() {
        val count = questions.value?.size ?: return
        if (index.value + 1 < count) index.value += 1 else finish()
    }

    fun finish() {
        viewModelScope.launch {
            parameterOrNull()?.pages?.invoke()
            controller.dismissQuiz()
        }
    }
}
