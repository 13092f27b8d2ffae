/*
 * Holds the current invite set, starting empty, for snapshot readers.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class InviteStateStore @InjectedConstructor constructor(
    private val inviteApi: InviteApi,
    private val scheduleApi: ScheduleApi,
) {
  private val invites: MutableStateFlow<Set<InviteRepository.Invite>> = MutableStateFlow(emptySet())

  /**
   * Each read wraps the same state flow in a new NamingSnapshotFlow.
   */
  val snapshots: Flow<NamingSnapshot>
    get() = NamingSnapshotFlow(invites)
}
