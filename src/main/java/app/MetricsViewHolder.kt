/*
 * Fills one list row from a SplitMetrics value: the meter, total time and pace texts, a form score
 * shown both as a percent string and as a pie chart, and two indicator icons. Views come from
 * delegates built from BaseViewHolder's view finder. Each getter reads its delegate with the
 * matching entry of the shared companion property array. bind styles every text through
 * applyMetricStyle. All texts share one text appearance, and their color attribute is chosen by
 * whether the split is the best one.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.calmevan.error_pie_chart.ErrorPieChart
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import o.BaseViewHolder

/**
 * host is cast to ResourceResolver inside applyMetricStyle to resolve colors, so the injected
 * provider must also be a ResourceResolver or bind fails with a ClassCastException.
 */
class MetricsViewHolder @InjectConstructor constructor(
    private val host: ResourceProvider
) : BaseViewHolder() {
    companion object {
        /**
         * Sets a metric's text, its color resolved from a theme attribute, and its text appearance.
         * Arguments: holder, text view, text, text appearance, color attribute.
         */
        private val applyMetricStyle: (Array<Any?>, Int, Int, Int) -> Any? = { args, _, _, _ ->
            val holder = args[0] as MetricsViewHolder
            val textView = args[1] as TextView
            val text = args[2] as String
            val textAppearance = (args[3] as Number).toInt()
            val colorAttr = (args[4] as Number).toInt()
            textView.setText(text)
            textView.setTextColor((holder.host as ResourceResolver).resolveColor(colorAttr))
            TextStyleUtils.setTextAppearanceRes(textView, textAppearance)
            null
        }
        /**
         * Getters pick entries by position, 0 through 6, so this order must stay aligned with the
         * getters below; inserting or reordering entries pairs a delegate with the wrong property.
         */
        private val metricProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "meterValue", "getMeterValue()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "totalTimeValue", "getTotalTimeValue()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "paceValue", "getPaceValue()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "formScoreValue", "getFormScoreValue()Landroid/widget/TextView;", 0)),
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "formScoreChart", "getFormScoreChart()Lcom/calmevan/error_pie_chart/ErrorPieChart;", 0)),
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "bestSplitIcon", "getBestSplitIcon()Landroid/widget/ImageView;", 0)),
            Reflection.property1(PropertyReference1Impl(MetricsViewHolder::class.java, "paceArrowIcon", "getPaceArrowIcon()Landroid/widget/ImageView;", 0))
        )
    }

    /**
     * The seven delegates are created once, when the holder is constructed, each pairing a layout
     * id with the view type expected there; views are fetched only through getValue in the
     * getters.
     */
    private val meterValueDelegate: ReadOnlyProperty<MetricsViewHolder, TextView> = getDelegatedViewFinder().bindView(R.id.meter_value, Reflection.getOrCreateKotlinClass(TextView::class.java))
    private val totalTimeDelegate: ReadOnlyProperty<MetricsViewHolder, TextView> = getDelegatedViewFinder().bindView(R.id.total_time_value, Reflection.getOrCreateKotlinClass(TextView::class.java))
    private val paceDelegate: ReadOnlyProperty<MetricsViewHolder, TextView> = getDelegatedViewFinder().bindView(R.id.pace_value, Reflection.getOrCreateKotlinClass(TextView::class.java))
    private val formScoreDelegate: ReadOnlyProperty<MetricsViewHolder, TextView> = getDelegatedViewFinder().bindView(R.id.form_score_value, Reflection.getOrCreateKotlinClass(TextView::class.java))
    private val formScoreChartDelegate: ReadOnlyProperty<MetricsViewHolder, ErrorPieChart> = getDelegatedViewFinder().bindView(R.id.form_score_pie_chart, Reflection.getOrCreateKotlinClass(ErrorPieChart::class.java))
    private val bestSplitIconDelegate: ReadOnlyProperty<MetricsViewHolder, ImageView> = getDelegatedViewFinder().bindView(R.id.best_split_icon, Reflection.getOrCreateKotlinClass(ImageView::class.java))
    private val paceArrowIconDelegate: ReadOnlyProperty<MetricsViewHolder, ImageView> = getDelegatedViewFinder().bindView(R.id.pace_arrow_icon, Reflection.getOrCreateKotlinClass(ImageView::class.java))

    /**
     * Index 0 matches the "meterValue" entry; the same one-to-one pairing holds for indices 1 to 4
     * in the next getters.
     */
    private val meterValue: TextView get() = meterValueDelegate.getValue(this, metricProperties[
        0
    ]
    )
    private val totalTimeValue: TextView get() = totalTimeDelegate.getValue(this, metricProperties[
        1
    ]
    )
    private val paceValue: TextView get() = paceDelegate.getValue(this, metricProperties[
        2
    ]
    )
    private val formScoreValue: TextView get() = formScoreDelegate.getValue(this, metricProperties[
        3
    ]
    )
    private val formScoreChart: ErrorPieChart get() = formScoreChartDelegate.getValue(this, metricProperties[
        4
    ]
    )

    /**
     * Written as a function rather than a property but indexed the same way; bind calls it twice,
     * reading the delegate twice per bind.
     */
    private fun getBestSplitIcon(): ImageView = bestSplitIconDelegate.getValue(this, metricProperties[
        5
    ]
    )
    private fun getPaceArrowIcon(): ImageView = paceArrowIconDelegate.getValue(this, metricProperties[
        6
    ]
    )

    fun bind(formResult: SplitMetrics) {
        // Every value text gets this same appearance; only the color varies between rows.
        val valueTextStyle: Int = CommonR.style.Label_14
        val valueTextColorAttr: Int
        // Example: for a best split all four texts use slate_3; every other split uses slate_1.
        if (formResult.isBestSplit()) {
            valueTextColorAttr = CommonR.attr.slate_3
        } else {
            valueTextColorAttr = CommonR.attr.slate_1
        }
        // The holder goes first in the array so the lambda can reach host for color resolution;
        // text appearance and color attribute follow in that order.
        applyMetricStyle(arrayOf<Any?>(this, meterValue, formResult.getMeter(), valueTextStyle, valueTextColorAttr), -1387097533, 1387097533, valueTextStyle)
        applyMetricStyle(arrayOf<Any?>(this, totalTimeValue, formResult.getTotalTime(), valueTextStyle, valueTextColorAttr), -1387097533, 1387097533, valueTextStyle)
        applyMetricStyle(arrayOf<Any?>(this, paceValue, formResult.getPace(), valueTextStyle, valueTextColorAttr), -1387097533, 1387097533, valueTextStyle)
        // Form score formatted as a percentage string
        applyMetricStyle(arrayOf<Any?>(this, formScoreValue, ResourceResolver.dispatch(arrayOf<Any?>(host, CommonR.string.percent_value, arrayOf<Any?>(SplitMetrics.dispatch(arrayOf<Any?>(formResult), 766747649, -766747649, System.identityHashCode(formResult)) as Int)), 1461423449, -1461423443, CommonR.string.percent_value) as String, valueTextStyle, valueTextColorAttr), -1387097533, 1387097533, valueTextStyle)
        // The chart value comes from the same SplitMetrics.dispatch call used to build the percent
        // text above, so text and chart are derived from the same source, drawn with the
        // graph_blue and graph_grey color resources.
        formScoreChart.setupPieChart(SplitMetrics.dispatch(arrayOf<Any?>(formResult), 766747649, -766747649, System.identityHashCode(formResult)) as Int, R.color.graph_blue, R.color.graph_grey)
        // Driven by the same isBestSplit flag that picked the text color, so the icon and the
        // slate_3 color appear together.
        ViewUtils.setShown(getBestSplitIcon(), formResult.isBestSplit())
        // getPaceUp is a nullable Boolean, and the arrow is shown only when it is not null.
        ViewUtils.setShown(getPaceArrowIcon(), formResult.getPaceUp() != null)
        // true gives the up arrow; false or null gives the down arrow, though for null the view
        // was just hidden, so the image is set but not seen.
        getPaceArrowIcon().setImageResource(if (formResult.getPaceUp() == true) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow)
    }

    /**
     * Sends one arbitrary view through the same styling path as bind, with the caller choosing
     * both text appearance and color attribute instead of the shared Label_14 and slate values.
     */
    private fun setMetricText(textView: TextView, text: String, textAppearance: Int, colorAttr: Int) {
        applyMetricStyle(arrayOf<Any?>(this, textView, text, textAppearance, colorAttr), -1387097533, 1387097533, textAppearance)
    }
}
