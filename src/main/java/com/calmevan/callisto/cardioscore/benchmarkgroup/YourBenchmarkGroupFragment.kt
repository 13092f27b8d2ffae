/*
 * Shows the benchmark group explainer as a Compose dialog whose view event goes to the analytics
 * manager held by a fragment-scoped view model, and links to the privacy center. The view model is
 * created lazily by viewModels() on first access.
 */
package com.calmevan.callisto.cardioscore.benchmarkgroup

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import javax.inject.Inject
import com.calmevan.dagger.support.DaggerViewModelDialogFragment as BaseDialogFragment
import o.BenchmarkGroupViewModel
import o.CardioScoreNavigator
import o.ViewBenchmarkGroupEvent

class YourBenchmarkGroupFragment : BaseDialogFragment() {
    private val viewModel: BenchmarkGroupViewModel by viewModels()

    @Inject
    lateinit var cardioScoreNavigator: CardioScoreNavigator

    override val composeView: @Composable () -> Unit = {
        YourBenchmarkGroupScreen(
            viewAnalyticsEventReported = { viewModel.cardioScoreAnalyticsManager.analytics.trackEvent(ViewBenchmarkGroupEvent()) },
            dismissSheetClicked = this::dismiss,
            viewPrivacyCenterClicked = this::navigateToPrivacyCenterAndDismiss
        )
    }

    /**
     * Navigates before dismissing, the opposite order to the cardio score about dialog.
     */
    private fun navigateToPrivacyCenterAndDismiss() {
        cardioScoreNavigator.navigateToPrivacyCenter()
        dismiss()
    }

    companion object
}
