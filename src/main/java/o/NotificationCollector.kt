/*
 * Filters a flow so that only AppGroupCreationContent.Builder.asBinder values reach downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NotificationCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Null and values of other types are dropped.
        when (value) {
            is AppGroupCreationContent.Builder.asBinder -> collector.emit(value)
        }
    }
}
