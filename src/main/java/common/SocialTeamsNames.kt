@file:JvmName("SocialTeamsNames")

package common

import android.os.Parcelable
import androidx.fragment.app.Fragment

// The social teams' screens' names under the package their callers import them from.

typealias FragmentDismissalHelper = o.FragmentDismissalHelper

/** The social screens that report their failures (SocialDiagnosticsReporter). */
enum class SocialScreen {
    TeamSettings,
    WeeklyStatsSettings
}

/**
 * The navigator of the team homepage's root level, to which a team's pages return (the team
 * homepage's TeamHomepageNavigator binds it; it stands nowhere in this source).
 */
interface HomepageNavigationHandler

fun <F : Fragment> F.withArgs(parameter: Parcelable): F = withParameter(parameter)
