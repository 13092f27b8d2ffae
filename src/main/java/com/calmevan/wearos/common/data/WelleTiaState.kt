package com.calmevan.wearos.common.data

/**
 * Weekly streak related information for a user.
 */
sealed class WelleTiaState {
    data class Data(
        /**
         * The days of this week.
         */
        val days: List<WelleTiaDayState>,

        /**
         * The Monday date for this week expressed in the format MM/dd/yyyy.
         */
        val mondaysDateInFormatOfMMDDYYYY: String
    ) : WelleTiaState()

    /**
     * Has no days or Monday date, so callers must handle it apart from Data.
     */
    object Unknown : WelleTiaState()
}
