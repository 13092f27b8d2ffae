/*
 * Turns dimension and color resource ids into pixel sizes and color ints for View and Context
 * callers, with the View functions delegating to their Context counterparts.
 */
@file:JvmName("ViewResourceUtils")

package o

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 *  Get the dimension resource in pixels, or 0 when no resource is given
 */
fun View.getDimensionFromView(dimen: Int): Int {
    if (dimen == 0) return 0
    return context.dimensionFromContext(dimen)
}

/**
 *  Get the color resource
 */
fun View.getColorFromView(color: Int): Int {
    return context.colorFromContext(color)
}

fun Context.dimensionFromContext(attribute: Int): Int {
    if (attribute == 0) return 0

    return try {
        // Lookup failures are logged under the ContextExtensions tag and yield 0 instead of
        // propagating.
        resources?.getDimensionPixelSize(attribute) ?: 0
    } catch (ignored: Exception) {
        val errorMessage = ignored.message ?: ignored.toString()
        Timber.tag("ContextExtensions").e(errorMessage)
        0

    }
}

fun Context.colorFromContext(s: Int): Int {
    // Unlike the dimension path, this has no 0 guard or catch, so an unknown id throws.
    return ContextCompat.getColor(this, s)
}
