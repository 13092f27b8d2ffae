/*
 * A fragment that shows the simplified tier selection paywall by inflating its layout and passing
 * lifecycle, back, orientation and view-state events to an injected PaywallPresenter. Once
 * onCreateView returns, onViewCreated binds the view to the presenter and then observes its
 * viewState, asking it to re-render on each emission. onDestroyView releases the presenter.
 * PaywallListener declares the callbacks for back, close, retry, promo, tier and continue actions.
 */
package com.calmevan.membership.gating.simplifiedpaywall

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.tiers.TierWithTerm
import com.raltabex.dagger.support.DaggerViewHostFragment
import javax.inject.Inject
import o.PaywallPresenter
import o.PaywallView
import o.R
import o.cloneWithContext
import o.createTag
import o.newInstance
import o.observe

/** Displays simplified tier selection paywall view */
class SimplifiedTierSelectionPaywallFragment : DaggerViewHostFragment(), PaywallView {

    @Inject lateinit var delegate: PaywallPresenter

    interface PaywallListener {
        fun onBackClicked()
        fun onCloseClicked()
        fun onRetryClicked()
        fun onPromoSelected(promo: InitialDeal.FreeTrial.TwoMonthsNewYearPromo)
        fun onTierSelected(tier: TierWithTerm)
        fun onContinueClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        delegate.bindView(view, this)
        // The emitted value is ignored, so the presenter must read its own current state inside
        // onStateChanged.
        observe(delegate.viewState()) { delegate.onStateChanged() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.cloneWithContext()
        .inflate(R.layout.fragment_simplified_tier_selection_paywall, container, false)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        delegate.onOrientationChanged(newConfig.orientation)
    }

    /**
     * The presenter is torn down before the superclass destroys the view, while the bound view
     * still exists.
     */
    override fun onDestroyView() {
        delegate.onDestroy()
        super.onDestroyView()
    }

    /**
     * Back handling is decided entirely by the presenter's canGoBack result.
     */
    override fun onBackPressed(): Boolean = delegate.canGoBack()

    override val isActive: Boolean
        get() = delegate.isActive()

    companion object {
        // The parameter is attached to a fresh fragment through the newInstance extension rather
        // than a constructor argument.
        fun newInstance(
            parameter: SimplifiedTierSelectionPaywallParameter
        ): SimplifiedTierSelectionPaywallFragment =
            SimplifiedTierSelectionPaywallFragment().newInstance(parameter)

        fun tag(): String = TAG

        // The tag is built once from the class, so tag() gives the same string on every call.
        private val TAG = createTag(SimplifiedTierSelectionPaywallFragment::class)
    }
}
