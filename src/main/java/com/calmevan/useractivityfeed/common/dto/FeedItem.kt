/*
 * Extension functions that read a feed item's payload to decide whether its class can be
 * bookmarked or stacked, and that return updated copies for bookmark, stack and high-five changes.
 * The facepile helper turns the high-five list and count into avatar slots plus an overflow label.
 */
package com.calmevan.useractivityfeed.common.dto

import com.calmevan.useractivityfeed.common.dto.FeedClassInfo.FeedOnDemandInstructorClassInfo
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload.WorkoutFinalizedEventPayload
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData.RaltabexClassFeedWorkout
import facepile.FacepileCountFormatter
import facepile.FacepileData

/**
 * Null unless the workout is a Raltabex class whose info is on-demand instructor class info; only
 * that case can be bookmarked.
 */
fun FeedItem.bookmarkableRaltabexClassInfoOrNull(): FeedOnDemandInstructorClassInfo? =
  (payload.workout as? RaltabexClassFeedWorkout)
    ?.raltabexClassInfo
    .let { it as? FeedOnDemandInstructorClassInfo }

fun FeedItem.isBookmarkable(): Boolean =
  bookmarkableRaltabexClassInfoOrNull() != null

/**
 * A non-bookmarkable item yields null here, so it never matches any given id.
 */
fun FeedItem.hasClassId(classIdToMatch: String): Boolean =
  classIdToMatch == (bookmarkableRaltabexClassInfoOrNull())?.commonClassInfo?.classId

/**
 * Items whose workout is not a Raltabex class come back unchanged.
 */
fun FeedItem.copyWithIsBookmarked(isBookmarked: Boolean): FeedItem =
  payload.workout
    .let { it as? RaltabexClassFeedWorkout }
    ?.copyWithIsBookmarked(isBookmarked)
    ?.let {
      // copyWithWorkout returns achievement and streak payloads unchanged.
      copy(payload = payload.copyWithWorkout(it))
    }
    ?: this

/**
 * Non-null only for a finished-workout payload whose Raltabex class has on-demand instructor info;
 * that info is paired with the payload's stack flag.
 */
fun FeedItem.classStackableWithIsInUserStackOrNull(): Pair<FeedClassInfo, Boolean>? =
  (payload as? WorkoutFinalizedEventPayload)
    ?.let { item ->
      ((item.workout as? RaltabexClassFeedWorkout)
        ?.raltabexClassInfo
        ?.let { it as? FeedOnDemandInstructorClassInfo }
        ?.let { it to item.isClassInUserStack })
    }

fun FeedItem.isClassInUserStackOrNull(): Boolean? =
  classStackableWithIsInUserStackOrNull()?.second

fun FeedItem.isStackable(): Boolean =
  isClassInUserStackOrNull() != null

/**
 * Unlike isStackable, this sets the flag on any finished-workout payload, whatever its workout
 * type.
 */
fun FeedItem.copyWithIsClassInUserStack(isClassInUserStack: Boolean): FeedItem =
  (payload as? WorkoutFinalizedEventPayload)
    ?.let {
      copy(
        payload = it.copy(isClassInUserStack = isClassInUserStack)
      )
    }
    ?: this

fun FeedItem.highFivedUsersFacepileData(
  fields: FacepileCountFormatter,
  maxCount: Int
): Pair<FacepileData, Int> {
  // The label counts high fives beyond those shown, e.g. 10 high fives, 5 users and maxCount 3
  // give format(7).
  val facepileMax = minOf(highFivedUsers.size, maxCount)
  return FacepileData(
    highFivedUsers.getOrNull(0)?.profileImageUrl,
    highFivedUsers.getOrNull(1)?.profileImageUrl,
    highFivedUsers.getOrNull(2)?.profileImageUrl,
    null,
    fields.format(highFives.minus(facepileMax))
  ) to highFives
}

fun FeedItem.copyWithUpdatedHighFivedUsers(
  highFived: Boolean,
  highFivesCount: Int,
  userId: String,
  profileImageUrl: String?
): FeedItem {
  // Removing drops only the first matching user; adding puts the user at the front, so they fill
  // the first avatar slot.
  return highFivedUsers.toMutableList().apply {
    // Stored ids may contain dashes; the given user id is compared without them.
    if (!highFived) find { it.id.replace("-", "") == userId }?.let { remove(it) }
    else add(0, FeedHighFivedUser(userId, profileImageUrl))
  }.let {
    // The count comes from the caller and is not derived from the list size.
    copy(
      highFives = highFivesCount,
      highFivedUsers = it,
      highFived = highFived
    )
  }
}
