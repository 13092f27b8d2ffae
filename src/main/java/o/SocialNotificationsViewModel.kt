package o

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.calmevan.navigation.digital.params.CommunityTabSubFragmentId.Notifications.SubPageToOpen
import com.calmevan.social.feed.dto.SocialNotification
import com.calmevan.social.notifications.NotificationsFragmentParameter
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragment
import com.calmevan.social.teams.homepage.TeamHomepageFragment
import com.calmevan.social.teams.homepage.TeamHomepageViewModel
import com.calmevan.useractivityfeed.core.notifications.postdetail.NotificationsPostDetailFragment
import com.calmevan.social.team.secondaryadmin.invitesheet.TeamAdminInviteBottomSheetFragmentViewModel
import common.BaseViewModel
import common.ModerationResult
import common.withArguments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The social notifications' list: loads the member's notifications, and opens the sub-page the
 * opener asked for (a notification's page) when the fragment resumes.
 */
class SocialNotificationsViewModel @Inject constructor(
    private val notificationsSource: SocialNotificationsSourceStandIn,
    private val activity: FragmentActivity,
    private val userIdSource: UserIdSource,
) : BaseViewModel<NotificationsFragmentParameter>() {

    sealed interface ViewState {
        data object Loading : ViewState
        data class Loaded(val notifications: List<SocialNotification>) : ViewState
        data object Failed : ViewState
    }

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /** The sub-page the opener asked for; the fragment takes it (and clears it) at its next resume. */
    var subPageToOpen: SubPageToOpen? = null

    /** The opener's parameter names the sub-page to open, if any. */
    override fun setArguments(arguments: Bundle?) {
        super.setArguments(arguments)
        subPageToOpen = parameterOrNull()?.subPageToOpen
    }

    init {
        viewModelCoroutineScope.launch {
            mutableState.value = when (val result = notificationsSource.getNotifications()) {
                is ModerationResult.Success -> ViewState.Loaded(result.value.notifications)
                is ModerationResult.Failure -> ViewState.Failed
            }
        }
    }

    /**
     * Opens the notification's page over the activity. The team role invitation (its sheet), the team
     * homepage (for the signed-in member) and a legacy feed post (its post screen, as the feed's
     * notifications open one by its event id) have a screen in this build; the others open nothing.
     */
    fun openSubPage(page: SubPageToOpen) {
        if (page is SubPageToOpen.TeamRoleInvitation) {
            TeamAdminInviteBottomSheetFragment()
                .withArguments(TeamAdminInviteBottomSheetFragmentViewModel.Parameter(page))
                .show(activity.supportFragmentManager, TeamAdminInviteBottomSheetFragment.TAG)
        }
        if (page is SubPageToOpen.TeamHomepageOnNotificationsList) {
            val userId = userIdSource.getUserId() ?: return
            val homepage = TeamHomepageFragment()
                .withArguments(TeamHomepageViewModel.Parameter(page.teamId, userId, page.teamSubPageNavRequest, false))
            app.FragmentNavigator(activity).show(homepage, TeamHomepageFragment.logTag)
        }
        if (page is SubPageToOpen.LegacyFeedPostDetail) {
            app.FragmentNavigator(activity).show(NotificationsPostDetailFragment.newInstance(page.feedEventId, page.feedEventId))
        }
    }
}
