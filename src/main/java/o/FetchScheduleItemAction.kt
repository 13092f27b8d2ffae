/*
 * Calls values on the strategy for one invite class with the tracker's current navigation source,
 * sends any failure's throwable to CancelWithContextAction, and returns what onFailure yields.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.ScheduleItem

class FetchScheduleItemAction(private val strategy: PropertyNamingStrategies.SnakeCaseStrategy,
                              private val item: ScheduleItem.InviteClass,
                              private val tracker: NavigationTracker) {
    suspend operator fun invoke(): BeanPropertyFilter<Unit, out Throwable> {
        // Read on each invoke, not when the action is built.
        val navigationSource = tracker.currentSource()

        return strategy.values(item, navigationSource).onFailure { e -> CancelWithContextAction(strategy)(e) }
    }
}
