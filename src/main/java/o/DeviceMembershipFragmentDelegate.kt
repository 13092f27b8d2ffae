/*
 * Drives a membership screen. The view model's state flow is collected in the lifecycle owner's
 * scope, and each loading, error or success value updates the spinner, the name and price texts
 * and the manage button's target. Views are bound by id through views().bind, so they are usable
 * only after bind has run. Switching is offered from canSwitchMembership, read once at view
 * creation, and starting a switch disables all three buttons until setButtonsEnabled is called
 * again. Restore and switch requests and the modal's chosen id go to actions, which comes from a
 * separate get() call on the provider.
 */
package o

import android.widget.FrameLayout
import android.widget.TextView
import com.calmevan.billing.core.dto.BillException
import com.calmevan.membership.common.data.Membership
import com.calmevan.ui.digital.button.Button
// The text buttons are bound as TextViews: com.calmevan.ui.digital.textbutton.TextButton is kept out (its delegates stand nowhere).
import android.widget.TextView as TextButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

class DeviceMembershipFragmentDelegate @Inject constructor(
    viewModelProvider: ThrottlingProducer<DeviceMembershipViewModel>,
    private val errorReporter: ErrorReporter
) : FragmentDelegate() {
    private val viewModel: DeviceMembershipViewModel = viewModelProvider.get()

    private val membershipNameTextView by views().bind(R.id.membership_name_textview_device_membership_tv, TextView::class)
    private val membershipPriceTextView by views().bind(R.id.membership_price_textview_device_membership_tv, TextView::class)
    private val manageButton by views().bind(R.id.manage_button_device_membership_tv, Button::class)
    private val switchMembershipLabel by views().bind(R.id.switch_membership_label_device_membership_tv, TextButton::class)
    private val restorePurchasesLabel by views().bind(R.id.restore_purchases_label_device_membership_tv, TextButton::class)
    private val loadingContainer by views().bind(R.id.device_membership_loading_container, FrameLayout::class)

    private val actions = viewModelProvider.get()

    /** Binds the screen's views (DeviceMembershipFragment.onViewCreated), with the fragment as their lifecycle owner. */
    fun bindView(view: android.view.View, lifecycleOwner: LifecycleOwner) = bind(common.ViewContainer(view), lifecycleOwner)

    override fun onViewCreated(host: BoundViews, lifecycleOwner: LifecycleOwner) {
        super.onViewCreated(host, lifecycleOwner)

        // Collection is cancelled with the owner's lifecycleScope, so each new view starts its own
        // collection.
        viewModel.state
            .onEach(::updateMembershipInfo)
            .launchIn(lifecycleOwner.lifecycleScope)

        setSwitchMembershipAvailable(viewModel.canSwitchMembership)

        restorePurchasesLabel.setOnClickListener { actions.restorePurchases() }

        // Focus waits for the root view's layout pass, and even then is requested only when
        // shouldRequestFocus is set.
        runAfterLayout(rootView()) { if (shouldRequestFocus) manageButton.requestFocus() }
    }

    private fun updateMembershipInfo(state: LoadedValue<Membership, Throwable>) {
        when (state) {
            LoadedValue.Loading -> loadingContainer.show()
            is LoadedValue.Error -> {
                // An error only hides the spinner and reports; the texts keep whatever an earlier
                // success set.
                loadingContainer.hide()
                errorReporter.report(
                    BillException("deviceMembership:updateInfo", state.error)
                )
            }
            is LoadedValue.Success -> {
                loadingContainer.hide()
                membershipNameTextView.text = state.value.name
                membershipPriceTextView.text = state.value.price
                // The listener is replaced on every success, so Manage acts on the latest
                // membership; before the first success this code sets no listener.
                manageButton.setOnClickListener { viewModel.onManage(state.value) }
            }
        }
    }

    private fun setSwitchMembershipAvailable(isAvailable: Boolean) {
        switchMembershipLabel.setVisibleOrGone(isAvailable)
        switchMembershipLabel.setOnClickListener {
            // isAvailable is captured when the listener is set, so a false value leaves the hidden
            // label doing nothing.
            if (isAvailable) {
                setButtonsEnabled(false)
                actions.switchMembership()
            }
        }
    }

    /** The switch modal's choice, heard by the screen: the switch is sent. */
    fun onMembershipSelected(membershipId: String) = actions.onMembershipSelected(membershipId)

    /**
     * Called with false when a switch starts; turning the buttons back on is left to the caller.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        manageButton.setEnabled(isEnabled)
        switchMembershipLabel.setEnabled(isEnabled)
        restorePurchasesLabel.setEnabled(isEnabled)
    }

    fun requestManageFocus() {
        if (shouldRequestFocus) {
            manageButton.requestFocus()
        }
    }
}
