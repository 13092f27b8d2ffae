package common

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.calmevan.onboarding.digital.onboardingquiz.OnboardingQuizFragment
import javax.inject.Inject
import o.QuizViewModel
import o.checkOffset

/**
 * Runs the onboarding quiz screen: each question of the view model (bound to the fragment by
 * OnboardingQuizFragmentModule) is shown with its options to pick from, and the done button ends
 * the quiz; on each resume, a quiz with no questions to ask moves on.
 */
class OnboardingQuizFragmentDelegate @Inject constructor(
    private val viewModel: checkOffset<QuizViewModel>,
) {
    fun bindView(view: View, fragment: OnboardingQuizFragment) {
        val model = viewModel.get()
        val questions = view.findViewById<LinearLayout>(R.id.survey_container_layout)
        questions.removeAllViews()
        for (question in model.questions()) {
            questions.addView(TextView(view.context).apply { text = question.title ?: question.name })
            val options = RadioGroup(view.context)
            for (option in question.options) {
                options.addView(RadioButton(view.context).apply { text = option.text })
            }
            questions.addView(options)
        }
        view.findViewById<Button>(R.id.next_button_survey_container).setOnClickListener {
            model.finishQuiz()
        }
    }

    fun onResume() {
        viewModel.get().onResumed()
    }
}
