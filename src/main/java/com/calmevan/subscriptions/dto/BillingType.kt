package com.calmevan.subscriptions.dto

/** The values that KotshiBillingTypeJsonAdapter beside this file reads and writes. */
enum class BillingType {
    TRIAL,
    AMAZON_MONTHLY,
    AMAZON_MONTHLY_2,
    AMAZON_YEARLY,
    GOOGLE_MONTHLY,
    GOOGLE_MONTHLY_2,
    GOOGLE_TEST,
    GOOGLE_YEARLY,
    AMAZON_TEST,
    APPLE_TEST,
    APPLE_ONE_WEEK,
    APPLE_MONTHLY,
    APPLE_YEARLY,
    RALTABEX_INTERNAL,
    PRE_DELIVERY,
    ROKU_MONTHLY,
    ROKU_YEARLY,
    UNKNOWN,
}
