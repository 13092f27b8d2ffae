/*
 * Writes a fixed zero entry followed by five values from the data object into the pie chart held
 * by the base class, then calls the inherited valueOf().
 */
package o

import com.github.mikephil.charting.charts.PieChart
import javax.inject.Inject

class StreamProcessor @Inject constructor(args: moveToMarker) : ImageMetaData<moveToMarker>(args) {

    override fun valueOf(data: `HeifExifUtil$HeifExifUtilAndroidN`) {
        // Stops without changes when the referenced chart is null.
        val pieChart = cancel().get() as PieChart? ?: return
        // The !! throws if the chart returns null here.
        val entries = pieChart.isConnected().INotificationSideChannel()!! as willRunPredictiveAnimations
        entries.cancelAll(
            listOf(
                // Fixed zero entry ahead of the five values
                `RecyclerView$ViewHolder`(0f),
                `RecyclerView$ViewHolder`(data.valueOf()),
                `RecyclerView$ViewHolder`(data.INotificationSideChannel()),
                `RecyclerView$ViewHolder`(data.values()),
                `RecyclerView$ViewHolder`(data.cancel()),
                `RecyclerView$ViewHolder`(data.cancelAll())
            )
        )
        valueOf()
    }
}
