package com.raltabex.dto

/** The state of a subscription; an unlisted state reads as UNKNOWN. */
enum class SubscriptionStatus {
    ACTIVE_SCHEDULED_FOR_CANCELLATION,
    ACTIVE_IN_GRACE_PERIOD,
    ACTIVE_NORMAL,
    OVERDUE_DELINQUENT,
    OVERDUE_NO_PAYMENT,
    CANCELLED,
    PAUSED,
    UNUSED,
    UNKNOWN
}
