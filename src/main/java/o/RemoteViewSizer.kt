/*
 * Translates ViewDimension values into RemoteViews layout and outline calls. Width and height
 * handle all five cases the same way, while a corner radius accepts only dp or dimension-resource
 * sizes.
 */
package o

import android.util.TypedValue
import android.widget.RemoteViews

internal object RemoteViewSizer {

    fun setViewWidth(rv: RemoteViews, viewId: Int, width: ViewDimension) {
        when (width) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT
            is ViewDimension.WrapContent -> rv.setViewLayoutWidth(viewId, -2f, TypedValue.COMPLEX_UNIT_PX)
            is ViewDimension.Expanded -> rv.setViewLayoutWidth(viewId, 0f, TypedValue.COMPLEX_UNIT_PX)
            is ViewDimension.DpSize -> rv.setViewLayoutWidth(viewId, width.dp, TypedValue.COMPLEX_UNIT_DIP)
            is ViewDimension.DimenResource -> rv.setViewLayoutWidthDimen(viewId, width.res)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT
            ViewDimension.MatchParent -> rv.setViewLayoutWidth(viewId, -1f, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    fun setViewHeight(rv: RemoteViews, viewId: Int, height: ViewDimension) {
        when (height) {
            is ViewDimension.WrapContent -> rv.setViewLayoutHeight(viewId, -2f, TypedValue.COMPLEX_UNIT_PX)
            is ViewDimension.Expanded -> rv.setViewLayoutHeight(viewId, 0f, TypedValue.COMPLEX_UNIT_PX)
            is ViewDimension.DpSize -> rv.setViewLayoutHeight(viewId, height.dp, TypedValue.COMPLEX_UNIT_DIP)
            is ViewDimension.DimenResource -> rv.setViewLayoutHeightDimen(viewId, height.res)
            ViewDimension.MatchParent -> rv.setViewLayoutHeight(viewId, -1f, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    fun setRoundedCorners(rv: RemoteViews, viewId: Int, radius: ViewDimension) {
        // Clipping is turned on before the radius is set, because the preferred radius only shapes
        // the outline and does not by itself trim what the view draws.
        rv.setBoolean(viewId, "setClipToOutline", true)
        when (radius) {
            is ViewDimension.DpSize ->
                rv.setViewOutlinePreferredRadius(viewId, radius.dp, TypedValue.COMPLEX_UNIT_DIP)
            is ViewDimension.DimenResource ->
                rv.setViewOutlinePreferredRadiusDimen(viewId, radius.res)
            else -> error("Rounded corners should not be ${radius.javaClass.canonicalName}")
        }
    }
}
