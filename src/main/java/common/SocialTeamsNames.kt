@file:JvmName("SocialTeamsNames")

package common

import android.os.Parcelable
import androidx.fragment.app.Fragment

// The social teams' screens' names under the package their callers import them from.

typealias FragmentDismissalHelper = o.FragmentDismissalHelper

/** The social screens that report their failures (SocialDiagnosticsReporter). */
enum class SocialScreen {
    TeamSettings,
    WeeklyStatsSettings,
    TeamSettingsMembersAdmin,
    TeamWeeklyStats,
    TeamInviteToTeam,
    FeedPostDetails,
    TeamChallenges
}

/**
 * The navigator of the team homepage's root level, to which a team's pages return (the team
 * homepage's TeamHomepageNavigator binds it; it stands nowhere in this source).
 */
interface HomepageNavigationHandler

fun <F : Fragment> F.withArgs(parameter: Parcelable): F = withParameter(parameter)

/** Whether a location is picked on a location page. */
enum class LocationSelectionMode {
    Selected,
    Unselected,
}

/** Where a page's loaded content stands. */
sealed class ViewState {
    data object Loading : ViewState()
    data object Content : ViewState()
    data object Error : ViewState()

    companion object {
        // Read at each use: a stored value could be read while a case's class is still initializing.
        /** The names the teams search gives these: searching, failed, and searched with nothing found. */
        val ClassDetailsStateLoaded: ViewState get() = Loading
        val ClassDetailsStateError: ViewState get() = Error
        val ClassDetailsStateEmpty: ViewState get() = Content
    }
}

typealias FragmentResultHelper = core.FragmentResultHelper

/** The requests to close the fragment of the helper's view model. */
val o.FragmentDismissalHelper.dismissalEvents: kotlinx.coroutines.flow.Flow<Unit>
    get() = dismissRequests

fun isTablet(platformType: PlatformType): Boolean = shared.PlatformTypeChecks.isTablet(platformType)

/**
 * Runs [onNavigationIconClick] when the activity's toolbar navigation icon (home) is tapped while the
 * fragment's view lives.
 */
fun addMenuProviderForNavigationIcon(fragment: Fragment, onNavigationIconClick: () -> Unit) {
    fragment.requireActivity().addMenuProvider(
        object : androidx.core.view.MenuProvider {
            override fun onCreateMenu(menu: android.view.Menu, menuInflater: android.view.MenuInflater) = Unit

            override fun onMenuItemSelected(menuItem: android.view.MenuItem): Boolean {
                if (menuItem.itemId != android.R.id.home) return false
                onNavigationIconClick()
                return true
            }
        },
        fragment.viewLifecycleOwner,
    )
}
