/*
 * Opens the membership settings screen through the injected navigator, either on its default
 * memberships view or launched straight at tier selection, and can clear it again. Both show
 * methods pass the fragment's shared tag as both tag arguments, and clearSettings uses that same
 * tag.
 */
package o

import app.FragmentNavigator

import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel
import com.raltabex.analytics.core.UtmParameters

class MembershipSettingsNavigator @InjectConstructor constructor(private val navigator: FragmentNavigator) {
    fun showMemberships(utm: UtmParameters) {
        navigator.show(
            MembershipSettingsFragment.newInstance(
                MembershipSettingsFragmentViewModel.LaunchState.ShowMemberships,
                utm
            ),
            MembershipSettingsFragment.sharedTag(), MembershipSettingsFragment.sharedTag()
        )
    }



    fun showTierSelection(utm: UtmParameters) {
        // Differs from showMemberships only in the launch state, which tells the fragment's view
        // model to open at tier selection.
        navigator.show(
            MembershipSettingsFragment.newInstance(
                MembershipSettingsFragmentViewModel.LaunchState.DeepLinkToTierSelection,
                utm
            ),
            MembershipSettingsFragment.sharedTag(), MembershipSettingsFragment.sharedTag()
        )
    }

    /**
     * Clears by the shared tag, so it targets the screen from either show method.
     */
    fun clearSettings() {
        navigator.clear(MembershipSettingsFragment.sharedTag())
    }
}
