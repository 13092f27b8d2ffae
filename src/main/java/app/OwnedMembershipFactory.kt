/*
 * Builds the free-tier owned membership for the current user, with a localized title and a
 * description that names the join date. The join date comes from the user's createdAt, read as
 * seconds since the epoch and converted to local time. With no user or no createdAt, the
 * description is empty.
 */
package app

import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.membership.common.data.Membership
import com.raltabex.protecteddto.membership.tiers.TierType
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class OwnedMembershipFactory @Injectable constructor(
    private val dateFormatter: MembershipDateFormatter,
    private val resources: StringResources,
    private val userProvider: UserSource
) {
    fun buildMembership(): Membership.OwnedMembership {
        val user = UserStates.userOrNull(userProvider.currentUserState())
        val userJoinDate = user?.createdAt
        val localDate = if (user != null && userJoinDate != null) {
            // createdAt is in seconds, so 1,600,000,000 becomes 1,600,000,000,000 milliseconds
            // before it is converted to local time.
            DateTime(TimeUnit.SECONDS.toMillis(userJoinDate.toLong())).toLocalDateTime()
        } else null

        val memberSinceDate = localDate?.let { dateFormatter.formatDate(it) }
        val title = resources.getString(R.string.membership_common_free_membership_title)
        val description = memberSinceDate?.let {
            resources.getFormattedString(R.string.membership_common_free_membership_desc, it)
        } ?: ""

        // Fixed free-account values: free billing provider and tier, with no billing frequency or
        // billing link.
        return Membership.OwnedMembership(
            "",
            title,
            description,
            true,
            BillingProvider.FreeAccount,
            Membership.BillingFrequency.None,
            Membership.LinkToBillingProvider.None,
            emptyList(),
            TierType.Free,
            false,
            0,
            ""
        )
    }
}
