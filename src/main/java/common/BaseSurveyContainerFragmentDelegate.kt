package common

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.usersurveys.SurveyQuestionFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The survey container's view logic (SurveyContainerFragment holds it), as the container's delegate
 * (surveys/SurveyContainerFragmentDelegate.kt, another version) shows it: one question screen a
 * question, the shown one swapped as the index moves; the step label and bar, Next (Done on the
 * last step), back (hidden on the first step) and close; a failed read of the survey hides the bar
 * and Next and shows the error screen, whose retry reads it again.
 */
class BaseSurveyContainerFragmentDelegate @Inject constructor(
    private val viewModelProvider: LazyValue<SurveyContainerViewModel>,
    private val navigator: SurveyNavigator
) {

    val viewModel: SurveyContainerViewModel by lazy { viewModelProvider.get() }
    private var questionFragments: List<SurveyQuestionFragment> = emptyList()

    /** The onboarding quiz shows dark; the personalized plans' survey light. */
    fun isDarkTheme(): Boolean = viewModel.parameter.index == SurveyType.ONBOARDING_QUIZ

    /** Back steps back through the questions. */
    fun handleAction() {
        if (viewModel.isBackNavigationEnabled()) viewModel.onBackClicked()
    }

    fun bindView(view: View, fragment: Fragment) {
        val container = view.findViewById<FragmentContainerView>(R.id.survey_fragment_container_view)
        val progressText = view.findViewById<TextView>(R.id.progress_textview_survey_container)
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar_survey_container)
        val title = view.findViewById<TextView>(R.id.title_for_personalized_plans_progress_textview_survey_container)
        val next = view.findViewById<Button>(R.id.next_button_survey_container)
        val back = view.findViewById<ImageView>(R.id.back_button_survey_container)
        val close = view.findViewById<ImageView>(R.id.close_button_survey_container)
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        val resources = view.resources

        next.setOnClickListener { viewModel.onNextClicked() }
        back.setOnClickListener { viewModel.onBackClicked() }
        close.setOnClickListener { viewModel.onCloseClicked() }
        close.isVisible = viewModel.isDismissable()

        viewModel.questions.filterNotNull().onEach { list ->
            val surveyId = viewModel.parameter.integerValue
            questionFragments = list.indices.map { SurveyQuestionFragment.newInstance(it, surveyId) }
        }.launchIn(scope)
        viewModel.currentQuestionIndex.filterNotNull().onEach { index ->
            questionFragments.getOrNull(index)?.let { navigator.showQuestion(it, container) }
            title.text = viewModel.question(index)?.title
        }.launchIn(scope)
        viewModel.progress.filterNotNull().onEach { (step, steps) ->
            if (viewModel.isBackNavigationEnabled()) back.isVisible = step != 1
            progressText.text = resources.getString(R.string.current_step_label_survey_container, step, steps)
            progressBar.max = steps
            progressBar.progress = step
            next.text = resources.getString(if (step == steps) R.string.bottom_cta_done else R.string.bottom_cta_next)
        }.launchIn(scope)
        viewModel.isNextEnabled.onEach { next.isEnabled = it }.launchIn(scope)
        viewModel.errorState.onEach { state ->
            val ok = state == SurveyContainerViewModel.ErrorState.NONE
            progressBar.isVisible = ok
            next.isVisible = ok
            if (state == SurveyContainerViewModel.ErrorState.API_FETCH_ERROR) navigator.showError(container) { viewModel.retry() }
        }.launchIn(scope)
        viewModel.shouldDismiss.onEach { if (it) navigator.dismiss() }.launchIn(scope)
    }
}
