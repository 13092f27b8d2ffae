/*
 * Helpers for text measurement: hasSpacing reports whether text needs extra spacing handling, and
 * maxSegmentWidth estimates the widest unbreakable piece of text by measuring only the longest
 * line-break segments.
 */
@file:JvmName("TextWidths")

package app

import android.text.Layout
import android.text.Spanned
import android.text.TextPaint
import java.text.BreakIterator
import java.util.PriorityQueue
import kotlin.math.max

fun hasSpacing(maxWidth: Float, text: CharSequence, paint: TextPaint): Boolean {
    return needsSpacing(maxWidth, text, paint)
}

/**
 * A zero maxWidth returns false first; otherwise inline-image or indent spans return true, and
 * letter spacing decides the rest.
 */
private fun needsSpacing(maxWidth: Float, text: CharSequence, paint: TextPaint): Boolean {
    if (maxWidth == 0f) {
        return false
    }

    if (text is Spanned){
        if (text.hasSpan(InlineImageSpan::class.java) || text.hasSpan(IndentSpan::class.java)) {
            return true
        }
    }

    if (paint.letterSpacing == 0f) {
        return false
    }

    return true
}

fun maxSegmentWidth(text: CharSequence, paint: TextPaint): Float {
    val breakIterator = BreakIterator.getLineInstance(paint.textLocale).apply {
        setText(CharSequenceCharacterIterator(text, 0, text.length))
    }

    // Keeps the longest line segments; the head is the shortest of them
    val queue = PriorityQueue<Pair<Int, Int>>(MAX_SEGMENTS) { pair1, pair2 ->
        compareSegments(pair1, pair2)
    }

    var start = 0
    // Segments run from each break to the next, so start follows the previous end and the first
    // segment starts at 0.
    var end = breakIterator.next()
    while (end != BreakIterator.DONE) {
        if (queue.size < MAX_SEGMENTS) {
            queue.add(start to end)
        } else {
            // if the smallest item on the queue is smaller than the current item being compared, swap them
            queue.peek()?.let { currentSmallest ->
                val currentDistance = currentSmallest.second - currentSmallest.first
                val iteratedDistance = end - start // length of the current segment
                // Strict less-than keeps the earlier segment on ties; lengths here are character
                // counts, not pixels.
                if (currentDistance < iteratedDistance) {
                    queue.poll()
                    queue.add(start to end)
                }
            }
        }

        start = end
        end = breakIterator.next()
    }

    // Only the kept segments are measured in pixels; if no segment was queued the result is 0f.
    return queue.fold(0f) { acc, segment ->
        max(acc, Layout.getDesiredWidth(text, segment.first, segment.second, paint))
    }
}

private fun compareSegments(seg1: Pair<Int, Int>, seg2: Pair<Int, Int>): Int {
    return (seg1.second - seg1.first) - (seg2.second - seg2.first)
}

/**
 * Caps how many segments are measured with getDesiredWidth, however long the text.
 */
private const val MAX_SEGMENTS = 10
