/*
 * Forwards each value downstream wrapped in SettingsEvent.CacheChanged.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class CacheBinderCollector<T>(private val collector: FlowCollector<SettingsEvent.CacheChanged>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not a SettingsCache throw ClassCastException.
        collector.emit(SettingsEvent.CacheChanged(value as SettingsCache));
    }
}
