/*
 * Exposes membership data: a flow of nullable access snapshots, a state flow of the membership
 * list (both wrapped in load states), and the current membership.
 */
package app

import o.LoadedValue as LoadState
import com.calmevan.membership.common.data.Membership
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MembershipSource {
    fun accessUpdates(): Flow<LoadState<MembershipAccess.Snapshot?, Throwable>>

    fun currentMembership(): Membership
    fun memberships(): StateFlow<LoadState<List<Membership>, Throwable>>
}
