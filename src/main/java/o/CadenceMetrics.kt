package o

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

/**
 * Cadence tile holder: bindCadence writes the current, average and best texts and picks a trend
 * indicator, while updateTileStyle hands the tile's background styling to the injected display.
 */
class CadenceMetrics @Injectable constructor(private val display: CadenceDisplay) : BaseViewHolder() {

    private val cardContainer: MaterialCardView by getDelegatedViewFinder().bindView(
        R.id.metrics_tab_cadence_card, MaterialCardView::class
    )
    private val cardContent: ConstraintLayout by getDelegatedViewFinder().bindView(
        R.id.metrics_tab_cadence_content, ConstraintLayout::class
    )
    private val currentCadenceValue: TextView by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_cadence_value, TextView::class)
    private val averageCadenceValue: TextView by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_avg_cadence_value, TextView::class)
    /**
     * This flipper's children include the same, increase and decrease views below, and showTrend
     * switches between them by their child index.
     */
    private val averageCadenceChangeFlipper: ViewFlipper by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_avg_cadence_change_flipper, ViewFlipper::class)
    private val averageCadenceChangeSameView: View by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_avg_cadence_same, View::class)
    private val averageCadenceChangeIncreaseView: View by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_avg_cadence_increase, View::class)
    private val averageCadenceChangeDecreaseView: View by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_avg_cadence_decrease, View::class)
    private val bestCadenceValue: TextView by getDelegatedViewFinder().bindView(R.id.inclass_metrics_cadence_tile_best_cadence_value, TextView::class)
    /**
     * These are color resource ids, not resolved colors; both are always passed to the display,
     * along with the dimmed flag.
     */
    private val tileBackground: Int = R.color.inclass_metrics_tile_background
    private val tileBackgroundDimmed: Int = R.color.inclass_heartrate_and_cadence_tile_background_dimmed

    // Flips to the indicator matching the trend, only if it is not already shown.
    private fun showTrend(trend: CadenceTrend) {
        val displayedChild = when (trend) {
            CadenceTrend.BETTER_THAN_AVERAGE -> averageCadenceChangeIncreaseView
            CadenceTrend.WITH_AVERAGE -> averageCadenceChangeSameView
            CadenceTrend.WORSE_THAN_AVERAGE -> averageCadenceChangeDecreaseView
        }
        val indexOfChild = averageCadenceChangeFlipper.indexOfChild(displayedChild)

        // Leaves the flipper alone when the trend is unchanged, so repeated binds with the same
        // trend do not set the displayed child again.
        if (indexOfChild == averageCadenceChangeFlipper.displayedChild) {
            return
        }

        averageCadenceChangeFlipper.displayedChild = indexOfChild
    }

    /**
     * The three values are shown exactly as passed, so any formatting or units must be done by the
     * caller; the trend indicator is updated after the texts.
     */
    fun bindCadence(current: String, average: String, best: String, trend: CadenceTrend) {
        currentCadenceValue.text = current
        averageCadenceValue.text = average
        bestCadenceValue.text = best
        showTrend(trend)
    }

    /**
     * Sends the card, its content layout and both color ids to the display, which gets the dimmed
     * flag and both choices on every call.
     */
    fun updateTileStyle(isDimmed: Boolean) {
        display.applyTileBackground(
            isDimmed,
            cardContainer,
            cardContent,
            tileBackground,
            tileBackgroundDimmed
        )
    }
}
