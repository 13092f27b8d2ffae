/*
 * Lays out bar segments of height size at top, left to right, as Path shapes with optional
 * half-circle caps. One cursor, shared by every method, advances by each rectangle's width, half
 * of size per cap and step per segment, so intervals are built in list order and later calls
 * continue where the last one stopped.
 */
package o

import android.graphics.Path
import android.graphics.RectF

class AccelerateInterpolator(start: Float,
                             private val size: Float,
                             private val step: Float,
                             private val top: Float) {
    private var cursor: Float = start

    fun buildSegments(intervals: List<pong>): List<hexToLongdefault> {
        val segments = ArrayList<hexToLongdefault>(intervals.size)
        for (interval in intervals) {
            segments.add(buildSegment(interval))
        }
        return segments
    }

    private fun buildSegment(item: pong): hexToLongdefault {
        val width = item.findIgnoreUnknownProperties().toFloat() * item.ProtoBufTypeBuilder().toFloat()
        val filled: Float = item.findIgnoreUnknownProperties().toFloat() *
                (pong.accessgetALLcp(arrayOf<Any?>(item), -220397084, 220397084, System.identityHashCode(item)) as Float)
        var res: hexToLongdefault

        // A segment is either fully filled, partly filled or empty.
        if (filled >= width) {
            val x = cursor
            // The returned x is the cursor before drawing plus width, so it leaves out cap widths
            // and step.
            res = hexToLongdefault(x + width, buildRowPath(width, item.BuiltInFictitiousFunctionClassFactory(), item.setIconSize()), null)
        } else {
            if (filled > 0f && filled < width) {
                val x = cursor
                // With a partial fill, the filled path takes only the start cap and the remainder
                // path only the end cap.
                res = hexToLongdefault(x + width, buildRowPath(filled, item.BuiltInFictitiousFunctionClassFactory(), false), buildRowPath(width - filled, false, item.setIconSize()))
            } else {
                val x = cursor
                res = hexToLongdefault(x + width, null, buildRowPath(width - filled, item.BuiltInFictitiousFunctionClassFactory(), item.setIconSize()))
            }
        }
        cursor += step
        return res
    }

    private fun buildRowPath(width: Float, roundStart: Boolean, roundEnd: Boolean): Path {
        val path = Path()
        if (roundStart) {
            // This left half-circle of diameter size has its left edge on the cursor, so with
            // cursor 0 and size 10 the rectangle starts at 5.
            addTopArc(path, cursor, top, top + size)
            cursor += size / 2f
        }
        val x = cursor
        val y = top
        path.addRect(RectF(x, y, x + width, y + size), Path.Direction.CW)
        cursor += width
        val x2 = cursor

        if (roundEnd) {

            // This right half-circle is centred on the rectangle's end, so with cursor 45 and size
            // 10 it spans 40 to 50 and the cursor ends at 50.
            addBottomArc(path, x2, top, top + size)
            cursor += size / 2f
        }
        return path
    }

    private fun addTopArc(path: Path, left: Float, y: Float, bottom: Float) =
        path.addArc(RectF((left), (y), (bottom - y + left), (bottom)), 90f, 180f)

    private fun addBottomArc(path: Path, centerX: Float, y: Float, bottom: Float) {
        val radius = (bottom - y) / 2
        path.addArc(RectF((centerX - radius), (y), (centerX + radius), (bottom)), 270f, 180f)

    }
}
