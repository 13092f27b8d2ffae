package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [SettingsScreenData.Content] values to the underlying collector.
 */
class PartialEmitCollector<T>(private val collector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other value type are dropped without error.
        if (value is SettingsScreenData.Content) {
            collector.emit(value)
        }
    }
}
