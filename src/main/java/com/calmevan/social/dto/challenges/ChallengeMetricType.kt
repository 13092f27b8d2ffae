package com.calmevan.social.dto.challenges

/** What a team challenge counts; the values KotshiChallengeMetricTypeJsonAdapter beside this file reads and writes. */
enum class ChallengeMetricType {
    ActiveDays,
    Time,
    WorkoutCount,
    Distance
}
