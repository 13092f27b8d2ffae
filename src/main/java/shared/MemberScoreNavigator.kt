package shared

import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import timber.log.Timber

/**
 * The member score screen's navigator (MemberScoreFragment), written from the screen's calls as it stands
 * nowhere: back pops the fragment manager that holds the screen (MemberScoreFragmentModule gives it). The
 * benchmark edit, FTP calculation and performance dashboard screens stand in no file, so those three log.
 */
class MemberScoreNavigator @Inject constructor(private val fragmentManager: FragmentManager) {

    fun navigateUp() {
        fragmentManager.popBackStack()
    }

    fun toBenchmarkEdit() {
        Timber.d("MemberScoreNavigator: the benchmark edit screen is not in this build")
    }

    fun toFtpCalculation(startTestDetail: Boolean) {
        Timber.d("MemberScoreNavigator: the FTP calculation screen is not in this build (test detail first: $startTestDetail)")
    }

    fun toPerformanceDashboard() {
        Timber.d("MemberScoreNavigator: the performance dashboard is not in this build")
    }
}
