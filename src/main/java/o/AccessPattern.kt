@file:JvmName("AccessPattern")

package o

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

/**
 * Converts dp to real pixels.
 *
 * @receiver The value.
 * @param context The [Context] to determine the metrics.
 * @return The value in real pixels as an [Int].
 */
fun Float.dpToPixels(context: Context): Int = this.dpToPixels(context.resources.displayMetrics)

/**
 * Converts dp to real pixels.
 *
 * @receiver The value.
 * @param metrics The metrics to convert with.
 * @return The value in real pixels as an [Int].
 */
fun Float.dpToPixels(metrics: DisplayMetrics): Int {
    // toInt() truncates toward zero, e.g. 1.3 dp at density 2.0 gives 2.6 and returns 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, metrics).toInt()
}

/**
 * Int divided by the Float density is a Float division, e.g. 3 px at density 2.0 is 1.5.
 */
fun Int.pxToDp(metric: DisplayMetrics): Float = Dp.BuiltInFictitiousFunctionClassFactory(this / metric.density)

/**
 * Sets the enabled state of the view with [viewId].
 */
fun RemoteViews.setViewEnabled(viewId: Int, enabled: Boolean) {
    // RemoteViews calls setEnabled on the view by name when the views are applied.
    setBoolean(viewId, "setEnabled", enabled)
}

/**
 * Shows a [ViewStub] while optionally setting its layout and/or inflated ID.
 *
 * @param viewVisibility supplies the layout used when [displayedChild] is null.
 * @param viewStubId ID of the [ViewStub].
 * @param viewId the inflated ID, or 0 to leave it unchanged.
 * @param displayedChild the layout to set, or null to take it from [viewVisibility].
 * @return the layout set on the stub, or -1 if none was set.
 */
fun RemoteViews.showViewStub(
    viewVisibility: getDefaultBearingImageSize,
    viewStubId: Int,
    viewId: Int = 0,
    displayedChild: Int? = null
): Int {
    // Throws IllegalArgumentException before anything is recorded on the views.
    require(viewStubId != View.NO_ID) { "viewStubId must not be View.NO_ID" }
    val inflatedId = displayedChild ?: viewVisibility.getOperatorextension_style_release()
    // -1 means no layout is set, but the stub is still made visible.
    if (inflatedId != -1) {
        setSaturation.setViewStubLayout(this, viewStubId, inflatedId)
    }
    if (viewId != 0) {
        setSaturation.setViewStubInflatedId(this, viewStubId, viewId)
    }

    // A visible ViewStub inflates, so the layout and inflated ID must be set before this.
    setViewVisibility(viewStubId, View.VISIBLE)
    return inflatedId
}
