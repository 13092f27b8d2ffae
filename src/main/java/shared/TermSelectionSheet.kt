package shared

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo
import com.calmevan.membership.inapppurchases.api.InitialDeal
import common.ViewModelSupplier
import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject
import o.isEligible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// The term selection sheet's pieces (TermSelectionSheetFragment).

/** How the term selection sheet presents itself, and what picks it (PresentationModePicker.pickMode). */
typealias SheetResult = PresentationMode
typealias ModePicker = PresentationModePicker

fun Fragment.addBackHandler(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)

/** What the term selection sheet's view logic tells its sheet: the member confirmed it, or it was dismissed; and how it presents. */
interface TermSheetCallbacks {
    fun onConfirm()

    val onAction: SheetResult

    fun onDismiss()
}

/**
 * View logic of the TermSelectionSheetFragment (fragment_term_selection): one chip
 * (view_term_selection_chip) for each term of the tier, the monthly one first, each with its title
 * and subtitle, deal and price, under the tier's and the payment plan's titles, the free-trial subtitle
 * and, for an annual deal, the disclaimer; a tap picks that term through the view model, which tells the sheet's host.
 */
class TermSelectionSheetDelegate @Inject constructor(
    viewModelSupplier: ViewModelSupplier<TermSelectionSheetFragmentViewModel>,
) {
    private val viewModel: TermSelectionSheetFragmentViewModel = viewModelSupplier.get()

    fun bind(view: View, callbacks: TermSheetCallbacks) {
        val container = view.findViewById<LinearLayout>(R.id.term_selection_container)
        val owner = (callbacks as Fragment).viewLifecycleOwner
        // Collection stops with the view.
        viewModel.subscriptions
            .onEach { subscription ->
                container.removeAllViews()
                val terms = subscription.tierInfo.terms
                val context = view.context
                view.findViewById<TextView>(R.id.title_app_type).text = context.getString(
                    when (subscription.tierInfo.level) {
                        o.TierKind.AppPlus -> R.string.membership_mapper_raltabex_app_plus
                        o.TierKind.AppOne -> R.string.membership_gating_app_one_title_text
                    }
                )
                view.findViewById<TextView>(R.id.payment_plan_title).setText(R.string.membership_gating_title_chose_payment_plan)
                // The subtitle shows the resource as it stands (no hidden text is decoded), only for terms with a free trial.
                view.findViewById<TextView>(R.id.payment_plan_subtitle).apply {
                    setText(R.string.membership_gating_subtitle_payment_starts_after_free_trial)
                    visibility = if (terms.isEligible()) View.VISIBLE else View.GONE
                }
                // The yearly deal is read from the monthly term's deal, as the sheet's view logic reads it.
                view.findViewById<TextView>(R.id.term_selection_disclaimer).apply {
                    setText(R.string.membership_gating_recommended_tier_legal_text)
                    visibility = if (isAnnualDeal(terms.monthly.price)) View.VISIBLE else View.GONE
                }
                container.addView(chip(container, terms.monthly) { viewModel.onMonthlyClicked() })
                container.addView(chip(container, terms.yearly) { viewModel.onYearlyClicked() })
            }
            .launchIn(owner.lifecycleScope)
    }

    private fun chip(container: LinearLayout, term: TermInfo, onClick: () -> Unit): View {
        val chip = LayoutInflater.from(container.context).inflate(R.layout.view_term_selection_chip, container, false)
        chip.findViewById<TextView>(R.id.term_selection_chip_title).text = term.title
        chip.findViewById<TextView>(R.id.term_selection_chip_body).text =
            listOfNotNull(term.subtitle, dealText(container.context, term.price), price(term)).joinToString("\n")
        chip.findViewById<View>(R.id.term_selection_chip_container).setOnClickListener { onClick() }
        return chip
    }

    /** A deal over a year: an introductory price whose period is counted in years (ISO 8601, e.g. P1Y). */
    private fun isAnnualDeal(deal: InitialDeal) = deal is InitialDeal.IntroPrice && deal.period.endsWith("Y")

    /** The term's price in its currency (the price is held in millionths). */
    private fun price(term: TermInfo): String =
        NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(term.currencyCode) }.format(term.priceMicros / 1_000_000.0)

    /** The line a chip shows for the term's first deal: a free trial, or the two months free of the New Year promo. */
    private fun dealText(context: Context, deal: InitialDeal): String? = when (deal) {
        is InitialDeal.FreeTrial -> context.getString(R.string.membership_gating_start_free_trial)
        is InitialDeal.FreeTrial.TwoMonthsNewYearPromo ->
            context.resources.getQuantityString(R.plurals.membership_gating_n_months_free_then_price_per_term, 2, 2)
        else -> null
    }

    /** The member closes the sheet. */
    fun cancel() = viewModel.onDismiss()

    /** The host closes the sheet. */
    fun cancelAll() = viewModel.onDismiss()

    /** The sheet is dismissed. */
    fun confirm() = viewModel.onDismiss()
}

/** The member's tier in the tiering analytics (TieringAnalyticsValues, parcelled by name): App One or App+. */
typealias TieringLevel = o.TierLevel
