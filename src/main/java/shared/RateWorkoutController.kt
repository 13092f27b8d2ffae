package shared

/**
 * Controls the in-class workout rating; the instructed class screen asks it to show the rating
 * bottom sheet (ShowRateWorkoutSheetReference, ShowRateWorkoutSheetCallback).
 */
interface RateWorkoutController {
    fun showRateWorkoutBottomSheet()
}
