package app

/**
 * Works out the left and right inset of the recommended schedule's items from the list's measured
 * width (app/RecommendedScheduleItemDecoration uses it for both sides).
 */
interface ContentInsetCalculator {
    fun sideInset(containerWidth: Int): Int
}
