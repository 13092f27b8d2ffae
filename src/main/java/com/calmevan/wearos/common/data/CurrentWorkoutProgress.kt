package com.calmevan.wearos.common.data

/**
 * How far the active workout has got, as sent to the watch under CURRENT_WORKOUT_PROGRESS: the
 * phone writes [stringValue] and the watch reads it back by the same value.
 */
enum class CurrentWorkoutProgress(val stringValue: String) {
    InProgress("InProgress"),
    SoftComplete("SoftComplete"),
    HardComplete("HardComplete"),
}
