/*
 * Supplies a row with the fixed id "featured-row-top-margin-id". Its view is inflated from the
 * view_featured_row_top_margin layout with a null parent.
 */
package app

import android.content.Context
import android.view.View

import o.`BoltsMeasurementEventListener$Companion`

class FeaturedRowTopMarginConfig : RowConfig<View>(
        id = "featured-row-top-margin-id"
) {
    override fun valueOf(context: Context): View {
        return View.inflate(context, `BoltsMeasurementEventListener$Companion`.cancel.view_featured_row_top_margin, null)
    }
}
