/*
 * Key names shared by writer and reader; renaming one breaks reading of maps written with the old
 * name.
 */
package com.calmevan.wearos.common.data

object PlayerStateKeys {
    const val IS_PAUSED_KEY = "IS_PAUSED_KEY"
    const val PROGRESS_IN_SECONDS_KEY = "PROGRESS_IN_SECONDS_KEY"
    const val IS_USER_ON_LEAVE_WORKOUT_SCREEN = "IS_USER_ON_LEAVE_WORKOUT_SCREEN"
    const val TIMESTAMP = "TIMESTAMP"
}
