/*
 * Adapts callbacks from the membership sheets and fragments into calls on one view model. Each
 * nested listener keeps at most a reference to that view model, so any event it forwards reaches
 * the instance it was built with. Tier-sheet and manage-membership dismissals both end in
 * closeSheet, and a separate function object triggers connect.
 */
package com.calmevan.membership.settings

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragment
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment
import com.calmevan.membership.gating.tierselection.TierSelectionFragment
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment
import com.calmevan.membership.tiers.TierWithTerm
import shared.PrettyPrinterTarget

/**
 * Holds no fields itself; the nested adapters are constructed with it and call back into it.
 */
class MembershipSettingsFragmentViewModel() {

    /**
     * Forwards tier selection events to the view model.
     */
    class TierSelectionListener(private val viewModel: MembershipSettingsFragmentViewModel) :
        TierSelectionFragment.Listener {
        /**
         * Both TierWithTerm values reach switchTier unchanged and in the same order.
         */
        override fun onTierSelected(tierWithTerm: TierWithTerm, subscriptionButton: TierWithTerm) =
            viewModel.switchTier(tierWithTerm, subscriptionButton)

        override fun onTargetSelected(prettyPrinter: PrettyPrinterTarget) = viewModel.selectTarget(prettyPrinter)
        /**
         * Dismissing the tier sheet follows the same closeSheet path as the manage-membership
         * sheet.
         */
        override fun onDismiss() = viewModel.closeSheet()
        override fun onOpened() {
        }
        override fun onClosed() {
        }
    }

    class SwitchMembershipListener(
    ) : SwitchMembershipFragment.Listener {
        override fun onMembershipSwitched(refresh: String) {
        }
    }

    class ManageAmazonListener(private val viewModel: MembershipSettingsFragmentViewModel) :
        ManageAmazonSheetFragment.Listener {
        override fun onClosed() {
        }
    }

    /**
     * Closes the sheet when the manage membership sheet is dismissed.
     */
    class ManageMembershipListener(private val viewModel: MembershipSettingsFragmentViewModel) :
        ManageMembershipSheetFragment.Listener {
        override fun onDismiss() = viewModel.closeSheet()
        override fun onOpened() {
        }
    }

    class CancelMembershipListener : CancelMembershipFragment.Listener {
        override fun onCancel() {
        }
    }

    /**
     * Being a () -> Unit, it fits any plain callback slot, and each invocation calls connect.
     */
    class ConnectAction(private val viewModel: MembershipSettingsFragmentViewModel) : () -> Unit {
        override fun invoke() = viewModel.connect()
    }
}
