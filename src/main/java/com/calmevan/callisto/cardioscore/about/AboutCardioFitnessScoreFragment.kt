/*
 * Shows the Cardio Fitness Score explainer as a Compose dialog whose screen reports a view event
 * through the injected analytics and routes its buttons to dismissal, the privacy center or
 * connected apps and devices. The lateinit fields must be injected before the screen runs any
 * callback, or access throws.
 */
package com.calmevan.callisto.cardioscore.about

import androidx.compose.runtime.Composable
import com.calmevan.more.digital.connectedappsanddevices.ConnectedAppsAndDevices
import javax.inject.Inject
import shared.BaseDialogFragment
import o.CardioScoreAnalytics
import o.CardioScoreNavigator
import o.ViewCardioScoreEvent

class AboutCardioFitnessScoreFragment : BaseDialogFragment() {
    @Inject
    lateinit var cardioScoreAnalyticsManager: CardioScoreAnalytics

    @Inject
    lateinit var cardioScoreNavigator: CardioScoreNavigator

    override val composeView: @Composable () -> Unit = {
        AboutCardioScoreScreen(
            viewAnalyticsEventReported = { cardioScoreAnalyticsManager.analytics.trackEvent(ViewCardioScoreEvent()) },
            dismissSheetClicked = this::dismiss,
            viewPrivacyClicked = this::dismissAndNavigateToPrivacyCenter,
            connectDevicesClicked = this::dismissSheetAndOpenConnectedAppsAndDevices
        )
    }

    /**
     * Dismisses first and then navigates, the reverse of the benchmark group dialog's order.
     */
    private fun dismissAndNavigateToPrivacyCenter() {
        dismiss()
        cardioScoreNavigator.navigateToPrivacyCenter()
    }

    /**
     * Goes through the navigator's helper with a new screen instance and its SCREEN key.
     */
    private fun dismissSheetAndOpenConnectedAppsAndDevices() {
        dismiss()
        cardioScoreNavigator.navigationHelper.navigateToScreen(
            ConnectedAppsAndDevices.create(),
            ConnectedAppsAndDevices.SCREEN
        )
    }

    companion object
}
