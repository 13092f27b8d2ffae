/*
 * Emits a single true value into the given Boolean flow collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitTrue(collector: FlowCollector<Boolean>) {
    collector.emit(true)
}
