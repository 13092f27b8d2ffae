/*
 * Styles a trend card: cancel() supplies its id, and cancel(view) gives the label and total
 * TextViews fixed pixel widths from dimension resources plus one shared background color.
 */
package o

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class TrendCardWidthWriter constructor(private val resources: TrendCardResources, fakeWriteName: String) : BeanPropertyWriter(fakeWriteName) {

    /**
     * Resolved once at construction and reused for both text views.
     */
    private val color: Int = resources.getColor(`NumberSerializers$Base`.INotificationSideChannel.gray_2)

    /**
     * A null or non-ConstraintLayout view makes this cast throw.
     */
    override fun cancel(view: Any?) {
        (view as ConstraintLayout).applyWidths()
    }

    override fun cancel(): Int = `BoltsMeasurementEventListener$Companion`.cancel.activity_trend_card_view

    fun ConstraintLayout.applyWidths() {
        findViewById<TextView>(`BoltsMeasurementEventListener$Companion`.valueOf.activity_trend_label_text).apply {
            // The this@ qualifier is needed because inside apply, resources alone would resolve to
            // the TextView's own resources.
            setWidth(this@TrendCardWidthWriter.resources.getDimensionPixelSize(`BoltsMeasurementEventListener$Companion`.cancelAll.activity_trends_loading_card_label_text_width))
            setBackgroundColor(color)
        }
        findViewById<TextView>(`BoltsMeasurementEventListener$Companion`.valueOf.activity_trend_total_text).apply {
            setWidth(this@TrendCardWidthWriter.resources.getDimensionPixelSize(`BoltsMeasurementEventListener$Companion`.cancelAll.activity_trends_loading_card_total_text_width))
            setBackgroundColor(color)
        }
    }
}
