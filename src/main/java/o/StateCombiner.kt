/*
 * Bundles the latest query, base outcome and settings into a Combined and wraps that stream in
 * ZipFlow, which turns each bundle into an outcome through this object's source.
 */
package o

import com.calmevan.navigation.common.NavigationTracker
import com.calmevan.schedule.core.common.dto.invites.InviteId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class StateCombiner @InjectConstructor constructor(val source: Source) {
    /**
     * combine emits nothing until all three flows have emitted at least once.
     */
    fun combineState(
        scope: CoroutineScope,
        q: Flow<Query>,
        cms: Flow<Outcome<Base, Extra>>,
        settings: Flow<Settings>,
        resolve: (String, InviteId) -> Unit,
        currentCe: CoreExerciseName,
        navTracker: NavigationTracker
    ): Flow<Outcome<Payload, Extra>> =
        ZipFlow(
            combine(q, cms, settings) { a, b, c -> Combined(a, b, c) },
            this, scope, resolve, currentCe, navTracker
        )
}
