/*
 * Holds one device record in which only country is required.
 */
package com.raltabex.dto

data class Device(
    val id: String?,
    val subscription: Subscription?,
    val tabletSerialNumber: String?,
    val country: String
) {
    /**
     * Set once at construction and null when subscription is null; being outside the constructor,
     * it is left out of equals, hashCode and copy.
     */
    val subscriptionId: String? = subscription?.id
}
