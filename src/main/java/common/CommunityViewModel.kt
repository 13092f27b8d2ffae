package common

import androidx.fragment.app.Fragment
import com.calmevan.members.digital.find.FindMembersFragment
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.preferences.digital.PreferencesFragment
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.notifications.SocialNotificationsFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import o.SocialNotificationsSourceStandIn

/**
 * The community screen's state and actions: the count of the member's unread social notifications
 * (none while they can't be loaded), the tab to show, and the screens that its toolbar opens over the
 * activity's screens (the preferences, the social notifications and the find-members search).
 */
class CommunityViewModel @Inject constructor(
    private val notificationsSource: SocialNotificationsSourceStandIn,
) {
    private var host: Fragment? = null
    private val selectedTab = MutableStateFlow<CommunityTabCardId?>(null)

    /** The screen whose activity the toolbar's screens open in. */
    fun bind(fragment: Fragment) {
        host = fragment
    }

    fun unreadNotificationCount(): Flow<Int> = flow {
        val count = when (val result = notificationsSource.getNotifications()) {
            is ModerationResult.Success -> result.value.notifications.count { !it.isRead }
            is ModerationResult.Failure -> 0
        }
        emit(count)
    }

    fun selectedTab(): StateFlow<CommunityTabCardId?> = selectedTab

    /** Shows the tab of [tabId] (a navigation into the community names the tab it opens on). */
    fun selectTab(tabId: CommunityTabCardId) {
        selectedTab.value = tabId
    }

    fun openPreferences() = show(PreferencesFragment())

    fun openNotifications() = show(
        SocialNotificationsFragment().withArguments(NotificationsFragmentParameter(NavigationSource.SocialTeams, null))
    )

    fun openFindMembers() = show(FindMembersFragment.newInstance(""))

    private fun show(screen: Fragment) {
        val activity = host?.activity ?: return
        app.FragmentNavigator(activity).show(screen)
    }
}
