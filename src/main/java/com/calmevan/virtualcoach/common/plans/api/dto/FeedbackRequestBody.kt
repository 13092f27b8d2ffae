package com.calmevan.virtualcoach.common.plans.api.dto

/**
 * The body of a plan feedback request, in the shape its Kotshi adapters read and write; source and
 * survey name are required, the texts optional.
 */
data class FeedbackRequestBody(
    val source: Source,
    val surveyName: SurveyName,
    val submittedText: String?,
    val questionTitle: String?,
    val recommendedRideIds: String?
) {
    /** The page the feedback was given on. */
    enum class Source {
        WEEKLY_PLAN_PAGE,
        MANAGE_PLAN_PAGE,
        UNKNOWN
    }

    /** The survey answered. */
    enum class SurveyName {
        PLAN_FEEDBACK
    }
}
