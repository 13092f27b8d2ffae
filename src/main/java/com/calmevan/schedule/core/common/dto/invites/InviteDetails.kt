/*
 * Derives host status and fallback image URLs from InviteDetails.
 */
package com.calmevan.schedule.core.common.dto.invites

/**
 * A null receiver gives false, because null is never InvitedByType.Self.
 */
val InviteDetails?.isHost
  get() = this?.invitedByType is InvitedByType.Self

fun InviteDetails.invitorImageUrl() =
  authedInvitedUser?.invitor?.imageUrl ?: host.imageUrl

fun InviteDetails.occasionOrInstructorImageUrl() =
  occasion?.largeImageUrl ?: instructorImageUrl
