/*
 * Shows the tier selection screen by inflating its layout and handing the view, plus this fragment
 * as host, to an injected presenter. The lifecycle drives the presenter in order: bindView after
 * the view is created, then an optional deferred promo, then clear before the view is destroyed.
 * Refresh requests reload purchase details, and newInstance builds fragments carrying their
 * parameter as arguments.
 */
package com.calmevan.membership.gating.tierselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject as Injected
import common.PurchaseEvent
import common.PurchaseListener
import common.R
import common.TierSelectionHost
import common.TierSelectionPresenter
import common.runWhenReady
import common.tagFor
import common.withArgs

class TierSelectionFragment : DaggerViewHostFragment(), TierSelectionHost, PurchaseListener {

    @Injected
    lateinit var delegate: TierSelectionPresenter
        internal set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_tier_selection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result of bindView is unused, so the promo check just runs after binding; showPromo
        // is further deferred through runWhenReady.
        delegate.bindView(view, this).let {
            if (delegate.isPromoEligible()) {
                runWhenReady { delegate.showPromo() }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing happens before the superclass tears down the view.
        delegate.clear()
        super.onDestroyView()
    }

    override fun onRefresh() {
        delegate.loadPurchaseDetails()
    }

    interface Callbacks {
        fun onBack()
        fun onRetry()
        fun onTierSelected(event: PurchaseEvent)
        fun onPromoSelected(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo)
        fun showPromo()
        fun onTiersChanged(current: TierWithTerm, next: TierWithTerm)
    }

    companion object {
        val TAG = tagFor(TierSelectionFragment::class)

        /**
         * The parameter travels as fragment arguments rather than through a constructor.
         */
        fun newInstance(parameter: TierSelectionFragmentViewModel.Parameter): TierSelectionFragment =
            TierSelectionFragment().withArgs(parameter)
    }
}
