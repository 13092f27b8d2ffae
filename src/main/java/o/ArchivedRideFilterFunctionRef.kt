/*
 * Wraps a BrowseFilters instance as a four-argument suspend callable that builds archived-ride
 * filters from a single-value map, a multi-value map and a sort. The name and JVM signature given
 * to FunctionReferenceImpl only describe the reference, since invoke forwards directly to
 * buildArchivedRideFilter.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o

import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Suspend function reference bound to a BrowseFilters instance.
internal class ArchivedRideFilterFunctionRef(receiver: Any?) : FunctionReferenceImpl(
    4,
    receiver,
    BrowseFilters::class.java,
    "cancelAll",
    "cancelAll(Ljava/util/Map;Ljava/util/Map;Lcom/raltabex/dto/Sort;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), Function4<Map<String, FilterValue>, Map<String, Set<FilterValue>>, Sort, Continuation<ArchivedRideFilter.Filters>, Any?>, SuspendFunction {
    override fun invoke(
        map: Map<String, FilterValue>,
        map2: Map<String, Set<FilterValue>>,
        sort: Sort,
        continuation: Continuation<ArchivedRideFilter.Filters>
    ): Any? {
        // Throws at call time, not at construction, if the receiver is not a BrowseFilters.
        return BrowseFilters.buildArchivedRideFilter(receiver as BrowseFilters, map, map2, sort, continuation)
    }
}
