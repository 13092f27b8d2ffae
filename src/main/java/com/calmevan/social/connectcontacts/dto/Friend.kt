/*
 * Holds one user's profile fields and workout count, with empty defaults for the name and location
 * fields.
 */
package com.calmevan.social.connectcontacts.dto

data class Friend(
  val userId: String,
  val username: String,
  val firstName: String = "",
  val lastName: String = "",
  val imageUrl: String,
  val location: String = "",
  val totalWorkouts: Int,
  val mutuals: String
)
