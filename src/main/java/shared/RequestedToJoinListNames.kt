package shared

import androidx.fragment.app.Fragment
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import common.handleBackPress
import kotlinx.coroutines.flow.Flow

// The requested-to-join list's parts (com.calmevan.social.team.settings.requestedtojoin), under the
// package it imports them from.

typealias TeamsRepository = o.TeamsRepository

typealias AnalyticsEventBuilder = analytics.AnalyticsEvent

typealias TeamAnalyticsProperties = o.TeamAnalyticsProperties

typealias TeamAnalyticsPropertiesProvider = o.TeamAnalyticsPropertiesProvider

typealias HomepageNavigationHandler = common.HomepageNavigationHandler

/** Sent when an admin opens the list of the members who asked to join the team. */
class RequestedToJoinListEvent : analytics.AnalyticsEvent() {
    override fun getName(): String = "Viewed Requested To Join List"
}

/** The team and the signed-in member that a team's screens are opened for. */
interface TeamImmutables {
    val teamId: String
    val userId: String
}

/** A team's member list's state. */
data class TeamMembersState(val viewState: ViewState) {
    enum class ViewState { INITIAL_LOADING }

    companion object {
        val DEFAULT = TeamMembersState(ViewState.INITIAL_LOADING)
    }
}

typealias PagingConfig = androidx.paging.PagingConfig

/** A pager over the sources that [pagingSourceFactory] makes; [flow] is its flow of paged data. */
class PagingFlowFactory<K : Any, V : Any>(
    private val pagingConfig: androidx.paging.PagingConfig,
    private val pagingSourceFactory: () -> PagingSource<K, V>,
) {
    fun flow(): Flow<PagingData<V>> = Pager(pagingConfig, pagingSourceFactory = pagingSourceFactory).flow

    fun create(): Flow<PagingData<V>> = flow()
}

/** The screen's header: its back action leaves the screen, as the system's back does. */
fun Fragment.prepareHeader(onBack: () -> Unit) = handleBackPress(onBack)
