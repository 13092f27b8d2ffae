package com.calmevan.subscriptions.dto

/** The values that KotshiStateJsonAdapter beside this file reads and writes. */
enum class State {
    ACTIVE,
    CANCELLATION_SCHEDULED,
    DOWNGRADE_SCHEDULED,
    GRACE_PERIOD,
    INACTIVE,
    CANCELLED,
}
