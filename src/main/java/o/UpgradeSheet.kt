/*
 * Adds styling and actions to the shared sheet delegate for the no-remaining-workouts gating
 * sheet. After the base setup runs, it gives the upgrade button a gradient background and white
 * text. It also sets the close button's text and sends its clicks to the view model, then focuses
 * the upgrade button.
 */
package o

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.textbutton.TextButton

class UpgradeSheet @Injected constructor(
    viewModelProvider: InstanceProvider<RemainingWorkoutsSheetFragmentViewModel>,
    config: Config,
    notifier: Notifier,
    dependencies: SheetDependencies,
) : SheetFragmentDelegate(viewModelProvider, config, notifier, dependencies) {

    /**
     * The view model is fetched once, at construction, and the close click handler uses this same
     * instance.
     */
    private val viewModel = viewModelProvider.get()
    private val upgradeButton by viewFinder().bind(MembershipResources.id.membership_gating_no_remaining_workouts_upgrade_button, Button::class)
    private val closeButton by viewFinder().bind(MembershipResources.id.membership_gating_no_remaining_workouts_close, TextButton::class)

    override fun setUpViews(
        imageLoader: SheetImageLoader,
        fragmentManager: SheetFragmentManager
    ) {
        super.setUpViews(imageLoader, fragmentManager)

        upgradeButton.apply {
            setCustomBackground(UiResources.drawable.button_background_gradient)
            setTextColor(resourceProvider().getColor(ColorResources.color.white))
        }

        closeButton.apply {
            setText(resourceProvider().getString(MembershipResources.string.membership_gating_no_remaining_workouts_text))
            setOnClickListener { viewModel.onCloseClick() }
        }

        // Focus is requested last, after both buttons are configured, so the upgrade button holds
        // focus once setup ends.
        upgradeButton.requestFocus()
    }
}
