package o

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment
import javax.inject.Inject

/** The pairing help's dismiss button closes the help modal (as HestiaNavigator.dismissPairingHelp does). */
class HestiaPairingHelpPresenter @Inject constructor(private val fragment: HestiaPairingHelpFragment) {
    fun dismiss() {
        fragment.dismiss()
    }
}
