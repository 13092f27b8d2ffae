/*
 * Shows a survey summary screen whose question list is an Epoxy recycler driven by the injected
 * controller. On view creation it attaches the controller to the list, asks the view model for the
 * survey, and feeds every survey response into the controller. These collections run in coroutines
 * launched on the scope that AppsFlyerConversionListener.setIconSize returns for the view model.
 * The back button and controller callbacks lead either to another fetch or to the navigator's
 * dismiss. Repository preference updates either trigger another fetch or reset the survey state.
 */
package o

import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.ui.digital.iconbutton.IconButton
import com.calmevan.usersurveys.epoxy.SurveySummaryQuestionController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class SurveySummaryFragment @Inject constructor(
    viewModelProvider: checkOffset<SurveyViewModel>,
    private val controller: SurveySummaryQuestionController,
    private val surveyNavigator: SurveyNavigator,
    private val surveyRepository: SurveyRepository,
    private val surveyStateHolder: SurveyStateHolder
) : BaseFragment() {

    /**
     * Read once from the provider when the fragment is constructed, so every call below uses the
     * same view model.
     */
    private val viewModel: SurveyViewModel = viewModelProvider.get()

    private val surveyQuestionsRecyclerView: EpoxyRecyclerView by getRootHolder().bindView(R.id.survey_summary_questions_recycler_view, EpoxyRecyclerView::class)
    private val surveySummaryBack: IconButton by getRootHolder().bindView(R.id.survey_summary_back_button, IconButton::class)

    override fun onViewCreated(host: ViewHost, state: ViewState) {
        super.onViewCreated(host, state)

        // Runs before the fetch and the collectors, so the controller is already attached to the
        // list when the first response reaches it.
        setUpRecyclerView()

        viewModel.fetchSurvey()

        // Every emission, including error or loading results, is handed to the controller
        // unfiltered.
        viewModel.surveyResponses()
            .onEach { result -> controller.setData(result) }
            .launchIn(AppsFlyerConversionListener.setIconSize(viewModel))

        surveySummaryBack.setOnClickListener { surveyNavigator.dismiss() }

        controller.setOnFetchUpdatedSurvey { viewModel.fetchSurvey() }

        // re-fetch the survey on each successful preferences update
        surveyRepository.preferences()
            .onEach { preferences ->
                preferences?.onError { _, _ ->
                    // on error, reset the survey state and mark the survey as seen
                    surveyStateHolder.reset()
                    surveyRepository.markSeen()
                }
                    ?.onSuccess { data, old -> viewModel.fetchSurvey() }
            }.launchIn(AppsFlyerConversionListener.setIconSize(viewModel))

        controller.setOnDismissListener {
            // Dismisses only when shouldShowSurvey returns true; otherwise the dismiss callback
            // does nothing.
            if (!surveyRepository.shouldShowSurvey()) return@setOnDismissListener
            surveyNavigator.dismiss()
        }

        // first suspends until a Success arrives and then ends the coroutine, so this check runs
        // once per view creation.
        AppsFlyerConversionListener.setIconSize(viewModel).launch {
            viewModel.surveyResponses()
                .first { result -> result is Resource.Success }
                .onSuccess { _, _ ->
                    // record whether the user filled out the survey before
                    val surveyFilled = viewModel.didUserFillOutSurvey()
                    viewModel.setSurveyFilled(surveyFilled)
                    // Passes the same value to both, keeping the view model and controller in
                    // agreement.
                    controller.setDidUserFillOutSurveyBefore(surveyFilled)
                }
        }
    }

    override fun onDetach() {
        super.onDetach()

        RecyclerViewUtils.clear(surveyQuestionsRecyclerView)
    }

    private fun setUpRecyclerView() {
        surveyQuestionsRecyclerView.setController(controller)
        surveyQuestionsRecyclerView.setItemSpacingRes(CommonR.dimen.medium_16dp)
    }

    /**
     * Public entry to the same dismiss action the back button uses.
     */
    fun dismissSurvey() {
        surveyNavigator.dismiss()
    }

    companion object {
        const val SUMMARY_LIMIT = 8
    }
}
