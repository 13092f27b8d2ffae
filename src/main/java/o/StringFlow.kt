/*
 * Maps a flow of Preferences to a flow of the saved subscriptions string, one value for each
 * upstream emission.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

internal class StringFlow(
    private val upstream: Flow<Preferences>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // The flow is cold, so preferences are read only while this collect call runs.
        upstream.collect(SubscriptionStringCollector(collector))
    }
}
