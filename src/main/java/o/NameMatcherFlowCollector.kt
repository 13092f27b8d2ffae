/*
 * Reads the repository's read key from each incoming snapshot and passes that Boolean on to the
 * wrapped collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NameMatcherFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<SettingsSnapshot> {
	override suspend fun emit(value: SettingsSnapshot) {
		collector.emit(value.read(UserSettings.FlagRepository.readKey()))
	}
}
