package common

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.membership.gating.tierselection.TierSelectionFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BillingPeriod
import o.PurchaseRequest
import o.TierLevel
import o.runWhenReady as startedRunWhenReady

/** A tier's term that the member picked to buy: what the purchases client is asked for. */
data class PurchaseEvent(val level: TierLevel, val period: BillingPeriod) : PurchaseRequest

/** A screen whose purchases its presenter makes (the tier selection). */
interface PurchaseListener

/** A screen whose purchase details can be loaded again; its presenter asks it for the first load too. */
interface TierSelectionHost {
    fun onRefresh()
}

/** Runs [action] once this fragment's view is started (o.runWhenReady). */
fun Fragment.runWhenReady(action: () -> Unit) = startedRunWhenReady(action)

/**
 * View logic of the tier selection (TierSelectionFragment, fragment_tier_selection): the toolbar with
 * the tier selection title, whose back leaves the screen; a card for each tier of the parameter (App
 * One, App Plus) with its name and its terms' titles, and a button that buys the tier's monthly term
 * (the first of its terms); the promo card when a term carries a promo. A purchase goes through the
 * in-app purchases client (its stand-in answers unpaid): a failed one says so in a toast, a made one
 * leaves the screen.
 */
class TierSelectionPresenter @Inject constructor(
    private val viewModelSupplier: ViewModelSupplier<TierSelectionFragmentViewModel>,
) {
    private var fragment: Fragment? = null
    private var view: View? = null
    private lateinit var viewModel: TierSelectionFragmentViewModel
    private lateinit var tiers: Tiers

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
        this.fragment = fragment
        viewModel = viewModelSupplier.get()
        @Suppress("DEPRECATION")
        tiers = fragment.requireArguments().getParcelable<TierSelectionFragmentViewModel.Parameter>(BaseViewModel.PARAMETER_KEY)!!.tiers
        view.findViewById<Toolbar>(R.id.tier_selection_toolbar).apply {
            setTitle(R.string.membership_gating_tier_selection_header_title)
            setNavigationOnClickListener { close() }
        }
        view.findViewById<View>(R.id.tier_selection_app_one_cta).setOnClickListener { buy(TierLevel.AppOne) }
        view.findViewById<View>(R.id.tier_selection_app_plus_cta).setOnClickListener { buy(TierLevel.AppPlus) }
        viewModel.purchaseOutcomes.onEach(::show).launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        (fragment as? TierSelectionHost)?.onRefresh()
    }

    /** Whether a term of the tiers carries a promo, which the promo card then shows. */
    fun isPromoEligible(): Boolean = promos().isNotEmpty()

    fun showPromo() {
        view?.findViewById<TextView>(R.id.tier_selection_limited_promo_card)?.apply {
            text = promos().joinToString("\n")
            visibility = View.VISIBLE
        }
    }

    /** Shows each tier's card: its name and its terms' titles, and its button's text. */
    fun loadPurchaseDetails() {
        val view = view ?: return
        card(view, TierLevel.AppOne, R.id.tier_selection_app_one_tier_card, R.string.membership_common_tier_selection_app_one_title,
            R.id.tier_selection_app_one_cta, R.string.membership_gating_tier_get_app_one_button_text)
        card(view, TierLevel.AppPlus, R.id.tier_selection_app_plus_tier_card, R.string.membership_common_tier_selection_app_plus_title,
            R.id.tier_selection_app_plus_cta, R.string.membership_gating_tier_get_app_plus_button_text)
    }

    /** The view is gone: the presenter lets go of it and its fragment until it is bound again. */
    fun clear() {
        view = null
        fragment = null
    }

    private fun card(view: View, level: TierLevel, cardId: Int, titleId: Int, ctaId: Int, ctaTextId: Int) {
        val terms = tiers.tierFor(level).terms
        view.findViewById<TextView>(cardId).text =
            listOf(view.context.getString(titleId), terms.monthly.title, terms.yearly.title).joinToString("\n")
        view.findViewById<TextView>(ctaId).setText(ctaTextId)
    }

    private fun promos(): List<String> =
        listOf(tiers.primary, tiers.secondary).flatMap { listOf(it.terms.monthly, it.terms.yearly) }.mapNotNull { it.promo }

    private fun buy(level: TierLevel) = viewModel.purchase(PurchaseEvent(level, BillingPeriod.Monthly))

    private fun show(outcome: TierSelectionFragmentViewModel.Outcome) {
        val fragment = fragment ?: return
        when (outcome) {
            is TierSelectionFragmentViewModel.Outcome.Failed ->
                Toast.makeText(fragment.requireContext(), R.string.membership_common_iap_errors_play_service, Toast.LENGTH_LONG).show()
            is TierSelectionFragmentViewModel.Outcome.Purchased -> close()
        }
    }

    private fun close() {
        fragment?.parentFragmentManager?.popBackStack()
    }
}
