/*
 * Exposes a BrowseFilters instance as a three-argument suspend callable that produces
 * CircuitsFilters from a single-value map and a multi-value map. Arity 3 counts the continuation,
 * and invoke forwards to buildCircuitsFilters instead of going through the reflective name.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o

import com.calmevan.browse.components.core.analytics.CircuitsFilters
import com.raltabex.dto.FilterValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to a BrowseFilters instance.
internal class CircuitsFiltersFunctionRef(receiver: Any?) : FunctionReferenceImpl(
    3,
    receiver,
    BrowseFilters::class.java,
    "INotificationSideChannel",
    "INotificationSideChannel(Ljava/util/Map;Ljava/util/Map;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function3<Map<String, FilterValue>, Map<String, Set<FilterValue>>, Continuation<CircuitsFilters>, Any?>, SuspendFunction {
    override fun invoke(
        map: Map<String, FilterValue>,
        map2: Map<String, Set<FilterValue>>,
        continuation: Continuation<CircuitsFilters>
    ): Any? {
        // The result is returned as is, so a suspension marker can pass through; a receiver that
        // is not a BrowseFilters throws here.
        return BrowseFilters.buildCircuitsFilters(receiver as BrowseFilters, map, map2, continuation)
    }
}
