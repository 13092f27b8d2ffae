package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that formats each emitted [Settings] for [SettingsCategory.PREFERENCES].
 *
 * @param collector The [FlowCollector] that receives the formatted strings.
 * @param flowValues The owner whose [SettingsFormatter] does the formatting.
 */
class SettingsStringCollector<T>(
    private val collector: FlowCollector<String>,
    private val flowValues: LimitFlows
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        // The category is always PREFERENCES, and the formatter is read from flowValues on every
        // emit.
        val string = flowValues.settingsFormatter.format(value, category = SettingsCategory.PREFERENCES)
        // Suspends until downstream takes the string.
        collector.emit(string)
    }
}
