package com.calmevan.subscriptions.dto

/** The values that KotshiSubscriptionTypeJsonAdapter beside this file reads and writes. */
enum class SubscriptionType {
    COMMERCIAL,
    CONSUMER,
    GUIDE,
    UNKNOWN,
}
