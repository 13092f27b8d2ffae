/*
 * Applies SizeSpec values to views inside RemoteViews through the RemoteViews layout-size and
 * outline setters, with one method each for width, height and corner radius.
 */
package app

import android.util.TypedValue
import android.widget.RemoteViews

internal object RemoteViewsSizing {
    /**
     * Maps each SizeSpec case to a raw value: -2 and -1 px are the WRAP_CONTENT and MATCH_PARENT
     * values of ViewGroup.LayoutParams, Stretch becomes 0 px, FixedDp is given in dip, and
     * DimenResource is resolved from its resource id.
     */
    fun setWidth(view: RemoteViews, viewId: Int, layout: SizeSpec) {
        when (layout) {
            is SizeSpec.WrapContent -> view.setViewLayoutWidth(viewId, -2f, TypedValue.COMPLEX_UNIT_PX)
            is SizeSpec.Stretch -> view.setViewLayoutWidth(viewId, 0f, TypedValue.COMPLEX_UNIT_PX)
            is SizeSpec.FixedDp -> view.setViewLayoutWidth(viewId, layout.value.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
            is SizeSpec.DimenResource -> view.setViewLayoutWidthDimen(viewId, layout.resId)
            SizeSpec.MatchParent -> view.setViewLayoutWidth(viewId, -1f, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    fun setHeight(view: RemoteViews, viewId: Int, layout: SizeSpec) {
        when (layout) {
            is SizeSpec.WrapContent -> view.setViewLayoutHeight(viewId, -2f, TypedValue.COMPLEX_UNIT_PX)
            is SizeSpec.Stretch -> view.setViewLayoutHeight(viewId, 0f, TypedValue.COMPLEX_UNIT_PX)
            is SizeSpec.FixedDp -> view.setViewLayoutHeight(viewId, layout.value.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
            is SizeSpec.DimenResource -> view.setViewLayoutHeightDimen(viewId, layout.resId)
            SizeSpec.MatchParent -> view.setViewLayoutHeight(viewId, -1f, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    /**
     * Clipping to the outline is turned on first so the preferred radius rounds the drawn view.
     * Only FixedDp and DimenResource give a radius; any other case throws IllegalStateException
     * through error().
     */
    fun setOutlineRadius(view: RemoteViews, viewId: Int, radius: SizeSpec) {
        view.setBoolean(viewId, "setClipToOutline", true)
        when (radius) {
            is SizeSpec.FixedDp -> view.setViewOutlinePreferredRadius(viewId, radius.value.toFloat(), TypedValue.COMPLEX_UNIT_DIP)
            is SizeSpec.DimenResource -> view.setViewOutlinePreferredRadiusDimen(viewId, radius.resId)
            else -> error("Rounded corners should not be ${radius::class.java.canonicalName}")
        }
    }
}
