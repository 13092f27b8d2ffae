package com.calmevan.social.dto.metrics

/** The values that KotshiSocialTeamMetricUnitJsonAdapter beside this file reads and writes. */
enum class SocialTeamMetricUnit {
    None,
    Days,
    Minutes,
    Hours,
    Workouts,
    Miles,
    Kilometers,
    Meters,
}
