/*
 * Turns a flow of settings snapshots into a Boolean flow, with NameMatcherFlowCollector converting
 * each snapshot.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameMatcherFlow(private val flow: Flow<SettingsSnapshot>) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		flow.collect(NameMatcherFlowCollector<SettingsSnapshot>(collector))
	}
}
