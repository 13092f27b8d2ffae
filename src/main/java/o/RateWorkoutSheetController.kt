/*
 * Contract to query, show and dismiss a rate-workout bottom sheet; the dismissal rating defaults
 * to null.
 */
package o

import com.raltabex.dto.Rating

interface RateWorkoutSheetController {
    fun isRateWorkoutBottomSheetShowing(): Boolean

    fun showRateWorkoutBottomSheet(p0: Boolean)

    fun dismissRateWorkoutBottomSheet(p0: Boolean, rating: Rating? = null)
}
