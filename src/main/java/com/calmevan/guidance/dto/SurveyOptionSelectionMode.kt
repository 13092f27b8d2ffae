package com.calmevan.guidance.dto

/** How the options of a question are selected; slug is the question's questionType. */
enum class SurveyOptionSelectionMode(val slug: String) {
    SINGLE_SELECT("single_select"),
    MULTI_SELECT("multi_select"),
    NO_SELECT("no_select"),
    ANY_SELECT("any_select"),
    MULTI_QUESTION_SELECT("multi_question_select"),
    INFO_ONLY("info_only")
}
