/*
 * Multiplies an integer by the system display density to get pixels.
 */
package o

import android.content.res.Resources

fun Int.toPixels(): Int {
    val metrics = Resources.getSystem().displayMetrics
    val px = this * metrics.density
    // Truncates toward zero, so 3 at density 1.5 gives 4.
    return px.toInt()
}
