/*
 * Shows a class's cardio versus floor split. onViewsBound sets the pie chart up as a static chart
 * with no hole and no entry labels. bindCardioBreakdown then fills the movements list, the two
 * percentage labels, the two minute labels and the chart data from one CardioBreakdown. Views
 * resolve lazily through the delegated view finder, so binding data relies on the views being
 * bound first.
 */
package app

import o.ViewContainer
import android.widget.TextView
import com.github.mikephil.charting.charts.PieChart
import com.calmevan.classdetails.digital.classbreakdown.CardioMovementsList
import com.raltabex.dto.movements.CardioBreakdown
import o.Address
import o.getArrayTypeName
import javax.inject.Inject
import o.setOnOptionSelectedListener
import o.ViewDelegate

class CardioBreakdownViewDelegate @Inject constructor(
    private val context: Context
) : ViewDelegate() {

    /**
     * Each view property is found by its id on first access through the delegated view finder, not
     * when the delegate is built.
     */
    private val cardioMovementsList: CardioMovementsList by getDelegatedViewFinder()
        .bindView(R.id.cardio_movements_list, CardioMovementsList::class)
    private val cardioBreakdownPieChart: PieChart by getDelegatedViewFinder()
        .bindView(R.id.cardio_breakdown_piechart, PieChart::class)
    private val cardioPercentage: TextView by getDelegatedViewFinder()
        .bindView(R.id.cardio_percentage_value, TextView::class)
    private val cardioMins: TextView by getDelegatedViewFinder()
        .bindView(R.id.cardio_minutes, TextView::class)
    private val floorPercentage: TextView by getDelegatedViewFinder()
        .bindView(R.id.floor_percentage_value, TextView::class)
    private val floorMins: TextView by getDelegatedViewFinder()
        .bindView(R.id.floor_minutes, TextView::class)

    override fun onViewsBound(views: ViewContainer) {
        super.onViewsBound(views)
        val pieChart = cardioBreakdownPieChart
        pieChart.getNameOrBuilderList().getCertificatePinner(false)
        // Rotation and tap highlighting are turned off, so touches leave the displayed split
        // unchanged.
        pieChart.setRotationEnabled(false)
        pieChart.getFavicon().getCertificatePinner(false)
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setDrawHoleEnabled(false)
        pieChart.setDrawEntryLabels(false)
    }

    fun bindCardioBreakdown(cardioBreakdown: CardioBreakdown) {
        cardioMovementsList.setCardioMovementsData(cardioBreakdown.cardioMovements)
        // Percentages appear as their raw toString form, so 60 shows as "60" with no sign or
        // rounding added here.
        cardioPercentage.setText(cardioBreakdown.classCardioPercentage.toString())
        floorPercentage.setText(cardioBreakdown.classFloorPercentage.toString())
        val cardioEntry = Address(cardioBreakdown.classCardioPercentage)
        // Entries: floor share first, then cardio share
        val entries = listOf(Address(cardioBreakdown.classFloorPercentage), cardioEntry)
        val pieDataSet = getArrayTypeName(entries, "")
        pieDataSet.findIgnoreUnknownProperties(false)
        pieDataSet.findIgnoreUnknownProperties(0f)
        // Colour positions follow the entry order: transparent comes first, matching the floor
        // entry, and the theme colour comes second, matching the cardio entry.
        pieDataSet.findIgnoreUnknownProperties(
            listOf(
                context.getColor(android.R.color.transparent),
                context.getColor(ThemeR.color.body_focus_muscle_bucket_1)
            )
        )
        val pieData = setOnOptionSelectedListener(pieDataSet)
        // Setting data on the chart replaces any data set by an earlier bind.
        cardioBreakdownPieChart.setData(pieData)
        // Both minute labels use the same class_breakdown_min format string, each with its own
        // minute value.
        cardioMins.setText(context.getString(R.string.class_breakdown_min, cardioBreakdown.classCardioMinutes))
        floorMins.setText(context.getString(R.string.class_breakdown_min, cardioBreakdown.classFloorMinutes))
    }
}
