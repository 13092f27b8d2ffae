package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes the string value of every received [Setting] on to [collector].
 */
class SettingsCollector(private val collector: FlowCollector<String?>) : FlowCollector<Setting> {

    override suspend fun emit(value: Setting) {
        // The value may be null and is passed on unchanged.
        collector.emit(value.get(StringSettingRepository.VALUE_KEY))
    }
}
