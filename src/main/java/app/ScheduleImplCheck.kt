/*
 * Suspends until ScheduleStore emits for this repository's schedule key, returning that first
 * value.
 */
package app

import kotlinx.coroutines.flow.first

internal suspend fun MuscleGroupScoreRepository.hasProductSchedule() =
    ScheduleStore.observe(this.scheduleKey).first()
