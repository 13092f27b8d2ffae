/*
 * Passes a week that matches the store's current state to the store's canceller, along with
 * parameters built by the planner.
 */
package o

import kotlinx.coroutines.flow.first

class WeekCancelCoroutine(
    private val store: BrileTorStore,
    private val week: WeekItem,
) {
    suspend fun run() {
        if (!store.matchesCurrent(week)) return
        // The id and on-demand join token must be non-null, or this throws NullPointerException.
        store.canceller().handle(
            week.details().id!!,
            week.details().joinTokens!!.onDemand!!,
            week.label(),
            week.status(),
            store.planner().createParams(week, store.creatorFlow().first(), store.currentParameter().weekIndex()),
        )
    }
}
