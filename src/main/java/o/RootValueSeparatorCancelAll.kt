/*
 * On an error from an Event flow, calls clear() on the separator's setter object.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class RootValueSeparatorCancelAll(private val separator: RootValueSeparator) {
    suspend fun invoke(collector: FlowCollector<in EventSource.Event>, error: Throwable) {
        RootValueSeparator.setter(this.separator).clear()
    }
}
