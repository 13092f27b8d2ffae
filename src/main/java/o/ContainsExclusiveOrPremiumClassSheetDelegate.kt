/*
 * Runs a TV bottom sheet's focus handling and upgrade button on top of the base sheet delegate. On
 * bind, it registers the primary button with the shared focus controller and collects focus
 * requests for as long as the parent's lifecycle scope lasts. Each request moves focus to the view
 * found at that position. Dismissal clears the controller.
 */
package o

import android.view.View
import com.calmevan.membership.gating.exclusive.ContainsExclusiveOrPremiumClassSheetFragmentViewModel
import com.calmevan.ui.digital.textbutton.TextButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ContainsExclusiveOrPremiumClassSheetDelegate @InjectConstructor constructor(
    viewModel: ViewModelSource<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>,
    parent: BaseBottomSheetDialogFragment,
    private val extras: SheetFocusController
) : SheetFragmentDelegate.Tv<ContainsExclusiveOrPremiumClassSheetFragmentViewModel>(viewModel = viewModel,
    parent = parent
) {
    protected val closeOrUpgradeTextButton: TextButton by viewBinder().bind(
        MembershipGating.R.id.membership_gating_contains_exclusive_or_premium_class_close_text,
        TextButton::class
    )

    override fun onBind(binding: SheetBinding, parentState: SheetScopeOwner) {
        super.onBind(binding = binding, parentState = parentState)
        // The primary button is the only registered focusable view; onShown later gives it focus.
        extras.setFocusableViews(listOf(primaryButton()))
        // Each emitted value is handed on to move focus within the sheet.
        extras.focusRequests()
            .onEach { onBottomNavigationItemReselected(position = it, binding = binding) }
            .launchIn(LifecycleScopes.scopeOf(owner = parentState))
    }

    override fun onShown() {
        super.onShown()
        primaryButton().requestFocus()
    }

    override fun setUpViews() {
        closeOrUpgradeTextButton.apply {
            // The label is set in code, replacing any layout text.
            text =
                strings().getString(MembershipGating.R.string.membership_gating_contains_exclusive_upgrade_text)
            // Clicks go only to the view model's onUpgradeClicked.
            setOnClickListener { viewModel().onUpgradeClicked() }
        }
    }

    override fun onDismissed() {
        // Undoes the registration made in onBind so the controller keeps no views from this sheet.
        extras.clear()
    }

    private fun onBottomNavigationItemReselected(position: Int, binding: SheetBinding) {
        // If no view matches the position, findView gives null and the request is ignored.
        binding.findView(position = position, viewType = View::class)?.requestFocus()
    }
}
