package com.calmevan.social.challenges.dto

/**
 *  Insights for team challenges.
 *
 *  @param challengeInsights Insights for each challenge.
 */
data class ChallengeInsightResponse(val challengeInsights: List<ChallengeInsight>)
