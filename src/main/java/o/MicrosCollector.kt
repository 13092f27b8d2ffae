/*
 * Maps each upstream PlayerState to an Int through the controller and emits that Int downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MicrosCollector(
    private val collector: FlowCollector<Int>,
    private val members: InClassController
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not a PlayerState throws ClassCastException here and ends the
        // collection.
        val campaignId = InClassController.mapPlayerState(members, value as PlayerState)
        collector.emit(campaignId)
    }
}
