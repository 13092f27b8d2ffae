package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [SettingsScreenData.Loading] values to the underlying collector.
 */
class FilteredPartialCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Content, null and every other value are dropped without error.
        if (value is SettingsScreenData.Loading) {
            collector.emit(value)
        }
    }
}
