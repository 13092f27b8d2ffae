/*
 * Carries the subscription offers for a UI pages request whose type defaults to the paywall
 * constant.
 */
package com.calmevan.membership.common.dto.membershipuirequest

data class MembershipUIPagesRequest(
    val subscriptionOffersPayload: SubscriptionOffersPayload,
    val type: String = TYPE_PAYWALL
) {
    companion object {
        const val TYPE_PAYWALL = "paywall"
    }
}
