package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AsyncFetchAll(private val items: List<ScheduleItem.InviteClass>, private val strategy: PropertyNamingStrategies.SnakeCaseStrategy, private val tracker: NavigationTracker) {
    // Starts one fetch per invite class; the deferred results are not awaited here.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Deferreds are discarded, so a fetch's failure surfaces only through the scope it was
        // launched in.
        items.map {ScheduleItem -> scope.async { FetchScheduleItemAction(strategy, ScheduleItem, tracker)() } }
    }
}
