/*
 * Runs a survey screen that shows one question fragment at a time, as the view layer over
 * SurveyContainerViewModel. After the views are bound, it collects the view model's flows in the
 * owner's view scope: questions, current index, error state, dismissal, progress and next-enabled.
 * It turns their values into fragment swaps, text changes and visibility changes. Clicks go back
 * to the view model, and screen changes go through SurveyNavigator. showQuestion reads the
 * fragments that createQuestionFragments builds from the questions flow, so questions must arrive
 * before any index can show a fragment.
 */
package surveys

import o.FragmentDelegate
import app.StringResolver as StringProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import com.calmevan.ui.digital.button.Button
import com.calmevan.usersurveys.SurveyQuestionDomainModel
import com.calmevan.usersurveys.SurveyQuestionFragment
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject as Injectable

class SurveyContainerFragmentDelegate @Injectable constructor(
  viewModelProvider: InstanceProvider<SurveyContainerViewModel>,
  private val navigator: SurveyNavigator,
  private val stringProvider: StringProvider
) : FragmentDelegate() {

  private val viewModel: SurveyContainerViewModel = viewModelProvider.get()
  /**
   * Assigned only in createQuestionFragments, with one fragment per question in list order, and
   * read by showQuestion.
   */
  private lateinit var questionFragments: List<SurveyQuestionFragment>

  private val fragmentContainerView by viewBinder().bindView(
    R.id.survey_fragment_container_view,
    FragmentContainerView::class
  )

  private val welcomeAnimationOverlay by viewBinder().bindView(
    R.id.welcome_overlay_group_onboarding_quiz,
    Group::class
  )
  private val progressTextView by viewBinder().bindOptionalView(
    R.id.progress_textview_survey_container,
    TextView::class
  )
  private val nextButton by viewBinder().bindView(R.id.next_button_survey_container, Button::class)
  private val titleForPersonalizedPlans by viewBinder().bindOptionalView(
    R.id.title_for_personalized_plans_progress_textview_survey_container,
    TextView::class
  )
  private val closeButton by viewBinder().bindOptionalView(
    R.id.close_button_survey_container,
    ImageView::class
  )
  private val backButton by viewBinder().bindOptionalView(
    R.id.back_button_survey_container,
    ImageView::class
  )
  private val progressBar by viewBinder().bindOptionalView(
    R.id.progress_bar_survey_container,
    ComposeView::class
  )
  private val layout by viewBinder().bindView(R.id.survey_container_layout, ConstraintLayout::class)

  private val nextText: String by lazy {
    stringProvider.getString(R.string.bottom_cta_next)
  }
  private val doneText: String by lazy {
    stringProvider.getString(R.string.bottom_cta_done)
  }

  fun isBackNavigationEnabled() = viewModel.isBackNavigationEnabled()

  fun onBackPressed() {
    viewModel.onBackClicked()
  }

  override fun onViewsBound(container: ViewContainer, owner: ViewOwner) {
    super.onViewsBound(container, owner)
    // The flow subscriptions and progress bar content start in a posted block, which runs after
    // the messages already queued on the UI thread. Click listeners and the insets listener are
    // set at once.
    fragmentContainerView.post {
      if (viewModel.shouldShowWelcomeAnimation()) {
        showWelcomeAnimation(owner)
      }
      viewModel.questions
        .filterNotNull()
        .onEach(::createQuestionFragments)
        .launchIn(owner.viewScope)
      // For each non-null index, the fragment is swapped first and then the title is set from the
      // current questions value.
      viewModel.currentQuestionIndex
        .filterNotNull()
        .onEach(::showQuestion)
        .onEach { updateQuestionTitle(it) }
        .launchIn(owner.viewScope)
      viewModel.errorState
        .onEach(::onErrorStateChanged)
        .launchIn(owner.viewScope)
      viewModel.shouldDismiss
        .onEach(::dismissIfNeeded)
        .launchIn(owner.viewScope)
      viewModel.progress
        .filterNotNull()
        .onEach(::onProgressChanged)
        .launchIn(owner.viewScope)
      progressBar?.setContent { SurveyProgressBar(viewModel) }
    }
    nextButton.setOnClickListener { viewModel.onNextClicked() }
    backButton?.setOnClickListener { viewModel.onBackClicked() }
    closeButton?.setOnClickListener { viewModel.onCloseClicked() }
    // Uses the system-bar insets for the layout's top and bottom margins. It returns windowInsets
    // unchanged, so the insets still pass on to the children.
    ViewCompat.setOnApplyWindowInsetsListener(layout) { view, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      view.setMarginTop(insets.BuiltInFictitiousFunctionClassFactory)
      view.setMarginBottom(insets.findIgnoreUnknownProperties_5)
      windowInsets
    }
    // Next-enabled collection is posted to nextButton, so it starts in its own later UI-thread
    // message.
    nextButton.post {
      viewModel.isNextEnabled
        .onEach(::setNextButtonEnabled)
        .launchIn(owner.viewScope)
    }
  }

  private fun showWelcomeAnimation(owner: ViewOwner) {
    owner.viewScope.launch {
      welcomeAnimationOverlay.isVisible = true
    }
  }

  private fun updateQuestionTitle(index: Int) {
    // If questions has no value yet, the title is set to null.
    titleForPersonalizedPlans?.text = viewModel.questions.value?.get(index)?.title
  }

  /**
   * The pair is (current step, total steps). The back button changes only when back navigation is
   * enabled, while the text and the button label always update.
   */
  private fun onProgressChanged(pair: Pair<Int, Int>) {
    if (isBackNavigationEnabled()) {
      updateBackButtonVisibility(pair)
    }
    updateProgressText(pair)
    updateNextButtonText(pair)
  }

  private fun updateProgressText(pair: Pair<Int, Int>) {
    // For example, (3, 5) formats the label with 3 and 5.
    progressTextView?.text = stringProvider.getFormattedString(
      R.string.current_step_label_survey_container,
      pair.first,
      pair.second
    )
  }

  private fun updateNextButtonText(pair: Pair<Int, Int>) {
    // (5, 5) gives the done text, and (3, 5) gives the next text.
    nextButton.setText(if (pair.first == pair.second) doneText else nextText)
  }

  private fun setNextButtonEnabled(isNextButtonVisibleAndEnabled: Boolean) {
    nextButton.isEnabled = isNextButtonVisibleAndEnabled
  }

  private fun dismissIfNeeded(shouldDismissScreen: Boolean) {
    if (shouldDismissScreen) {
      navigator.dismiss()
    }
  }

  /**
   * Any state other than NONE hides the progress bar and the next button. Only API_FETCH_ERROR
   * also shows the error screen, whose retry calls viewModel.retry.
   */
  private fun onErrorStateChanged(state: SurveyContainerViewModel.ErrorState) {
    updateContentVisibility(state)
    if (state == SurveyContainerViewModel.ErrorState.API_FETCH_ERROR) {
      showErrorScreen(fragmentContainerView) { viewModel.retry() }
    }
  }

  private fun showErrorScreen(container: FragmentContainerView, onRetry: () -> Unit) {
    navigator.showError(container, onRetry)
  }

  private fun createQuestionFragments(list: List<SurveyQuestionDomainModel>) {
    val parameter = viewModel.parameter
    // Every questions emission replaces the whole list. Each fragment gets its position and the
    // same survey id.
    questionFragments = list.indices.map {
      SurveyQuestionFragment.newInstance(it, parameter.surveyId)
    }
  }

  private fun showQuestion(i: Int) {
    // getOrNull means an index with no fragment at that position leaves the current question in
    // place.
    questionFragments
      .getOrNull(i)
      ?.let { navigator.showQuestion(it, fragmentContainerView) }
  }

  // The back button is hidden on the first step.
  private fun updateBackButtonVisibility(pair: Pair<Int, Int>) {
    // Steps count from 1 here, so (1, 4) gives gone and (2, 4) gives visible.
    backButton?.setVisibleOrGone(pair.first != 1)
  }

  private fun updateContentVisibility(state: SurveyContainerViewModel.ErrorState) {
    // Only NONE counts as no error, so any other state hides the bar and the button.
    val isVisible = state == SurveyContainerViewModel.ErrorState.NONE
    progressBar?.setVisibleOrGone(isVisible)
    nextButton.setVisibleOrGone(isVisible)
  }

  companion object
}
