/*
 * Forwards each received value downstream as an AuthExpiredResponse built from its deviceId and
 * changes.
 */
package o

import com.raltabex.dto.auth.AuthExpiredResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper to map the values in the flow
 */
class MapChangesCollector<T>(private val collector: FlowCollector<AuthExpiredResponse>) :
    FlowCollector<T> {

    /**
     * Values must be ChangeSet at runtime; any other type throws ClassCastException.
     */
    override suspend fun emit(value: T) =
        (value as ChangeSet).run {
            collector.emit(
                value =
                    AuthExpiredResponse(
                        deviceId,
                        changes
                    )
            )
        }
}
