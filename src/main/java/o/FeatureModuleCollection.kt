/*
 * Specializes the upgrade button model for scheduled class details: the button text is read once
 * from a string resource at construction and returned unchanged on each call.
 */
package o

import com.calmevan.ui.digital.button.KineticButtonToggleChecker

open class FeatureModuleCollection @Injected constructor(
    next: StringResolver,
    start: UpgradeButtonState,
    stop: UpgradeButtonActions,
    setChecked: KineticButtonToggleChecker
) : UpgradeButtonModel(next, start, stop, setChecked) {
    private val scheduledText = next.getString(R.string.membership_gating_upgrade_button_text_scheduled_class_details)

    override fun upgradeButtonText(): String {
        return scheduledText
    }
}
