package app

import java.io.IOException
import javax.inject.Inject

/**
 * The request that makes another of the member's memberships the one in use (the switch-membership
 * modal's choice; app.ManageAccountViewModel.switchMembership): true once the memberships service
 * has switched, and the memberships are then to be asked again.
 */
interface MembershipSwitchRepository {
    suspend fun switchMembership(membershipId: String): Boolean
}

/**
 * Stand-in for the memberships service's switch, whose request is not in this source (no service
 * interface here carries one): each switch fails as an unreachable server does.
 */
class MembershipSwitchRepositoryStandIn @Inject constructor() : MembershipSwitchRepository {
    override suspend fun switchMembership(membershipId: String): Boolean =
        throw IOException("The memberships service can't be reached")
}
