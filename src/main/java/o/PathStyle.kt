/*
 * Pairs a stroke width with optional fill and stroke paths.
 */
package o

import android.graphics.Path

data class PathStyle(
    @JvmField val strokeWidth: Float,
    val fillPath: Path?,
    val strokePath: Path?
)
