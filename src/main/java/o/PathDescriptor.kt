package o

import android.graphics.Path

/**
 * A segment as laid out by [PathLayoutBuilder]: the x where it ends, the path of its inset part
 * and the path of the rest (either is null when that part is empty).
 */
data class PathDescriptor(
    val end: Float,
    val insetPath: Path?,
    val restPath: Path?
)
