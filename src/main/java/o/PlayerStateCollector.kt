/*
 * Forwards only the PlayerState.Playing values it receives to the wrapped collector and silently
 * drops every other value, including null.
 */
package o

import com.calmevan.wearos.common.data.PlayerState
import kotlinx.coroutines.flow.FlowCollector

class PlayerStateCollector(
    private val collector: FlowCollector<PlayerState.Playing>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is PlayerState.Playing) {
            collector.emit(value)
        }
    }
}
