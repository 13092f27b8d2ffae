/*
 * Groups path strings into two nested objects: slash-prefixed paths for messages or data items,
 * and deep-link URIs built by joining a base URI, a slash and a segment.
 */
package com.calmevan.wearos.common

object MessagePaths {
    object Arcas {
        const val AUTH_STATE = "/auth_state"
        const val PLAYER_STATE = "/player_state"
        const val WORKOUT_STATE = "/workout_state"
        const val USER_STATE = "/user_state"
        const val LAUNCH_APP = "/arcas_launch_app"
        const val LAUNCH_DEBUG_SCREEN = "/arcas_launch_debug"
        const val SYNC_AUTH = "/sync_auth"
        const val LOGOUT = "/logout"
        const val AUTH_SYNC_STATE = "/auth_sync_state"
        const val ENVIRONMENT = "/environment"
        const val FEATURE_TOGGLES = "/feature_toggles"
        const val WEEKLY_STREAK_STATE = "/weekly_streak_state"
        const val RESTART_APP = "/arcas_restart"
        const val START_JWO_SEGMENT = "just-workout"
        const val START_JWO_DEEPLINK_PATH = "$BASE_URI/$START_JWO_SEGMENT"
        const val WEEKLY_STREAK_HOME = "$BASE_URI/weekly-streak"
    }

    object Callisto {
        const val PLAY_REQUEST_MESSAGE = "/play_request_message"
        const val PAUSE_REQUEST_MESSAGE = "/pause_request_message"
        const val START_JWO_PATH = "/start-jwo"
        /**
         * Shadows the outer BASE_URI inside Callisto; both hold the same string, so changing only
         * one makes the two groups' deep links diverge.
         */
        private const val BASE_URI = "raltabex://raltabex-app"
        const val HOME_SCREEN_PATH = "$BASE_URI/home"
        const val CONNECT_EQUIPMENT_SEGMENT = "connect-equipment"
        const val CONNECT_EQUIPMENT_PATH = "$BASE_URI/$CONNECT_EQUIPMENT_SEGMENT"
        const val START_JWO_SEGMENT = "start-jwo"
        const val START_JWO_DEEPLINK_PATH = "$BASE_URI/$START_JWO_SEGMENT"
    }

    private const val BASE_URI = "raltabex://raltabex-app"
}
