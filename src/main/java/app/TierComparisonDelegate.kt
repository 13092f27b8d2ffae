package app

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.calmevan.callisto.R
import com.calmevan.membership.common.ui.comparisonpaywall.ComparisonPaywallItemView
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.InstanceSource

/**
 * View logic of the TierComparisonSheetFragment (fragment_tier_comparison): the comparison's
 * title, the close icon, which closes the sheet through the view model, and the table, one
 * comparison row (ComparisonPaywallItemView) for each item of the member's tier.
 */
class TierComparisonDelegate @Inject constructor(
    viewModelSource: InstanceSource<TierComparisonSheetFragmentViewModel>,
) {
    private val viewModel: TierComparisonSheetFragmentViewModel = viewModelSource.get()

    fun bindView(view: View, fragment: Fragment) {
        view.findViewById<TextView>(R.id.tier_comparison_fragment_title).setText(R.string.membership_common_comparison_title)
        view.findViewById<View>(R.id.tier_comparison_fragment_close).setOnClickListener { viewModel.onCloseClicked() }
        val table = view.findViewById<LinearLayout>(R.id.tier_comparison_fragment_table)
        // Each list replaces the table's rows; collection stops with the view.
        viewModel.items
            .onEach { items ->
                table.removeAllViews()
                items.forEach { table.addView(ComparisonPaywallItemView(table.context).bind(it, false)) }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /** Loads the rows of the member's tier again. */
    fun reset() {
        viewModel.initialize()
    }
}
