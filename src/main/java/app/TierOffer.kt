/*
 * Groups a subscription tier set with a primary and a secondary option as one value. Equality
 * compares all three fields in order, and hashCode combines the same fields with factor 31, so
 * equal offers always hash equally.
 */
package app

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient

data class TierOffer(val tiers: MembershipInAppPurchasesClient.SubscriptionTierInfo.Tiers, val primaryOption: TierOption, val secondaryOption: TierOption) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TierOffer) {
            return false
        }
        if (tiers != other.tiers) {
            return false
        }
        if (primaryOption != other.primaryOption) {
            return false
        }
        return if (secondaryOption != other.secondaryOption) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        // With hashes 1, 2 and 3 this gives ((1*31)+2)*31+3 = 1026.
        val tiersHash = tiers.hashCode() * 31
        return (tiersHash + primaryOption.hashCode()) * 31 + secondaryOption.hashCode()
    }

    override fun toString(): String {
        return "valueFilter(cancelAll=$tiers, values=$primaryOption, INotificationSideChannel=$secondaryOption)"
    }
}
