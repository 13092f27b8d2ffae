/*
 * Opens and closes the challenge details modal in the injected activity. Showing registers the
 * fragment under TAG, and dismissing looks it up by that same TAG, so both calls depend on the
 * shared constant.
 */
package app

import androidx.fragment.app.FragmentActivity
import com.calmevan.challenges.platform.digital.details.challengeDetailsModalFragmentContainer.ChallengeDetailsModalFragment
import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

class ChallengeDetailsNavigator @Inject constructor(
    private val activity: FragmentActivity
) {
    fun showChallengeDetails(
        challengeId: String,
        loggingProperties: LoggingProperties,
        navigationSource: NavigationSource
    ) {
        ChallengeDetailsModalFragment
            .newInstance(challengeId, loggingProperties, navigationSource)
            .show(activity.supportFragmentManager, TAG)
    }

    fun dismissChallengeDetails() {
        val modalFragment = ModalFragments.findModalFragment(activity, TAG)
        // When no fragment is found under TAG, nothing happens.
        modalFragment?.dismiss()
    }

    companion object {
        val TAG: String = FragmentTags.tagOf(ChallengeDetailsModalFragment::class)
    }
}
