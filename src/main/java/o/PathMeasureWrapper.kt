/*
 * Adapts an Android PathMeasure to PathMeasurer, unwrapping each ShapePath to its
 * android.graphics.Path before delegating; other shape kinds throw UnsupportedOperationException.
 */
package o

import android.graphics.Path
import android.graphics.PathMeasure

class PathMeasureWrapper(private val pathMeasure: PathMeasure) : PathMeasurer {

    override fun getLength(): Float = pathMeasure.length

    override fun getSegment(
        start: Float,
        stop: Float,
        angle: ShapePath,
        startWithMoveTo: Boolean
    ) = angle.asAndroidPath().let {
        // Writes the segment into the given shape's path and returns PathMeasure's Boolean result.
        pathMeasure.getSegment(start, stop, it, startWithMoveTo)
    }

    override fun setPath(angle: ShapePath?, startWithMoveTo: Boolean) {
        // A null shape is passed on as null without conversion.
        pathMeasure.setPath(angle?.asAndroidPath(), startWithMoveTo)
    }

    // Only paths backed by an android.graphics.Path can be measured.
    private fun ShapePath.asAndroidPath(): Path {
        if (this !is AndroidShapePath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        return androidPath()
    }
}
