/*
 * Immutable value holding a user's id, image URL and a username that may be null.
 */
package com.calmevan.subscriptions.dto

data class SubscriptionUser(
  val id: String,
  val username: String?,
  val imageUrl: String
)
