package o

import com.calmevan.membership.common.data.Membership
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface for accessing membership data.
 */
interface MembershipDataSource {
    /**
     *  A [Flow] of all membership results.
     */
    val memberships: StateFlow<Outcome<List<Membership>, Throwable>>

    /**
     * A [Flow] of all tiering data results.
     */
    val tierPairs: Flow<Outcome<MembershipDataFetcher.TieringData, Throwable>>

    /**
     * Returns the current [Membership] data.
     */
    fun currentMembership(): Membership
}
