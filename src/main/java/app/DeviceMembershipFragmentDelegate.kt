/*
 * Binds a device membership screen to a view model. Once the view exists, it collects the
 * membership state to show a loading overlay, report failures, or fill in the name, price and
 * manage action. Restore actions go through a second view model from the same provider, separate
 * from the one that drives the display. Restore visibility is read once at view creation, not
 * observed. Callers use the public functions to lock the controls or move focus to the manage
 * button.
 */
package app

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import o.LoadedValue
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.hideView
import o.setShown
import o.showView

class DeviceMembershipFragmentDelegate @Inject constructor(
    viewModelProvider: Provider<DeviceMembershipViewModel>,
    private val errorReporter: ErrorReporter
) : BaseFragment() {

    //region Private properties

    private val viewModel: DeviceMembershipViewModel = viewModelProvider.get()

    private val membershipNameTextView: TextView by viewBinder().bind(R.id.membership_name_textview_device_membership_tv, TextView::class)
    private val membershipPriceTextView: TextView by viewBinder().bind(R.id.membership_price_textview_device_membership_tv, TextView::class)
    private val manageButton: Button by viewBinder().bind(R.id.manage_button_device_membership_tv, Button::class)
    private val switchMembershipLabel: TextButton by viewBinder().bind(R.id.switch_membership_label_device_membership_tv, TextButton::class)
    private val restorePurchasesLabel: TextButton by viewBinder().bind(R.id.restore_purchases_label_device_membership_tv, TextButton::class)
    private val loadingContainer: FrameLayout by viewBinder().bind(R.id.device_membership_loading_container, FrameLayout::class)

    /* A second view model instance, used for the restore purchases flow */
    private val restoreViewModel = viewModelProvider.get()
    //endregion Private properties

    //region Lifecycle functions

    override fun onViewCreated(host: DelegateHost, owner: ViewOwner) {
        super.onViewCreated(host, owner)

        // Collection is launched in the owner's view scope, so updates stop when that scope ends.
        viewModel.membershipState
            .onEach { updateMembershipInfo(it) }
            .launchIn(owner.viewScope())

        // Visibility is read once here, so later changes in the view model do not show or hide the
        // label.
        bindRestoreVisibility(viewModel.isRestoreVisible())

        // A tap on the restore purchases label only forwards to onRestoreTapped. Confirmation
        // comes from the switch membership label instead.
        restorePurchasesLabel.setOnClickListener(::onViewTapped)

        /* Request focus once the root view has been laid out */
        rootView.runOnceOnGlobalLayout {
            if (usesFocusNavigation()) {
                manageButton.requestFocus()
            }
        }
    }
    //endregion Lifecycle functions

    //region Private functions

    private fun updateMembershipInfo(state: LoadedValue<Membership, Throwable?>) {
        when (state) {
            LoadedValue.Loading -> {
                loadingContainer.showView()
            }

            is LoadedValue.Error -> {
                loadingContainer.hideView()
                // The error inside the state is typed as nullable and is passed through as the
                // cause with a fixed tag.
                errorReporter.reportError(BillException("deviceMembership:updateInfo", state.error))
            }

            is LoadedValue.Success -> {
                loadingContainer.hideView()
                membershipNameTextView.text = state.value.name
                membershipPriceTextView.text = state.value.price
                // The listener is replaced on every success, so a tap selects the most recently
                // loaded membership.
                manageButton.setOnClickListener { viewModel.selectMembership(state.value) }
            }
        }
    }

    private fun bindRestoreVisibility(shown: Boolean) {
        switchMembershipLabel.setShown(shown)
        // The click handler captures the visibility value from bind time. When it was false,
        // clicks do nothing.
        switchMembershipLabel.setOnClickListener { onRestoreClicked(shown) }
    }

    private fun onRestoreClicked(shown: Boolean) {
        if (shown) {
            // Controls are disabled before confirming. Nothing in this class re-enables them, so a
            // caller must call setControlsEnabled(true).
            setControlsEnabled(false)
            restoreViewModel.onRestoreConfirmed()
        }
    }

    private fun onViewTapped(callback: View) {
        restoreViewModel.onRestoreTapped()
    }
    //endregion Private functions

    //region Public functions

    fun setControlsEnabled(enabled: Boolean) {
        manageButton.isEnabled = enabled
        switchMembershipLabel.isEnabled = enabled
        restorePurchasesLabel.isEnabled = enabled
    }

    fun focusManageButton() {
        // This is the same focus-navigation check used in the layout callback, so focus is only
        // requested in that input mode.
        if (usesFocusNavigation()) {
            manageButton.requestFocus()
        }
    }
    //endregion Public functions
}
