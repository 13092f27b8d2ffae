/*
 * Subscription identity and billing fields; only billingFrequency may be null.
 */
package com.calmevan.analytics.digital.model

data class SubscriptionProperties(val id: String, val owner: String, val paymentProvider: String, val type: String,
                                  val billingFrequency: String?)
