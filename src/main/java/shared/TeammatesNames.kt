package shared

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.calmevan.social.team.teammates.TeammatesContent
import com.calmevan.social.team.teammates.TeammatesFragment
import javax.inject.Inject

// The teammates page's parts (com.calmevan.social.team.teammates), under the package it imports
// them from.

/** The team overview's child pages' navigator: the team details open the teammates page through it. */
class TeamOverviewChildPagesNavigator @Inject constructor(private val navigator: com.calmevan.social.teams.homepage.TeamHomepageNavigator) {
    fun openTeammates() = navigator.openTeammates()
}

/** A fragment's composable content, by the number its fragment gives: 1 is the teammates page, 23 the team's weekly stats. */
class ComposeContentLambda(private val fragment: Fragment, private val id: Int) {
    @Composable
    fun Content() {
        when (id) {
            1 -> TeammatesContent(fragment as TeammatesFragment)
            23 -> com.calmevan.social.team.weeklystats.TeamWeeklyStatsContent(fragment as com.calmevan.social.team.weeklystats.TeamWeeklyStatsFragment)
            else -> error("no content $id for ${fragment.javaClass.simpleName}")
        }
    }
}

/** The composable that shows [content] (the tracking flag and key are Compose's, left to it). */
@Suppress("UNUSED_PARAMETER")
fun ComposableBlock(content: ComposeContentLambda, tracked: Boolean, key: Int): @Composable () -> Unit = { content.Content() }
