package o

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallFragment.PaywallListener
import com.calmevan.membership.gating.simplifiedpaywall.SimplifiedTierSelectionPaywallParameter
import com.calmevan.membership.inapppurchases.api.InitialDeal
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import common.BaseViewModel
import common.PurchaseEvent
import common.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import membership.TierFactory

/**
 * View logic of the simplified tier selection paywall (SimplifiedTierSelectionPaywallFragment,
 * fragment_simplified_tier_selection_paywall): the header, a card for each tier of the parameter
 * (App One, App+) with the picked term's title, the term toggle (monthly, annual), the trial text and
 * the button that buys the picked tier's term. A tap on a card picks its tier, and the host
 * ([PaywallListener]: the parent fragment, else the activity) hears of it; the button asks the
 * in-app purchases client, whose stand-in answers unpaid: a refused purchase says so in a toast,
 * a made one tells the host to continue. Close and back go to the host.
 */
class PaywallPresenter @Inject constructor(
    private val client: MembershipInAppPurchasesClient,
) {
    /** The tier and term that the member has picked. */
    data class State(val level: TierLevel, val period: BillingPeriod)

    private val state = MutableStateFlow(State(TierLevel.AppOne, BillingPeriod.Monthly))
    private var fragment: Fragment? = null
    private var view: View? = null
    private lateinit var tiers: Tiers

    private val listener: PaywallListener?
        get() = fragment?.let { it.parentFragment as? PaywallListener ?: it.activity as? PaywallListener }

    fun bindView(view: View, paywallView: PaywallView) {
        val fragment = paywallView as Fragment
        this.view = view
        this.fragment = fragment
        @Suppress("DEPRECATION")
        tiers = fragment.requireArguments().getParcelable<SimplifiedTierSelectionPaywallParameter>(BaseViewModel.PARAMETER_KEY)!!.tiers
        view.findViewById<View>(R.id.paywall_close).setOnClickListener { listener?.onCloseClicked() ?: close() }
        view.findViewById<View>(R.id.app_one_tier_card).setOnClickListener { select(TierLevel.AppOne) }
        view.findViewById<View>(R.id.app_plus_tier_card).setOnClickListener { select(TierLevel.AppPlus) }
        view.findViewById<View>(R.id.term_selector_toggle).setOnClickListener {
            state.value = state.value.copy(period = if (state.value.period == BillingPeriod.Monthly) BillingPeriod.Yearly else BillingPeriod.Monthly)
        }
        view.findViewById<View>(R.id.paywall_cta).setOnClickListener { purchase() }
        onOrientationChanged(view.resources.configuration.orientation)
        onStateChanged()
    }

    fun viewState(): StateFlow<State> = state

    /** Shows the picked tier and term: the toggle's term, the cards, the trial text and the button. */
    fun onStateChanged() {
        val view = view ?: return
        val (level, period) = state.value
        view.findViewById<TextView>(R.id.term_selector_toggle).setText(
            if (period == BillingPeriod.Monthly) R.string.membership_gating_label_monthly else R.string.membership_gating_label_annual)
        card(view, TierLevel.AppOne, R.id.app_one_tier_card, R.string.membership_common_tier_selection_app_one_title,
            R.string.membership_gating_simplified_tier_selection_card_app_one_subtitle)
        card(view, TierLevel.AppPlus, R.id.app_plus_tier_card, R.string.membership_common_tier_selection_app_plus_title,
            R.string.membership_gating_simplified_tier_selection_card_app_plus_subtitle)
        val deal = term(level, period).price
        view.findViewById<TextView>(R.id.paywall_cta).setText(
            if (deal is InitialDeal.FreeTrial) R.string.membership_gating_start_free_trial else R.string.membership_gating_simplified_tier_selection_start_membership)
        // The reminder before a trial ends is offered only with a trial that carries one.
        view.findViewById<TextView>(R.id.simplified_paywall_free_trial_text).apply {
            visibility = if (deal is InitialDeal.FreeTrial && deal.value == tryLock.REMINDER_7_DAYS_BEFORE) View.VISIBLE else View.GONE
            setText(R.string.membership_gating_simplified_tier_selection_get_reminder_for_trial)
        }
    }

    /** The header's top margin for the orientation: the handset landscape one, else the portrait one. */
    fun onOrientationChanged(orientation: Int) {
        val header = view?.findViewById<View>(R.id.simplified_tier_selection_paywall_header_text) ?: return
        (header.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = header.resources.getDimensionPixelSize(
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) R.dimen.simplified_tier_selection_paywall_top_margin_handset_landscape
            else R.dimen.simplified_tier_selection_paywall_top_margin)
        header.requestLayout()
    }

    /** Back: the host takes it when there is one. */
    fun canGoBack(): Boolean = listener?.onBackClicked() != null

    fun isActive(): Boolean = view != null

    /** The view is gone: the presenter lets go of it and its fragment until it is bound again. */
    fun onDestroy() {
        view = null
        fragment = null
    }

    private fun term(level: TierLevel, period: BillingPeriod) = tiers.tierFor(level).terms.let {
        if (period == BillingPeriod.Monthly) it.monthly else it.yearly
    }

    private fun card(view: View, level: TierLevel, cardId: Int, titleId: Int, subtitleId: Int) {
        view.findViewById<TextView>(cardId).apply {
            text = listOf(context.getString(titleId), context.getString(subtitleId), term(level, state.value.period).title).joinToString("\n")
            isSelected = state.value.level == level
            setBackgroundResource(if (isSelected) R.drawable.background_simplified_tier_selection_card_selected else R.drawable.background_simplified_tier_selection_card)
        }
    }

    private fun select(level: TierLevel) {
        state.value = state.value.copy(level = level)
        listener?.onTierSelected(TierFactory.create(level, state.value.period))
    }

    private fun purchase() {
        val fragment = fragment ?: return
        val (level, period) = state.value
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val outcome = client.launchPurchase(PurchaseEvent(level, period), MutableSharedFlow())
            val context = this@PaywallPresenter.fragment?.context ?: return@launch
            if (outcome is MembershipInAppPurchasesClient.ClientState.Failure) {
                Toast.makeText(context, R.string.membership_common_iap_errors_play_service, Toast.LENGTH_LONG).show()
            } else {
                listener?.onContinueClicked()
            }
        }
    }

    private fun close() {
        fragment?.parentFragmentManager?.popBackStack()
    }
}
