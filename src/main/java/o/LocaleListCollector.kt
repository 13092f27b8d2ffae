/*
 * Forwards each feed value downstream as only the locale list taken from its content.
 */
package o

import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class LocaleListCollector(private val downstream: FlowCollector<List<Locale>>) : FlowCollector<FeedData> {
    override suspend fun emit(value: FeedData) {
        return downstream.emit(value.content().locales())
    }
}
