package shared

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.FragmentNavigator
import app.toSurveyRecommendations
import com.calmevan.findfirstclass.SurveyResponseDomainModel
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.FindFirstClassApi
import o.FindFirstClassNavigator
import o.SurveyPayloadBuilder
import o.SurveyTag
import o.WorkoutSurveyQuestions
import com.calmevan.callisto.R as SurveyR

/**
 * The find-first-class survey's view logic (FindFirstClassSurveyFragment), as the other version's view holder
 * (o/LocationServiceImpl.kt) shows it: one question at a time (WorkoutSurveyQuestions), its title, description
 * and responses; "next" is enabled once the question has an answer, and on the last question it reads "done",
 * which sends the answers (SurveyPayloadBuilder) for recommendations and shows them (SurveyResultsFragment,
 * through FindFirstClassNavigator). A failed request shows the submission error and leaves the survey as it
 * was. Close and back leave the survey through the navigator. The intensity and the length questions take one
 * answer each: the request gives them a single value (FindFirstClassSurveyInput's intensity and
 * workoutLengthMinutes).
 */
class SurveyDelegate @Inject constructor(
    private val surveyQuestions: WorkoutSurveyQuestions,
    private val payloadBuilder: SurveyPayloadBuilder,
    private val api: FindFirstClassApi,
) {
    private val questions by lazy { surveyQuestions.questions() }
    private val answers = linkedMapOf<String, MutableList<SurveyResponseDomainModel>>()
    private var index = 0
    private var sending = false
    private var navigator: FindFirstClassNavigator? = null
    private var fragment: Fragment? = null
    private var view: View? = null

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        val activity = fragment.requireActivity()
        navigator = FindFirstClassNavigator(activity, FragmentNavigator(activity))
        view.findViewById<View>(SurveyR.id.survey_question_close_button).setOnClickListener { dismiss() }
        view.findViewById<View>(SurveyR.id.survey_question_next_or_done_button).setOnClickListener { onNextOrDone() }
        showQuestion()
    }

    /** Leaves the survey (close, back). */
    fun dismiss() {
        navigator?.onDismissSurvey()
    }

    private fun showQuestion() {
        val view = view ?: return
        val question = questions[index]
        val chosen = answers.getOrPut(question.footer) { mutableListOf() }
        view.findViewById<TextView>(SurveyR.id.survey_question_title_textview).text = question.title
        view.findViewById<TextView>(SurveyR.id.survey_question_description_textview).text = question.subtitle.orEmpty()
        val list = view.findViewById<LinearLayout>(SurveyR.id.survey_question_responses_recycler)
        list.removeAllViews()
        question.responses.forEach { response ->
            list.addView(CheckBox(view.context).apply {
                setTextColor(Color.WHITE)
                text = listOfNotNull(response.text, response.subtitle).joinToString("\n")
                isChecked = chosen.any { it.key == response.key }
                setOnClickListener { choose(question.footer, response, isChecked) }
            })
        }
        updateButton()
    }

    private fun choose(questionKey: String, response: SurveyResponseDomainModel, checked: Boolean) {
        val chosen = answers.getValue(questionKey)
        chosen.removeAll { it.key == response.key }
        if (checked) {
            if (questionKey in SINGLE_ANSWER_KEYS) chosen.clear()
            chosen += response
        }
        // A single answer unchecks the others.
        if (questionKey in SINGLE_ANSWER_KEYS) showQuestion() else updateButton()
    }

    private fun updateButton() {
        val button = view?.findViewById<TextView>(SurveyR.id.survey_question_next_or_done_button) ?: return
        val last = index == questions.lastIndex
        button.setText(if (last) SurveyR.string.survey_results_footer_done_button else SurveyR.string.survey_next_button)
        button.isEnabled = !sending && answers[questions[index].footer].orEmpty().isNotEmpty()
    }

    private fun onNextOrDone() {
        if (index < questions.lastIndex) {
            index++
            showQuestion()
        } else {
            submit()
        }
    }

    private fun submit() {
        val fragment = fragment ?: return
        val body = payloadBuilder.buildRequestMap(SINGLE_ANSWER_KEYS.map { SurveyTag(it) }, answers, false)
        sending = true
        updateButton()
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val recommendations = try {
                api.recommended(body).toSurveyRecommendations()
            } catch (e: CancellationException) {
                sending = false
                throw e
            } catch (e: Exception) {
                Toast.makeText(fragment.requireContext(), SurveyR.string.survey_submission_error_message, Toast.LENGTH_LONG).show()
                null
            }
            sending = false
            updateButton()
            recommendations?.let { navigator?.onProceedToResults(it, NavigationSource.FirstClassRecommendation) }
        }
    }

    private companion object {
        val SINGLE_ANSWER_KEYS = listOf("intensity", "workout_length_minutes")
    }
}
