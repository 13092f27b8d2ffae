@file:JvmName("ConsolidatedTeamsNames")

package core

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import analytics.AnalyticsEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

// The consolidated teams tab's sources under the package its fragment and view model import them from.

typealias UserRepository = shared.UserRepository

typealias TeamsRepository2 = o.TeamsRepository

typealias TeamLandingPageAnalyticsHelper = o.TeamLandingPageAnalyticsHelper

typealias TeamsNavigator = o.TeamsNavigator

typealias TeamPreviewNavigationHelper = common.TeamPreviewNavigationHelper

/** The teams' screens that are opened for a result: the list of all teams. */
enum class TeamsDestination { TEAMS_LIST }

/** The consolidated teams tab's "All teams" button was tapped (its name is written here: no file gives it). */
class AllTeamsCtaTapEvent : AnalyticsEvent() {
    override fun getName(): String = "Tapped All Teams"
}

/** The consolidated teams tab was opened (its name is written here: no file gives it). */
class ConsolidatedTeamsTabOpenEvent : AnalyticsEvent() {
    override fun getName(): String = "Viewed Consolidated Teams Tab"
}

/** The fragment's view: a ComposeView showing [composable]. */
fun Fragment.host(composable: @Composable () -> Unit): View =
    ComposeView(requireContext()).apply { setContent(composable) }

/** Suspends until this screen, shown over the activity, is closed (destroyed). */
suspend fun Fragment.awaitClosed() {
    suspendCancellableCoroutine { continuation ->
        val lifecycle = lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }
        lateinit var observer: LifecycleEventObserver
        observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(observer)
                if (continuation.isActive) continuation.resume(Unit)
            }
        }
        lifecycle.addObserver(observer)
        continuation.invokeOnCancellation { lifecycle.removeObserver(observer) }
    }
}
