package com.calmevan.subscriptions.dto

/** The values that KotshiBillingPlatformJsonAdapter beside this file reads and writes. */
enum class BillingPlatform {
    AMAZON,
    BANGO,
    RALTABEX,
    GOOGLE,
    ROKU,
    APPLE,
}
