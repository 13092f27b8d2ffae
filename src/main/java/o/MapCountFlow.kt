/*
 * Wraps a flow of friend maps so that each emitted map becomes the count of its selected entries.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapCountFlow(private val flow: Flow<Map<String, InviteFriendRepository.FriendEntry>>) :
        Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(MapCountCollector(collector))
    }
}
