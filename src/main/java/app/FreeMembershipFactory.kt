/*
 * Builds the owned-membership entry for a free account, with a localized title and a description
 * that formats the current user's creation date. The user is read from the session again on each
 * create call. When there is no user or no creation time, the description is an empty string.
 */
package app

import com.calmevan.subscriptions.dto.BillingFrequency
import o.StringResources
import com.calmevan.billing.core.model.BillingProvider
import com.calmevan.membership.common.data.Membership
import com.raltabex.dto.User
import com.raltabex.protecteddto.membership.tiers.TierType
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class FreeMembershipFactory @InjectedConstructor constructor(
    private val formatter: DateFormatter,
    private val resources: StringResources,
    private val session: UserSession,
) {
    fun create(): Membership.OwnedMembership {
        // createdAt is treated as seconds and converted to milliseconds before building the
        // DateTime, so 1000 becomes 1000000 ms.
        val createdAt = user?.createdAt?.let { date ->
            DateTime(TimeUnit.SECONDS.toMillis(date)).toLocalDateTime()
        }
        val memberSinceDate =
            createdAt?.let { localDateTime -> formatter.format(localDateTime) }
        val title = resources.getString(R.string.membership_common_free_membership_title)
        val description = memberSinceDate
            ?.let { date ->
                resources.formatString(R.string.membership_common_free_membership_desc, date)
            }
            .orEmpty()

        // The arguments are positional: the FreeAccount provider, no billing frequency, no
        // billing-provider link, an empty list and the FREE tier.
        return Membership.OwnedMembership(
            "",
            title,
            description,
            true,
            BillingProvider.FreeAccount,
            Membership.BillingFrequency.None,
            Membership.LinkToBillingProvider.None,
            emptyList(),
            TierType.FREE,
            false,
            0,
            "",
        )
    }

    private val user: User?
        get() = UserUnwrapper.unwrap(session.current())
}
