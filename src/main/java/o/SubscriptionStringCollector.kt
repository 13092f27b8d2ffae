/*
 * Takes the SAVED_SUBS value from each Preferences snapshot and passes it on as a nullable string.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class SubscriptionStringCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The value may be null, and the decoding collector turns null into a null Subscriptions.
        collector.emit(value.findIgnoreUnknownProperties(DefaultSubscriptionsStorage.SAVED_SUBS))
    }
}
