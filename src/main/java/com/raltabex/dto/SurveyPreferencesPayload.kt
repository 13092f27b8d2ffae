package com.raltabex.dto

/**
 * The survey answers sent as content preferences: each visible question's label mapped to its
 * selected option slug (single select) or slugs (o.SurveyQuestionMapping builds it; only the map
 * is posted, by o.WorkoutHrFetcher).
 */
data class SurveyPreferencesPayload(
    val quizResponseMap: Map<String, Any>,
)
