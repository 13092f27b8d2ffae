/*
 * Shows a cadence tile: bind writes the current, average and best cadence strings into their text
 * views, then turns the average-comparison flipper to the matching indicator. setHighlighted works
 * apart from bind and hands the card, its content and two background drawables to the injected
 * manager. Every view comes from a property delegate over viewFinder, keyed by a layout ID.
 */
package app

import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView

class CadenceTileBinder @Injectable constructor(
    private val manager: TileBackgroundManager
) : ViewBinder() {

    private val cardContainer by viewFinder().find(R.id.metrics_tab_cadence_card, MaterialCardView::class)
    private val cardContent by viewFinder().find(R.id.metrics_tab_cadence_content, ConstraintLayout::class)
    private val currentCadenceValue by viewFinder().find(R.id.inclass_metrics_cadence_tile_cadence_value, TextView::class)
    private val averageCadenceValue by viewFinder().find(R.id.inclass_metrics_cadence_tile_avg_cadence_value, TextView::class)
    private val averageCadenceChangeFlipper by viewFinder().find(R.id.inclass_metrics_cadence_tile_avg_cadence_change_flipper, ViewFlipper::class)
    private val averageCadenceChangeSameView by viewFinder().find(R.id.inclass_metrics_cadence_tile_avg_cadence_same, View::class)
    private val averageCadenceChangeIncreaseView by viewFinder().find(R.id.inclass_metrics_cadence_tile_avg_cadence_increase, View::class)
    private val averageCadenceChangeDecreaseView by viewFinder().find(R.id.inclass_metrics_cadence_tile_avg_cadence_decrease, View::class)
    private val bestCadenceValue by viewFinder().find(R.id.inclass_metrics_cadence_tile_best_cadence_value, TextView::class)

    private val backgroundRes = R.drawable.inclass_metrics_tile_background
    private val dimmedBackgroundRes = R.drawable.inclass_heartrate_and_cadence_tile_background_dimmed

    /**
     * The three strings are shown exactly as given, so any number formatting or units must already
     * be applied by the caller.
     */
    fun bind(
        currentCadence: String,
        averageCadence: String,
        bestCadence: String,
        showAverageCadenceChangeFlipper: AverageComparison
    ) {
        currentCadenceValue.text = currentCadence
        averageCadenceValue.text = averageCadence
        bestCadenceValue.text = bestCadence

        showCadence(showAverageCadenceChangeFlipper)
    }

    fun setHighlighted(isHighlighted: Boolean) {
        // Both the normal and dimmed drawables are passed each time; the manager uses the
        // highlight flag to decide which one applies.
        manager.updateBackground(isHighlighted, cardContainer, cardContent, backgroundRes, dimmedBackgroundRes)
    }

    // Flips to the change indicator matching the comparison with the average.
    private fun showCadence(cadence: AverageComparison) {
        // The `when` is an expression with no else branch, so it covers every comparison value,
        // each mapped to one indicator view.
        val view = when (cadence) {
            AverageComparison.BELOW_AVERAGE ->
                averageCadenceChangeDecreaseView
            AverageComparison.ABOVE_AVERAGE ->
                averageCadenceChangeIncreaseView
            AverageComparison.WITH_AVERAGE ->
                averageCadenceChangeSameView
        }

        with(averageCadenceChangeFlipper) {
            val id = indexOfChild(view)
            // Only changes the displayed child when a different indicator is chosen, so repeated
            // binds with the same comparison leave the flipper as it is.
            if (id != displayedChild) {
                displayedChild = id
            }
        }
    }
}
