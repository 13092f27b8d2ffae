package o

import kotlinx.coroutines.flow.FlowCollector

/** Flow handler that clears [properties]. */
internal fun clearFilteredProperties(properties: FilteredProperties): suspend FlowCollector<WorkoutWrite>.(Throwable?) -> Unit =
    { properties.clear() }
