package shared

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers.TierInfo.Terms.TermInfo
import common.ViewModelSupplier
import javax.inject.Inject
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
 * and subtitle; a tap picks that term through the view model, which tells the sheet's host.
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
                container.addView(chip(container, terms.monthly) { viewModel.onMonthlyClicked() })
                container.addView(chip(container, terms.yearly) { viewModel.onYearlyClicked() })
            }
            .launchIn(owner.lifecycleScope)
    }

    private fun chip(container: LinearLayout, term: TermInfo, onClick: () -> Unit): View {
        val chip = LayoutInflater.from(container.context).inflate(R.layout.view_term_selection_chip, container, false)
        chip.findViewById<TextView>(R.id.term_selection_chip_title).text = term.title
        chip.findViewById<TextView>(R.id.term_selection_chip_body).text = term.subtitle
        chip.findViewById<View>(R.id.term_selection_chip_container).setOnClickListener { onClick() }
        return chip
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
