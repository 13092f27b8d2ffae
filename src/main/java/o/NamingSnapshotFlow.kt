/*
 * Adapts a flow of invite sets into a flow of NamingSnapshot values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NamingSnapshotFlow(private val flow: Flow<Set<InviteRepository.Invite>>) : Flow<NamingSnapshot> {
  override suspend fun collect(collector: FlowCollector<NamingSnapshot>) {
      // SetCollector wraps each upstream set as it arrives.
      flow.collect(SetCollector<Set<InviteRepository.Invite>>(collector))
  }
}
