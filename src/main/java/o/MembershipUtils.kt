/*
 * Extension helpers that split a membership list by concrete subtype, pick its first active entry,
 * and map billing frequencies onto billing cycles.
 */
package o

import com.calmevan.membership.common.data.Membership
import com.calmevan.membership.common.data.Membership.BillingFrequency
import com.calmevan.membership.common.data.Membership.OwnedMembership
import com.calmevan.membership.common.data.Membership.SharedMembership

/**
 * Keeps list order; an empty or subtype-free list yields an empty list.
 */
public fun List<Membership>.ownedMemberships(): List<OwnedMembership> = filterIsInstance<OwnedMembership>()

public fun List<Membership>.sharedMemberships(): List<SharedMembership> = filterIsInstance<SharedMembership>()

// Frequencies other than monthly and yearly have no billing cycle.
public fun BillingFrequency.toBillingCycle(): BillingCycle? = when (this) {
    BillingFrequency.Monthly -> BillingCycle.Monthly
    BillingFrequency.Yearly -> BillingCycle.Yearly
    BillingFrequency.None -> null
}

/**
 * Returns the earliest active entry, or null when the list is empty or none is active.
 */
public fun List<Membership>.firstActive(): Membership? = find { it.isActive }
