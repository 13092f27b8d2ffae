/*
 * Maps query data to its primary Membership, giving null if either step yields null.
 */
package o

import com.calmevan.membership.common.data.Membership

fun MembershipQuery.Data.toMembership(): Membership? =
    memberships
        .toMembershipList()
        ?.primaryMembership()
