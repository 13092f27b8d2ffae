/*
 * Builds a ComparisonContainerView from the current start-flow session, analytics and plan
 * selection.
 */
package com.calmevan.membership.inapppurchases.googleplay.dagger

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import o.ComparisonContainerView
import common.InAppPurchasesStartFlowSession
import common.TiersAnalytics
import common.TiersPlanSelection

class TiersGooglePlayBillingModule {
    /**
     * The view gets the activity lifecycle's coroutine scope, so coroutines it launches there are
     * cancelled when the activity is destroyed.
     */
    fun providesComparisonContainerView(
        activity: FragmentActivity,
        currentInAppPurchasesStartFlowSession: InAppPurchasesStartFlowSession,
        analytics: TiersAnalytics,
        tiersPlanSelection: TiersPlanSelection
    ): ComparisonContainerView = ComparisonContainerView(
        currentInAppPurchasesStartFlowSession,
        analytics,
        tiersPlanSelection,
        activity.lifecycle.coroutineScope
    )
}
