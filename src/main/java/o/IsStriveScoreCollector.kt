/*
 * Maps each emitted PermissionLevel to a Boolean for the wrapped collector: true only for Granted,
 * false for every other status.
 */
package o

import core.PermissionStatus as PermissionLevel
import kotlinx.coroutines.flow.FlowCollector

class IsStriveScoreCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<PermissionLevel> {
    override suspend fun emit(value: PermissionLevel) {
        collector.emit(value == PermissionLevel.Granted)
    }
}
