package shared

import android.os.Parcelable
import com.raltabex.analytics.core.UtmParameters
import kotlinx.parcelize.Parcelize

/**
 * What the membership settings (MembershipSettingsFragment) are opened with: where they start and
 * the campaign's UTM parameters, if any. The other view model of that name is another
 * version's and stays out; its screen reads only these two types of it.
 */
class MembershipSettingsFragmentViewModel {
    /** Where the settings start: the member's memberships, or (a deep link's) the tier picker over them. */
    enum class LaunchState { ShowMemberships, DeepLinkToTierSelection }

    @Parcelize
    data class Parameter(val launchState: LaunchState, val utmParameters: UtmParameters?) : Parcelable
}
