/*
 * Turns a flow of subscriptions into a flow of their active states, one boolean per upstream
 * emission.
 */
package o

import com.calmevan.subscriptions.dto.Subscription
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveSubscriptionFlow(private val source: Flow<Subscription>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(SubscriptionFilterCollector<Subscription>(collector))
    }
}
