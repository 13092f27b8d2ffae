/*
 * Holds one challenge's summary as an immutable record in which every property has a default, so
 * an instance can be built from partial input, with missing fields keeping those defaults.
 */
package com.raltabex.dto.challenges

import com.fasterxml.jackson.annotation.JsonIgnore
import com.raltabex.protecteddto.membership.gating.ContentAvailability
import org.joda.time.LocalDateTime

/**
 * Each of the two times defaults to the clock reading at construction. contentAvailability is left
 * out of JSON, both when reading and when writing.
 */
data class ChallengeSummary(
    val id: String = "",
    val type: String = "",
    val challengeAudienceType: ChallengeAudienceType = ChallengeAudienceType.GLOBAL,
    val challengeAudienceName: String? = null,
    val challengeType: ChallengeType = ChallengeType.INDIVIDUAL,
    val communityProgress: ChallengeProgress? = null,
    val title: String = "",
    val subtitle: String = "",
    val description: String = "",
    val status: ChallengeStatus = ChallengeStatus.CURRENT,
    val startTime: LocalDateTime = LocalDateTime.now(),
    val endTime: LocalDateTime = LocalDateTime.now(),
    val symbolImageUrl: String = "",
    val backgroundImageUrl: String = "",
    val digitalBackgroundImageUrl: String? = null,
    val fitnessDisciplines: String? = null,
    @field:JsonIgnore
    val contentAvailability: ContentAvailability = ContentAvailability.DEFAULT
)
