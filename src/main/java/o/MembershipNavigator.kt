/*
 * Opens the membership settings screen through the injected Navigator, either showing memberships
 * or going straight to tier selection, and navigates back from it. The two open methods differ
 * only in the launch state passed to newInstance. Each passes the UTM parameters along and uses
 * the fragment's default title for both title arguments, and onBack passes that same title to
 * navigateBack.
 */
package o

import com.calmevan.membership.settings.MembershipSettingsFragment
import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel
import com.raltabex.analytics.core.UtmParameters

class MembershipNavigator @Injectable constructor(private val navigator: Navigator) {
    fun showMemberships(utmParameters: UtmParameters) {
        navigator.showFragment(
            MembershipSettingsFragment.newInstance(
                MembershipSettingsFragmentViewModel.LaunchState.ShowMemberships,
                utmParameters
            ),
            MembershipSettingsFragment.defaultTitle(),
            MembershipSettingsFragment.defaultTitle()
        )
    }

    fun deepLinkToTierSelection(utmParameters: UtmParameters) {
        navigator.showFragment(
            MembershipSettingsFragment.newInstance(
                MembershipSettingsFragmentViewModel.LaunchState.DeepLinkToTierSelection,
                utmParameters
            ),
            MembershipSettingsFragment.defaultTitle(),
            MembershipSettingsFragment.defaultTitle()
        )
    }

    fun onBack() {
        navigator.navigateBack(MembershipSettingsFragment.defaultTitle())
    }
}
