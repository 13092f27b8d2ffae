package common

/** Which survey a survey container shows. */
enum class SurveyType {
    ONBOARDING_QUIZ,
    PERSONALIZED_PLANS
}
