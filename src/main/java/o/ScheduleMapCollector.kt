/*
 * For each upstream value, forwards the string stored under the cached user id key, or null if
 * that key is missing. Any value that is not preferences fails the cast.
 */
package o

import androidx.datastore.preferences.core.Preferences as StoredValues
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class ScheduleMapCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(
            (value as StoredValues).get(
                stringPreferencesKey("NetworkCache:CachedUserId")
            )
        )
    }
}
