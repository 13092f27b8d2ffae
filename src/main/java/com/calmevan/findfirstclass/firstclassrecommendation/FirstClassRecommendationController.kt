/*
 * Renders the first-class recommendation screen as Epoxy models driven by a ViewState of survey
 * recommendations. Loading shows an exit row and two shimmer placeholders, Error shows a retry
 * card, and Loaded shows an exit row, one card per recommendation and a footer. The click handlers
 * live in the companion and reach the delegate's view model. They either dismiss the modal through
 * its start-modal navigator or launch a coroutine in the view model's scope.
 */
package com.calmevan.findfirstclass.firstclassrecommendation

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.findfirstclass.R
import com.calmevan.findfirstclass.SurveyRecommendationDomainModel
import com.calmevan.findfirstclass.startmodal.FindFirstClassStartModalNavigator
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.navigation.common.NavigationTracker
import common.ClassRecommendationModel
import common.ErrorStateModel
import common.ExitFooterModel
import common.ExitResultsModel
import common.FirstClassRecommendationFragmentDelegate
import common.ShimmerModel
import common.SurveyRecommendations
import common.ViewModelScope
import common.ViewState
import common.dataOrNull
import kotlinx.coroutines.launch

class FirstClassRecommendationController(
    private val delegate: FirstClassRecommendationFragmentDelegate,
) : TypedEpoxyController<ViewState<SurveyRecommendations, Throwable>>() {

    /**
     * A null list still yields the exit row and the footer, with no cards between them. Each card
     * keeps its zero-based list index, which the handlers turn into a one-based position.
     */
    private fun addClassRecResults(recommendations: List<SurveyRecommendationDomainModel>?) {
        ExitResultsModel(onExitResults = { onExitResults(delegate) })
            .addTo(this)

        // Workout recommendations
        recommendations?.forEachIndexed { index, workoutRecommendation ->
            ClassRecommendationModel(
                position = index,
                workoutRecommendation = workoutRecommendation,
                onDetailsClick = { classId ->
                    onClassDetailsClick(delegate, index, classId)
                },
                onClassSelected = { classId, selected ->
                    onClassSelected(delegate, index, classId, selected)
                },
            )
                .addTo(this)
        }

        // Navigate to workouts button
        ExitFooterModel(onNavigateToWorkouts = { onNavigateToWorkouts(delegate) })
            .addTo(this)
    }

    /**
     * The two shimmer models carry distinct ids so Epoxy can tell them apart, and the exit row
     * stays usable while loading.
     */
    private fun addShimmerLoadingIndicator() {
        add(
            listOf(
                ExitResultsModel(onExitResults = { onShimmerExitClick(delegate) }),
                ShimmerModel("shimmerLoading1"),
                ShimmerModel("shimmerLoading2"),
            ),
        )
    }

    private fun addErrorState() {
        ErrorStateModel(
            id = "errorCard",
            titleRes = R.string.first_class_recommendations_error_text,
            buttonTextRes = R.string.first_class_recommendations_error_button,
            onButtonClick = View.OnClickListener { onErrorRetryClick(delegate) },
            themeResId = R.style.ListErrorItemStyle_Dark,
        ).addTo(this)
    }

    /**
     * The when covers Loading, Error and Loaded. Loaded reads its data through dataOrNull, so
     * missing data takes the null-list path.
     */
    override fun buildModels(data: ViewState<SurveyRecommendations, Throwable>) {
        when (data) {
            is ViewState.Loading -> addShimmerLoadingIndicator()
            is ViewState.Error -> addErrorState()
            is ViewState.Loaded -> addClassRecResults(data.dataOrNull()?.recommendations)
        }
    }

    companion object {

        /**
         * startModal is cast to FindFirstClassStartModalNavigator, so any other navigator type
         * throws ClassCastException.
         */
        private fun onExitResults(delegate: FirstClassRecommendationFragmentDelegate) {
            (delegate.viewModel.startModal as FindFirstClassStartModalNavigator).modalHost
                .dismiss(null, "FindFirstClassStartModalNavigator.exitResultsFragment")
        }

        /**
         * The modal is dismissed before navigating to workouts, and the reason string passed to
         * dismiss marks this exit.
         */
        private fun onNavigateToWorkouts(delegate: FirstClassRecommendationFragmentDelegate) {
            val navigator = delegate.viewModel.startModal as FindFirstClassStartModalNavigator
            navigator.modalHost.dismiss(null, "FindFirstClassStartModalNavigator.navigateToWorkoutsScreen")
            navigator.mainNavigator.navigateToWorkouts()
        }

        /**
         * Carousel is one-based, so the first card, at index 0, reports carousel 1.
         */
        private fun onClassDetailsClick(
            delegate: FirstClassRecommendationFragmentDelegate,
            position: Int,
            classId: String,
        ) {
            delegate.viewModel.classDetailsNavigator.open(
                classId = classId,
                source = NavigationTracker(NavigationSource.RecommendationsPage),
                screenName = "Class Details",
                carousel = position + 1,
            )
        }

        private fun onShimmerExitClick(delegate: FirstClassRecommendationFragmentDelegate) {
            (delegate.viewModel.startModal as FindFirstClassStartModalNavigator).modalHost
                .dismiss(null, "FindFirstClassStartModalNavigator.exitResultsFragment")
        }

        /**
         * Retry runs on the dispatcher the view model supplies, while selection below launches in
         * the scope's default context.
         */
        private fun onErrorRetryClick(delegate: FirstClassRecommendationFragmentDelegate) {
            val viewModel = delegate.viewModel
            ViewModelScope.of(viewModel).launch(viewModel.dispatchers.dispatcher()) {
                viewModel.retryLoad()
            }
        }

        /**
         * Position is one-based here too, so the third card (index 2) reports position 3; classId
         * is passed on as videoId.
         */
        private fun onClassSelected(
            delegate: FirstClassRecommendationFragmentDelegate,
            position: Int,
            classId: String,
            selected: Boolean,
        ) {
            val viewModel = delegate.viewModel
            ViewModelScope.of(viewModel).launch {
                viewModel.selectClassRecommendation(
                    videoId = classId,
                    selected = selected,
                    position = position + 1,
                )
            }
        }
    }
}
