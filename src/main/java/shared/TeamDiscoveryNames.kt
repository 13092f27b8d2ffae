@file:JvmName("TeamDiscoveryNames")

package shared

import com.calmevan.wearos.common.featuretoggles.DigitalToggleGroup
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import o.BooleanToggle

// The team discovery screen's sources and helpers under the package its view model imports them from.

typealias TeamDiscoveryRepository = common.TeamDiscoveryRepository

typealias TeamPreviewNavigationHelper = common.TeamPreviewNavigationHelper

typealias TeamLandingPageAnalyticsHelper = o.TeamLandingPageAnalyticsHelper

typealias TeamsRepository2 = o.TeamsRepository

typealias TeamsUpdateTriggerSource = o.TeamsUpdateTriggerSource

typealias TeamsUpdateTriggerSourceImpl = o.TeamsUpdateTriggerSourceImpl

typealias Refreshable = o.Refreshable

/** The team discovery screen's tabs; search is no tab of its own but opens the teams search. */
enum class TeamsTab(val selectable: Boolean) {
    YourTeams(true),
    Discover(true),
    Search(false),
}

/** Asks the team discovery screen to load its teams again (nothing in this build asks yet). */
class TeamDiscoveryNavigationStore @Inject constructor() {
    val events: Flow<Unit> = MutableSharedFlow()
}

/** Whether a page's content has loaded. */
fun isContentLoaded(content: ViewState<*>): Boolean = content is ViewState.Loaded

/** Fails with [message]: a case that the code rules out. */
fun fail(message: String): Nothing = throw IllegalStateException(message)

/** The toggle (its name written here: no file gives it) that reloads the team discovery at each resume. */
private val teamsRefreshOnResume = BooleanToggle("teams_refresh_on_resume", false, DigitalToggleGroup.Default)

/** Whether the team discovery screen loads its teams again each time it resumes. */
fun isRefreshOnResumeEnabled(toggles: DigitalToggleRepository): Boolean = toggles.isEnabled(teamsRefreshOnResume)
