/*
 * Routes the Hestia screens: full screens (dev, landing, settings) replace the current fragment
 * through the navigator, while pairing, pairing help and alerts are shown as dialogs on the
 * activity's fragment manager. Each dialog's tag comes from its class, so each dismiss call finds
 * the dialog that its matching show call added.
 */
package o

import app.FragmentNavigator

import androidx.fragment.app.FragmentActivity
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.companion.devices.digital.hestia.dev.HestiaDevFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaOnboardingFragment
import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment
import com.calmevan.companion.devices.digital.hestia.settings.landing.HestiaLandingFragment
import com.calmevan.ui.digital.modal.AlertModal
import com.calmevan.ui.digital.modal.AlertModalConfiguration

class HestiaScreenController(
    private val navigator: FragmentNavigator,
    private val activity: FragmentActivity
) {

    fun showDevScreen() {
        navigator.replaceFragment(HestiaDevFragment())
    }

    fun showPairingDialog(device: CompanionDevice, newPairing: Boolean) {
        val tag = fragmentTag(HestiaOnboardingFragment::class)
        // Shown as a dialog rather than pushed through the navigator, so dismissOnboarding must
        // find it by this same tag.
        HestiaOnboardingFragment.newInstance(device, newPairing)
            .show(activity.supportFragmentManager, tag)
    }

    fun showPairingHelp() {
        val tag = fragmentTag(HestiaPairingHelpFragment::class)
        HestiaPairingHelpFragment.newInstance()
            .show(activity.supportFragmentManager, tag)
    }

    fun dismissPairingHelp() {
        val tag = fragmentTag(HestiaPairingHelpFragment::class)
        // If no fragment carries the tag, for example because help was never shown, the safe call
        // does nothing.
        findFragmentByTag(activity.supportFragmentManager, tag)?.dismiss()
    }

    fun dismissOnboarding() {
        val tag = fragmentTag(HestiaOnboardingFragment::class)
        findFragmentByTag(activity.supportFragmentManager, tag)?.dismiss()
    }

    fun showLanding() {
        navigator.replaceFragment(HestiaLandingFragment())
    }

    fun showSettings() {
        navigator.replaceFragment(HestiaSettingsFragment())
    }

    fun clearNavigation() {
        navigator.clearBackStack()
    }

    fun navigateBack() {
        navigator.goBack(null)
    }

    fun showAlert(config: AlertModalConfiguration) {
        // Uses a fixed tag, unlike the class-derived tags above.
        AlertModal.newInstance(config).show(activity.supportFragmentManager, "settings_modal")
    }

    companion object
}
