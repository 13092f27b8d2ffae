package com.calmevan.membership.common.data

/**
 * The mapper of subscriptions to [Membership]s that ActivityBindingsModule hands to
 * shared.MembershipInAppPurchaseRepository. Only its type is named there; no file calls a member
 * on it (o.MembershipMapper maps another version's Membership fields and nothing calls it).
 */
class MembershipsMapper
