package com.calmevan.subscriptions.dto

/** The values that KotshiBillingFrequencyJsonAdapter beside this file reads and writes. */
enum class BillingFrequency {
    MONTHLY,
    ANNUAL,
}
