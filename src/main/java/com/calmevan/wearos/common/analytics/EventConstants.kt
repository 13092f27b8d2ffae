/*
 * Names and property keys for analytics events about the wearable data layer and remote logs.
 */
package com.calmevan.wearos.common.analytics

object EventConstants {
    const val WEARABLE_DATA_LAYER_EVENT_NAME = "Wearable Data Layer"
    const val WORKOUT_ID = "Workout Id"
    const val WORKOUT_SOURCE = "Workout Source"
    const val REMOTE_LOG_EVENT_TYPE = "RemoteLog"
    const val KEY_PREFIX = "prefix"
    const val KEY_MESSAGE = "message"
}
