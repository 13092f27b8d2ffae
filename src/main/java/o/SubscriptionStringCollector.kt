package o

import kotlinx.coroutines.flow.FlowCollector

import o.getVariableStatus

internal class SubscriptionStringCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<getVariableStatus> {

    override suspend fun emit(value: getVariableStatus) {
        // Only the SAVED_SUBS entry is passed on. The value may be null.
        collector.emit(value.findIgnoreUnknownProperties(DefaultSubscriptionsStorage.SAVED_SUBS))
    }
}
