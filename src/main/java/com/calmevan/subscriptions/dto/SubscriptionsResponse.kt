/*
 * Bundles four separate lists of Subscription values into one data class with generated equality
 * and copy.
 */
package com.calmevan.subscriptions.dto

import com.raltabex.dto.Subscription

data class SubscriptionsResponse(
  val subscriptions: List<Subscription>,
  val sharedSubscriptions: List<Subscription>,
  val digitalSubscriptions: List<Subscription>,
  val sharedDigitalSubscriptions: List<Subscription>
)
