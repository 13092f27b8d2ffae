/*
 * Extends EffortMetricBinder to fill the zone, max and max-percentage views from a FinishedEffort.
 * If the effort's cancel() and valueOf() are both positive and cancelAll() is non-empty, the zone
 * text comes from imageLoader.valueOf with the zone settings, the max text comes from
 * MaxValueCalculator, and maxPercentage is made visible. In every other case both texts show the
 * dash string and maxPercentage is hidden.
 */
package app

import android.widget.TextView

import o.BitmapPrepareProducer
import o.`BranchOnSeparateImagesProducer$1`
import o.DeviceLoginManager
import o.JfifUtil
import o.`LoginClient$Request`
import o.setVisible

class ZoneMaxBinder @InjectConstructor constructor(
        private val resourceManager: ResourceProvider,
        private val imageLoader: BitmapPrepareProducer,
        recyclerViewPool: `BranchOnSeparateImagesProducer$1`,
        cardClickListener: JfifUtil,
        hrGaugePresetHelper: `LoginClient$Request`,
        customBPresenter: CustomBPresenter,
        onMetricClickListener: MetricClickListener,
        deleteWorkoutPresenter: DeviceLoginManager
) : EffortMetricBinder(recyclerViewPool, resourceManager, cardClickListener, hrGaugePresetHelper, customBPresenter, imageLoader, onMetricClickListener, deleteWorkoutPresenter) {

    private val zoneValue by viewBinder().valueOf(MetricsR.id.zone_value, TextView::class)
    private val maxValue by viewBinder().valueOf(MetricsR.id.max_value, TextView::class)
    private val maxPercentage by viewBinder().valueOf(MetricsR.id.max_percentage, TextView::class)

    override fun valueOf(finishedEffort: FinishedEffort) {
        // The same three-part test is repeated at the if below, so visibility and content always
        // agree. For example, cancel() = 0 hides maxPercentage and leads to the dash branch.
        maxPercentage.setVisible(finishedEffort.cancel() > 0 && finishedEffort.valueOf() > 0 && finishedEffort.cancelAll().isNotEmpty())

        if (finishedEffort.cancel() > 0 && finishedEffort.valueOf() > 0 && finishedEffort.cancelAll().isNotEmpty()) {
            with(finishedEffort) {
                val maxPercentageText = imageLoader.valueOf(cancelAll(), zoneSettings())
                // Despite its name, maxPercentageText goes into zoneValue. This method only shows
                // or hides maxPercentage and never sets its text.
                zoneValue.text = maxPercentageText.toString()
                maxValue.text = MaxValueCalculator.valueOf(finishedEffort).toString()
            }
        } else {
            // Both texts use the dash resource so that neither keeps a value left over from an
            // earlier binding.
            zoneValue.text = resourceManager.getString(CommonR.string.dash)
            maxValue.text = resourceManager.getString(CommonR.string.dash)
        }
    }
}
