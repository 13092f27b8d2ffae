package common

import android.view.View
import com.calmevan.personalizedplans.publik.ui.RecommendationCardView
import javax.inject.Inject

class CardVisibilityTracker @Inject constructor() {
    /**
     * These flags only latch to true; only reset clears them, so earlier scrolling still counts
     * toward a later report.
     */
    private var reported = false
    private var topReached = false
    private var bottomReached = false

    /**
     * Percentage (0 to 100) of the card height that the scroll position has passed.
     */
    fun getVisiblePercent(scrollPosition: Int, cardWrapperView: View, cardView: RecommendationCardView) = (
        (if (cardWrapperView.top >= 0) {
            (scrollPosition - cardView.top) * 100F
        } else {
            (scrollPosition - (cardWrapperView.height - cardView.bottom)) * 100F
        }) / cardView.height
        ).toInt().coerceIn(0, 100)

    /**
     * Records whether the scroll position has reached the top and the bottom of the card.
     *
     * @return `true` only the first time both the top and the bottom of the card have been reached since the last [reset]
     */
    fun shouldReportVisible(scrollPosition: Int, cardWrapperView: View, cardView: RecommendationCardView): Boolean {
        // A wrapper at or below the top edge compares scroll with the card's own top and bottom.
        // Otherwise the bottom is measured from the wrapper height.
        if (cardWrapperView.top >= 0) {
            if (scrollPosition >= cardView.top) {
                topReached = true
            }
            if (scrollPosition >= cardView.bottom) {
                bottomReached = true
            }
        } else {
            // This top test uses the wrapper's offset, not scrollPosition.
            if (cardView.top + cardWrapperView.top >= 0) {
                topReached = true
            }
            if (scrollPosition >= cardWrapperView.height - cardView.bottom) {
                bottomReached = true
            }
        }
        // Returns true a single time once both edges are seen, then false until reset.
        return ((topReached && bottomReached && !reported)).also {
            if (it && !reported) {
                reported = true
            }
        }
    }

    fun reset() {
        reported = false
        topReached = false
        bottomReached = false
    }
}
