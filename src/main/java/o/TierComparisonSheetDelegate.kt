/*
 * Connects a tier comparison sheet's close icon, title and table to its view model. When the view
 * is created, it sets the title text, shows the close icon with a click handler only if the args
 * ask for it, and starts collecting the view model's comparison rows into the table within the
 * owner's scope. Close taps and refresh calls are passed to the view model.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallContainerView
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A delegate class that encapsulates the business logic for the Tier Comparison view
 */
class TierComparisonSheetDelegate @InjectConstructor constructor(
    private val strings: StringProvider,
    viewModelProvider: ThrottlingProducer<TierComparisonSheetFragmentViewModel>,
    args: ComparisonSheetArgs,
) : BaseViewDelegate() {
    /**
     * The view model is taken from the producer once, when the delegate is built, and all later
     * calls reuse that instance.
     */
    private val viewModel: TierComparisonSheetFragmentViewModel = viewModelProvider.get()
    /**
     * Read from the args once at construction, so the icon's visibility is decided by the args
     * given here.
     */
    private val showCloseIcon: Boolean = ComparisonSheetArgsHelper.showCloseIcon(args)

    private val closeIcon: ImageView by viewBinder()
        .bind(UnpackingSoSource.InputDso.cancel.tier_comparison_fragment_close, ImageView::class)

    private val tierComparisonTitle: TextView by viewBinder()
        .bind(UnpackingSoSource.InputDso.cancel.tier_comparison_fragment_title, TextView::class)

    private val tierComparisonTable: ComparisonPaywallContainerView by viewBinder()
        .bind(UnpackingSoSource.InputDso.cancel.tier_comparison_fragment_table, ComparisonPaywallContainerView::class)

    override fun onViewCreated(
        view: DelegateView,
        owner: ScopeOwner,
    ) {
        tierComparisonTitle.setText(strings.getString(SoLoader.WrongAbiError.notify.membership_common_comparison_title))
        // When false, the icon is set to GONE so it takes no layout space, and no click listener
        // is attached.
        if (showCloseIcon) {
            closeIcon.visibility = View.VISIBLE
            closeIcon.setOnClickListener { onCloseClicked(it) }
        } else {
            closeIcon.visibility = View.GONE
        }

        // Each list the flow emits replaces the table's rows, and collection stops when the
        // owner's scope is cancelled.
        viewModel.comparisonRows()
            .onEach {
                updateComparisonTable(it)
            }
            .launchIn(ScopeOwners.scopeOf(owner))
    }

    private fun onCloseClicked(view: View) {
        viewModel.onCloseClicked()
    }

    /**
     * Refresh comparison view
     */
    public fun refresh() {
        viewModel.onRefresh()
    }

    private fun updateComparisonTable(rows: List<ComparisonRow>) {
        tierComparisonTable.setRows(rows)
    }
}
