/*
 * Lays out a row of bars as Path shapes, left to right along one shared x cursor. layout maps each
 * SegmentSpec in order through toDescriptor, which calls segmentPath once or twice; segmentPath
 * draws caps and a rectangle and moves the cursor past each. The cursor is never reset, so a later
 * layout call continues from where the last one ended.
 */
package o

import android.graphics.Path
import android.graphics.RectF

class PathLayoutBuilder(private var cursor: Float, private val height: Float, private val step: Float, private val top: Float) {
    fun layout(segments: kotlin.collections.List<SegmentSpec>): kotlin.collections.List<PathDescriptor> {
        return ArrayList<PathDescriptor>(segments.size).also {
            val iterator = segments.iterator()
            while (iterator.hasNext()) {
                it.add(toDescriptor(iterator.next()))
            }
        }
    }

    private fun toDescriptor(segment: SegmentSpec): PathDescriptor {
        val layoutScale = segment.scale() * segment.length()
        val insetScale = segment.scale() * segment.offset()
        // Widths are scale times length and scale times offset. For example, cursor 0, height 10,
        // scale 2, length 5 and offset 2 give 10 and 4, so the middle branch draws bars at 5..9
        // and 9..15 with caps, and the cursor ends at 20.
        val descriptor = if (insetScale >= layoutScale) {
            PathDescriptor(cursor + layoutScale, segmentPath(layoutScale, segment.hasLeftCap(), segment.hasRightCap()), null)
        } else if (insetScale > 0 && insetScale < layoutScale) {
            // The end position is taken before building the paths, which move the cursor.
            val start = cursor
            val topPath = segmentPath(insetScale, segment.hasLeftCap(), false)
            PathDescriptor(
                start + layoutScale, topPath, segmentPath(layoutScale - insetScale, false, segment.hasRightCap())
            )
        } else {
            val start = cursor
            val fullPath = segmentPath(layoutScale - insetScale, segment.hasLeftCap(), segment.hasRightCap())
            PathDescriptor(start + layoutScale, null, fullPath)
        }
        // The step gap is added after any caps, so it separates one segment from the next.
        cursor += step
        return descriptor
    }

    private fun segmentPath(width: Float, leftCap: Boolean, rightCap: Boolean) = Path()
        .also {
            if (leftCap) {
                drawLeftCap(it, cursor, top, top + height)
                // The left arc spans x to x+height, so moving by half the height starts the
                // rectangle at the arc's centre.
                cursor += height / 2
            }
            it.addRect(RectF(cursor, top, cursor + width, height + top), Path.Direction.CW)
            cursor += width
            if (rightCap) {
                drawRightCap(it, cursor, top, top + height)
                cursor += height / 2
            }
        }

    private fun drawLeftCap(path: Path, x: Float, y1: Float, y2: Float) {
        path.addArc(RectF(x, y1, y2 - y1 + x, y2), 90f, 180f)
    }

    private fun drawRightCap(path: Path, x: Float, y1: Float, y2: Float) {
        val width = (y2 - y1) / 2
        path.addArc(RectF(x - width, y1, x + width, y2), 270f, 180f)
    }
}
