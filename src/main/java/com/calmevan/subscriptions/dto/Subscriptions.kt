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
