/*
 * Wraps each emitted invite set in a NamingSnapshot and passes it to the downstream collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class SetCollector<T>(private val collector: FlowCollector<NamingSnapshot>) : FlowCollector<Set<InviteRepository.Invite>> {
  override suspend fun emit(value: Set<InviteRepository.Invite>) = collector.emit(NamingSnapshot(value))
}
