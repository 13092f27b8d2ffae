/*
 * Sets up the sheet shown when no workouts remain: after the base class binds the shared header
 * and host views, it gives the upgrade button a gradient and white text, labels the close button,
 * sends close clicks to the view model and focuses the upgrade button.
 */
package app

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton
import javax.inject.Provider as ValueProvider

class NoRemainingWorkoutsUpgradeDelegate @InjectConstructor constructor(
    viewModelProvider: ValueProvider<RemainingWorkoutsSheetFragmentViewModel>,
    headerText: HeaderTextProvider,
    badge: BadgeProvider,
    iconResId: IconProvider,
) : RemainingWorkoutsSheetDelegate(
    viewModelProvider, headerText, badge, iconResId) {

    /**
     * The view model is taken from the provider once, at construction, so every close click
     * reaches the same instance.
     */
    private val viewModel: RemainingWorkoutsSheetFragmentViewModel = viewModelProvider.get()
    private val upgradeButton by viewFinder().findView(MembershipR.id.membership_gating_no_remaining_workouts_upgrade_button, Button::class)
    private val closeButton by viewFinder().findView(MembershipR.id.membership_gating_no_remaining_workouts_close, TextButton::class)

    override fun onBindViews(delegate: SheetHost, header: SheetHeader) {
        // The base binding runs first, so the styling below is applied on top of it.
        super.onBindViews(delegate, header)
        upgradeButton.setCustomBackground(DigitalUiR.drawable.button_background_gradient)
        upgradeButton.setTextColor(resourceResolver().getColor(ColorsR.color.white))
        closeButton.setText(resourceResolver().getString(MembershipR.string.membership_gating_no_remaining_workouts_text))
        closeButton.setOnClickListener { viewModel.onCloseClicked() }
        upgradeButton.requestFocus()
    }
}
