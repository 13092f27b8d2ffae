package com.calmevan.navigation.digital.params

import android.os.Parcelable
import com.calmevan.social.dto.challenges.ChallengeNotificationEvent
import kotlinx.parcelize.Parcelize

/**
 * A request to open a particular page inside a team's homepage (a tab, a post, a challenge or a
 * settings page), carried through navigation parameters and deep links. Parcelable, because the
 * parameters that carry it are written with writeParcelable.
 */
sealed class TeamSubPageNavRequest : Parcelable {

    /** The challenge details page of one challenge, opened from the challenges tab. */
    @Parcelize
    data class Challenge(
        val challengeId: String,
        val event: ChallengeNotificationEvent? = null,
        val shouldPopTeamHomepageParentOnBackPress: Boolean = false
    ) : TeamSubPageNavRequest()

    @Parcelize
    data object ChallengesTab : TeamSubPageNavRequest()

    /** One post of the posts tab, opened at the given part of the post. */
    @Parcelize
    data class PostInPostsTab(val postId: String, val subPage: SubPage) : TeamSubPageNavRequest() {

        sealed class SubPage : Parcelable {
            @Parcelize
            data object Details : SubPage()

            @Parcelize
            data object Reactions : SubPage()

            /** The comments of the post, scrolled to the comment at [commentId]. */
            @Parcelize
            data class Comments(val commentId: Int) : SubPage()
        }
    }

    @Parcelize
    data object PostsTab : TeamSubPageNavRequest()

    @Parcelize
    data object LeaderboardTab : TeamSubPageNavRequest()

    @Parcelize
    data object FullscreenLeaderboard : TeamSubPageNavRequest()

    @Parcelize
    data object MembersTab : TeamSubPageNavRequest()

    /** The team settings, optionally opened further at one of the settings pages. */
    @Parcelize
    data class TeamSettings(
        val subPageNavigationRequest: SubPageNavigationRequest? = null
    ) : TeamSubPageNavRequest() {

        sealed class SubPageNavigationRequest : Parcelable {
            @Parcelize
            data object ForRequestedToJoinList : SubPageNavigationRequest()

            @Parcelize
            data object ForTeamDetails : SubPageNavigationRequest()

            @Parcelize
            data object ForTeamPermissions : SubPageNavigationRequest()

            @Parcelize
            data object ForPrivacySettings : SubPageNavigationRequest()

            @Parcelize
            data object ForManageMembers : SubPageNavigationRequest()

            @Parcelize
            data object ForWeeklyStatSettings : SubPageNavigationRequest()

            @Parcelize
            data object ForDeleteOrLeaveTeam : SubPageNavigationRequest()

            @Parcelize
            data object ForChallengeSettings : SubPageNavigationRequest()
        }
    }
}
