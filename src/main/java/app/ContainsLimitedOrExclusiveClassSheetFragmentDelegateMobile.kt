/*
 * Sets up the close-or-upgrade text view of a membership gating sheet: the view is bound by
 * resource id, and setUpViews gives it the exclusive-upgrade string and sends its clicks to the
 * view model's onCloseOrUpgradeClicked.
 */
package app

import android.widget.TextView
import com.calmevan.membership.gating.exclusive.ContainsLimitedOrExclusiveClassSheetFragmentViewModel

class ContainsLimitedOrExclusiveClassSheetFragmentDelegateMobile @Injected constructor(
    viewModel: ValueProvider<ContainsLimitedOrExclusiveClassSheetFragmentViewModel>,
    dependencies: SheetDelegateDependencies
) : SheetFragmentDelegate(
    viewModel,
    dependencies
) {

    protected val closeOrUpgradeTextButton: TextView by viewBinder().bindView(
        R.id.membership_gating_contains_limited_or_exclusive_class_close_text,
        TextView::class
    )

    override fun setUpViews() {
        val i2 = 2 % 2
        closeOrUpgradeTextButton.apply {
            text =
                strings().getText(R.string.membership_gating_contains_exclusive_upgrade_text)
            // The lambda calls viewModel() when the click happens, not when the listener is
            // attached.
            setOnClickListener { viewModel().onCloseOrUpgradeClicked() }
        }
    }
}
