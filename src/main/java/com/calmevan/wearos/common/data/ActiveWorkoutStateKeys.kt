/*
 * Holds the key strings under which the fields of an active workout are stored, one constant per
 * field, each with a distinct value so no two fields collide.
 */
package com.calmevan.wearos.common.data

object ActiveWorkoutStateKeys {
    const val KEY_STATE = "WORKOUT_STATE"
    const val KEY_ID = "WORKOUT_ID"
    const val KEY_TITLE = "WORKOUT_TITLE"
    const val KEY_INSTRUCTOR_NAME = "WORKOUT_INSTRUCTOR_NAME"
    const val KEY_INSTRUCTOR_AVATAR = "WORKOUT_INSTRUCTOR_AVATAR"
    /**
     * The stored key names carry no unit, even though the constant names say seconds.
     */
    const val KEY_DURATION_IN_SECONDS = "WORKOUT_DURATION"
    const val KEY_START_OFFSET_IN_SECONDS = "WORKOUT_START_OFFSET"
    const val KEY_ANALYTICS_DURATION = "ANALYTICS_DURATION"
    const val KEY_CREATION_DATE = "WORKOUT_CREATION_DATE"
    const val KEY_WORKOUT_TYPE = "WORKOUT_TYPE"
    const val KEY_ACHIEVEMENTS = "WORKOUT_ACHIEVEMENTS"
    const val KEY_POST_WORKOUT_METRICS = "WORKOUT_POST_WORKOUT_METRICS"
    const val KEY_DEVICE_TYPE = "DEVICE_TYPE"
    const val KEY_FITNESS_DISCIPLINE = "FITNESS_DISCIPLINE"
    const val KEY_IS_LIVE_EXPERIENCE = "IS_LIVE_EXPERIENCE"
    const val KEY_CLASS_ID = "CLASS_ID"
    const val KEY_CURRENT_PROGRESS = "CURRENT_WORKOUT_PROGRESS"
}
