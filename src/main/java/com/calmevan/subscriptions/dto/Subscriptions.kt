package com.calmevan.subscriptions.dto

fun Subscriptions.allSubscriptions(): List<Subscription> {
    return subscriptions + shareds + digitals + sharedDigitals
}

fun Subscriptions.ownedSubscriptions(): List<Subscription> {
    return subscriptions + digitals
}

fun Subscriptions.sharedSubscriptions(): List<Subscription> {
    return shareds + sharedDigitals
}

fun Subscriptions.activeSubscriptions() = allSubscriptions().filter { it.isActive }

/**
 * Inactive subscriptions also count here.
 */
fun Subscriptions.hasSubscription(): Boolean {
    return allSubscriptions().isNotEmpty()
}

/**
 * Only active subscriptions costing more than zero cents count as paid.
 */
fun Subscriptions.hasPaidSubscription(): Boolean {
    return activeSubscriptions().any { it.costInCents > 0 }
}

/**
 * The user's subscriptions as the API sends them (KotshiSubscriptionsJsonAdapter): hardware and
 * digital ones, each owned or shared with the user.
 */
data class Subscriptions(
    val subscriptions: List<Subscription.Hardware>,
    val shareds: List<Subscription.Hardware>,
    val digitals: List<Subscription.Digital>,
    val sharedDigitals: List<Subscription.Digital>,
)
