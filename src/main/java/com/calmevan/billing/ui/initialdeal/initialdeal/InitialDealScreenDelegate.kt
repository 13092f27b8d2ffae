package com.calmevan.billing.ui.initialdeal.initialdeal

import android.content.res.Configuration
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import common.PurchaseEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import o.BillingPeriod
import o.TierLevel
import o._handleMissingTypeId

/**
 * The initial deal screen's view logic (InitialDealFragment), in its plainest working form under the
 * name the fragment calls (InitialDealFragmentDelegate.kt and its mobile/TV
 * subclasses are another version and stay kept out). It shows the onboarding carousel's title, body,
 * store button and start-later texts; the store button asks the in-app purchases client for the
 * membership (its stand-in answers unpaid, so the screen says the purchase failed); start later
 * leaves the screen.
 */
open class InitialDealFragmentDelegate @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
) {

    fun `INotificationSideChannel$Default`(views: _handleMissingTypeId, fragment: InitialDealFragment) {
        val view = views.view
        view.findViewById<TextView>(R.id.carousel_static_title_text).setText(R.string.membership_onboarding_carousel_item_rad_title)
        view.findViewById<TextView>(R.id.carousel_static_body_text).setText(R.string.membership_onboarding_carousel_item_rad_body_not_eligible)
        val store = view.findViewById<TextView>(R.id.carousel_subscription_trial_button)
        store.setText(R.string.membership_onboarding_carousel_subscribe_button_not_eligible)
        store.setOnClickListener { launchAppStore(fragment, store) }
        val later = view.findViewById<TextView>(R.id.carousel_subscription_start_later_button)
        later.setText(R.string.start_later)
        later.setOnClickListener { leave(fragment) }
    }

    /** The store button stays disabled while the purchase is asked for (the screen's loading state). */
    private fun launchAppStore(fragment: InitialDealFragment, store: TextView) {
        store.isEnabled = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val state = client.launchPurchase(PurchaseEvent(TierLevel.AppPlus, BillingPeriod.Monthly), MutableSharedFlow())
            store.isEnabled = true
            if (state is MembershipInAppPurchasesClient.ClientState.Failure) {
                Toast.makeText(fragment.requireContext(), R.string.membership_common_iap_errors_play_service, Toast.LENGTH_LONG).show()
            } else {
                leave(fragment)
            }
        }
    }

    private fun leave(fragment: InitialDealFragment) {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }

    // Does nothing by default, as in InitialDealFragmentDelegate.kt.
    open fun onConfigurationChanged(newConfig: Configuration) {
    }
}
