/*
 * Fills a stat card with a metric title, value, unit and an optional comparison row from a
 * StatSummary. Each view is a property delegated to the holder's view finder by resource ID, and
 * onViewsBound adds the card's background colour from ResourceProvider. bindStats sets text and
 * visibility on each call, so a recycled holder shows the new summary's comparison state.
 */
package o

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class StatCardHolder @Injectable constructor(private val resourceProvider: ResourceProvider) :
    DelegatedViewHolder() {


    private val statTitleLabel: TextView by getDelegatedViewFinder().bind(
        Property.id.stat_label, TextView::class
    )
    private val statValueLabel: TextView by getDelegatedViewFinder().bind(
        Property.id.stat_value, TextView::class
    )
    private val statUnitLabel: TextView by getDelegatedViewFinder().bind(
        Property.id.stat_unit, TextView::class
    )
    private val comparisonContainer: ConstraintLayout by getDelegatedViewFinder()
        .bind(Property.id.comparison_container, ConstraintLayout::class)
    private val comparisonIcon: ImageView by getDelegatedViewFinder().bind(
        Property.id.comparison_icon, ImageView::class
    )
    private val comparisonValue: TextView by getDelegatedViewFinder().bind(
        Property.id.comparison_value, TextView::class
    )
    private val comparisonText: TextView by getDelegatedViewFinder().bind(
        Property.id.comparison_text, TextView::class
    )

    override fun onViewsBound(container: ViewContainer) {
        super.onViewsBound(container)
        root.setBackgroundColor(resourceProvider.resolveColor(Property.color.workout_details_background))
    }

    fun bindStats(
        metricTitle: String,
        statData: StatSummary
    ) {
        statTitleLabel.text = metricTitle
        statValueLabel.text = statData.value()
        statUnitLabel.text = statData.unit()
        // The whole comparison row is shown only when the summary has a comparison.
        comparisonContainer.setShown(statData.comparison() != null)
        
        statData.comparison()?.let {
            comparisonIcon.setImageResource(
                TrendIcons.Companion.iconFor(
                    it.trend()
                )
            )
            comparisonValue.text = it.valueText()
            // Hides the comparison figure when the stat's value text is exactly "0", while the
            // icon and description stay.
            comparisonValue.setShown(statData.value() != "0")
        } ?: comparisonValue.hideView()

        // Null when there is no comparison, clearing any earlier description.
        comparisonText.text = statData.comparison()?.description()
    }
}
