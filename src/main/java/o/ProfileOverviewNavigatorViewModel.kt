package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.TokenStore
import com.calmevan.callisto.memberscore.MemberScoreFragment
import com.calmevan.profile.digital.core.DeepLinkDestination
import com.calmevan.profile.overview.ProfileOverviewArgs
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment

/**
 * The member profile modal's view model (ProfileOverviewNavigatorFragment), written from its calls as it
 * stands nowhere: it holds the modal's arguments, which the modal hands on to the overview it shows, and
 * gives the screen that the arguments' deep link destination opens over the overview.
 */
class ProfileOverviewNavigatorViewModel(val args: ProfileOverviewArgs, private val tokenStore: TokenStore) : ViewModel() {

    /** A workout's details (the member's own when the member is signed in) or the member score; none without a destination. */
    fun destinationScreen(): Fragment? = when (val destination = args.deepLinkDestination) {
        is DeepLinkDestination.WorkoutDetails -> WorkoutDetailsFragment.newInstance(
            destination.workoutId, args.userId == tokenStore.getUserId(), destination.navigationSource.sourceName()
        )
        DeepLinkDestination.MemberScore -> MemberScoreFragment()
        null -> null
    }
}
