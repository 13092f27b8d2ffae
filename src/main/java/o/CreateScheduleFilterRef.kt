/*
 * Presents BrowseFilters' plain createScheduleFilter as a suspend callable with the same Function3
 * shape as CircuitsFiltersFunctionRef. The recorded JVM signature has no Continuation, yet invoke
 * still passes one on to buildScheduleFilters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o

import com.raltabex.dto.FilterValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

// Non-suspend createScheduleFilter adapted to a suspend function reference.
internal class CreateScheduleFilterRef(receiver: Any?) : AdaptedFunctionReference(
    3,
    receiver,
    BrowseFilters::class.java,
    "createScheduleFilter",
    "createScheduleFilter(Ljava/util/Map;Ljava/util/Map;)Lcom/calmevan/browse/components/core/analytics/ScheduleFilters;",
    4
), Function3<Map<String, FilterValue>, Map<String, Set<FilterValue>>, Continuation<ScheduleFilters>, Any?>, SuspendFunction {
    override fun invoke(
        map: Map<String, FilterValue>,
        map2: Map<String, Set<FilterValue>>,
        continuation: Continuation<ScheduleFilters>
    ): Any? {
        // The cast fails at call time if the receiver is not a BrowseFilters.
        return BrowseFilters.buildScheduleFilters(receiver as BrowseFilters, map, map2, continuation)
    }
}
