package o

import com.calmevan.companion.devices.digital.hestia.settings.HestiaSettingsFragment

/**
 * Assigns the given SettingsDelegate to the fragment's delegate field; nothing else is set.
 */
class HestiaSettingsFragmentInjector: MembersInjector<HestiaSettingsFragment> {

    companion object {
        @JvmStatic
        fun injectDelegate(
            injectedFragment: HestiaSettingsFragment,
            factory: SettingsDelegate) {
            injectedFragment.delegate = factory
        }
    }
}
