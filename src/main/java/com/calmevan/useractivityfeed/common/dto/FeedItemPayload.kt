package com.calmevan.useractivityfeed.common.dto

import com.calmevan.useractivityfeed.common.dto.FeedItemPayload.WorkoutFinalizedEventPayload

/**
 * This is only a Boolean test, so callers get no smart cast.
 */
fun FeedItemPayload.isWorkoutFinalizedEventPayload() = this is WorkoutFinalizedEventPayload
