/*
 * Fills a class-breakdown card that compares cardio time with floor time, using a pie chart, two
 * percentage labels, two minute labels and a cardio movements list. Each view is bound lazily by
 * id through viewBinder(). onBindView sets the chart's fixed options. bind then pushes one
 * CardioBreakdown into every view and builds new chart data on each call.
 */
package o

import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.calmevan.classdetails.digital.classbreakdown.CardioMovementsList
import com.raltabex.dto.movements.CardioBreakdown

internal class CardioBreakdownHolder @Injected constructor(private val host: HostContext) : BaseViewHolder() {

    private val cardioMovementsList: CardioMovementsList
        by viewBinder().bind(R.id.cardio_movements_list, CardioMovementsList::class)

    private val cardioBreakdownPieChart: PieChart
        by viewBinder().bind(R.id.cardio_breakdown_piechart, PieChart::class)

    private val cardioPercentage: TextView
        by viewBinder().bind(R.id.cardio_percentage_value, TextView::class)

    private val cardioMins: TextView
        by viewBinder().bind(R.id.cardio_minutes, TextView::class)

    private val floorPercentage: TextView
        by viewBinder().bind(R.id.floor_percentage_value, TextView::class)

    private val floorMins: TextView
        by viewBinder().bind(R.id.floor_minutes, TextView::class)

    override fun onBindView(data: ViewContainer) {
        super.onBindView(data)

        // With rotation, tap highlighting, the centre hole and entry labels switched off, the pie
        // only displays data and does not react to touches.
        cardioBreakdownPieChart.apply {
            search().asInterface(false)
            isRotationEnabled = false
            onConnectionSuspended().asInterface(false)
            isHighlightPerTapEnabled = false
            isDrawHoleEnabled = false
            setDrawEntryLabels(false)
        }
    }

    fun bind(cardioBreakdown: CardioBreakdown) {
        cardioMovementsList.setCardioMovementsData(cardioBreakdown.cardioMovements)
        // Percentages are shown through toString() with no unit or rounding, so a value of 70
        // displays as "70".
        cardioPercentage.text = cardioBreakdown.classCardioPercentage.toString()
        floorPercentage.text = cardioBreakdown.classFloorPercentage.toString()

        val classCardioValueHolder = ValueHolder(cardioBreakdown.classCardioPercentage)
        val floorCooldownValueHolder = ValueHolder(cardioBreakdown.classFloorPercentage)
        // The floor holder comes first and the cardio holder second, in the same order as the
        // colours set below. Reordering either list changes which share gets the transparent
        // colour.
        val viewModels = listOf(floorCooldownValueHolder, classCardioValueHolder)
        val chartAnimator = ChartAnimator(viewModels, "")

        with(chartAnimator) {
            // Value text and slice spacing are turned off, so the two slices meet with no gap and
            // carry no labels.
            setDrawValues(false)
            setSliceSpace(0f)
            setColors(
                listOf(
                    host.getColor(android.R.color.transparent),
                    host.getColor(DesignR.color.body_focus_muscle_bucket_1)
                )
            )
        }

        // Assigning new data replaces any slices from an earlier bind instead of adding to them.
        cardioBreakdownPieChart.data = ChartDataFactory(chartAnimator)

        // Both minute labels use the same format string, filled with the raw minute counts.
        cardioMins.text = host.getString(R.string.class_breakdown_min, cardioBreakdown.classCardioMinutes)
        floorMins.text = host.getString(R.string.class_breakdown_min, cardioBreakdown.classFloorMinutes)
    }
}
