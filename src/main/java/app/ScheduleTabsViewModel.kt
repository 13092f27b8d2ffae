package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.exception.ApolloException
import com.calmevan.navigation.common.NavigationSource
import common.GraphQLClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import o.UserScheduledItemsListQuery
import org.joda.time.DateTime
import timber.log.Timber
import javax.inject.Inject

/**
 * The schedule screen's tab state (ScheduleTabsFragment): the selected page, the pending tab event that
 * picks a page (set by the pages, e.g. the member's empty schedule's live button), and the count of the
 * member's pending invites over the coming week (the invites of UserScheduledItemsListQuery), which the
 * trailing tab's badge shows; a failed request counts none. The trailing tab opens the schedule screen.
 */
class ScheduleTabsViewModel @Inject constructor(private val client: GraphQLClient) : ViewModel() {
    private val selected = MutableStateFlow(0)
    private val pending = MutableStateFlow<TabTag?>(null)
    private val invites = MutableStateFlow(0)
    private var started = false

    fun selectedPosition(): StateFlow<Int> = selected

    fun pendingEvent(): StateFlow<TabTag?> = pending

    fun setPendingEvent(event: TabTag?) {
        pending.value = event
    }

    fun inviteCount(): StateFlow<Int> = invites

    /** Counts the pending invites, once. */
    fun start() {
        if (started) return
        started = true
        viewModelScope.launch {
            invites.value = try {
                val from = DateTime.now()
                val response = client.query(UserScheduledItemsListQuery(endTime = from.plusDays(DAYS), startTime = from))
                val result = response.data?.userScheduledItemsList?.result
                    ?: throw ApolloException(response.errors?.firstOrNull()?.message ?: "UserScheduledItemsList returned no schedule")
                result.metadata.items?.items?.size ?: 0
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Could not count the pending invites")
                0
            }
        }
    }

    /** Selects the page at [position]; a position that names no page is ignored. */
    fun selectPosition(position: Int) {
        if (position in ScheduleTabs.pages().indices) selected.value = position
    }

    fun selectRoute(route: String) = selectPosition(positionOf(TabTag.Label(route)))

    /** The page that [tag] picks, or -1. */
    fun positionOf(tag: TabTag): Int = when (tag) {
        is TabTag.Token -> tag.index
        is TabTag.Deferred -> positionOf(tag.target)
        else -> ScheduleTabs.pages().indexOfFirst { it.tag() == tag }
    }

    /** The schedule navigator of the screen that shows the tabs now (ScheduleTabsModule hands it on each setup). */
    var navigator: ScheduleNavigator? = null

    /**
     * The trailing schedule tab's navigation: it opens the schedule screen from [source], named [route], as the
     * schedule navigator's navigate does (app.ScheduleNavigator.showYourSchedule; the other versions'
     * o.ScheduleFragmentNavigator.navigateTo and o.ScheduleNavigatorImpl.onNavigate do the same).
     */
    fun navigate(source: NavigationSource, route: String?) {
        navigator?.showYourSchedule(source, route)
    }

    private companion object {
        /** The days whose pending invites count, as the member's schedule page asks for them. */
        const val DAYS = 7
    }
}
