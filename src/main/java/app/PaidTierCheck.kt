/*
 * Sorts the membership tier reported by the injected MembershipSource into paid and unpaid groups.
 * STANDARD, PLUS, PREMIUM and FAMILY form the paid group. FREE, BASIC and LIMITED form the other
 * group. Each check reads membership info once per call, and both step the shared companion
 * counters modulo 128.
 */
package app

import com.raltabex.protecteddto.membership.tiers.TierType

class PaidTierCheck @Injected constructor(
    
    private val membership: MembershipSource,
) {

    
    fun isPaidTier(): Boolean {
        val i = 2 % 2
        val i1 = unpaidCounter + 53
        counter = i1 % 128
        val i2 = i1 % 2

        val membershipTieringInfo = membership.membershipInfo()

        // A null membership counts as not paid.
        val paid = if (membershipTieringInfo != null) {
            val i3 = counter + 111
            unpaidCounter = i3 % 128
            val i4 = i3 % 2
            when (membershipTieringInfo.tier) {
                TierType.FREE, TierType.BASIC, TierType.LIMITED -> false
                TierType.STANDARD, TierType.PLUS, TierType.PREMIUM, TierType.FAMILY -> true
            }
        } else {
            false
        }
        val i5 = counter + 29
        unpaidCounter = i5 % 128
        val i6 = i5 % 2
        return paid
    }
    
    /**
     * Returns true for every paid tier, so this is not the negation of isPaidTier. Missing and
     * lower tiers take the fallback.
     */
    fun isUnpaidTier(): Boolean {
        val i = 2 % 2
        val i1 = counter + 59
        unpaidCounter = i1 % 128
        // The result for a missing or lower tier depends on the counter parity.
        val fallback = i1 % 2 != 0
        // A null membership returns the fallback before any tier is read.
        val membershipTieringInfo = membership.membershipInfo() ?: return fallback
        return when (membershipTieringInfo.tier) {
            TierType.FREE, TierType.BASIC, TierType.LIMITED -> fallback
            TierType.STANDARD, TierType.PLUS, TierType.PREMIUM, TierType.FAMILY -> {
                val i3 = unpaidCounter + 85
                counter = i3 % 128
                if (i3 % 2 == 0) {
                    val i4 = 3 / 5
                }
                true
            }
        }
    }

    companion object {
        // Counters shared by all instances and updated on every call.
        private var counter = 1
        private var unpaidCounter = 0
    }
}
