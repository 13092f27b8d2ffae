/*
 * Turns each store snapshot into the string stored under the last-updated key for one caller key
 * and passes it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class StatusCollector(
    private val collector: FlowCollector<String?>,
    private val cache: AgeCache,
    private val key: String
) : FlowCollector<VariableStatus> {
    override suspend fun emit(value: VariableStatus) {
        // The key is mapped again for every snapshot, so the reflective readCachedValue call runs
        // once per emitted value, using the same mapping as markUpdated.
        val adaptedValue = value.get(PreferenceKeys.stringKey(cache.buildKey(cache.readCachedValue(key))))

        collector.emit(adaptedValue)
    }
}
