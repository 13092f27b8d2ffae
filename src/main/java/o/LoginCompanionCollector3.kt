/*
 * Casts each upstream value to LoginEvent, wraps it in LoginUpdate.Event and sends it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class LoginCompanionCollector3(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        collector.emit(
            LoginUpdate.Event(value as LoginEvent)
        )
    }

}
