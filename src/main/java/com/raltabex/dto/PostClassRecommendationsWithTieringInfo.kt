/*
 * Bundles a list of post-class recommendations with one membership tiering info value, compared
 * field by field as a data class.
 */
package com.raltabex.dto

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

data class PostClassRecommendationsWithTieringInfo(
    val postClassRecommendations: List<PostClassRecommendations>,
    val membershipTieringInfo: MembershipTieringInfo,
)
