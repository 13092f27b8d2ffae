package o

import javax.inject.Inject

/** The pairing help's dismiss button closes the help modal (HestiaNavigator.dismissPairingHelp). */
class HestiaPairingHelpPresenter @Inject constructor(private val navigator: HestiaNavigator) {
    fun dismiss() {
        navigator.dismissPairingHelp()
    }
}
