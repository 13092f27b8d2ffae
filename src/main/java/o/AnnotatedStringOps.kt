package o

import kotlin.math.max
import kotlin.math.min

private val empty: Annotated = Annotated("")

/**
 * Slices a span list to the [i]..[i1] range, see [sliceSpanList].
 */
internal inline fun <T> sliceSpans(list: List<Annotated.Span<out T>>?, i: Int, i1: Int): List<Annotated.Span<T>>? = sliceSpanList(list, i, i1)

/**
 * Slices [fling]'s text and block spans to the [i]..[i1] range, see [sliceAnnotated].
 */
internal inline fun slice(fling: Annotated, i: Int, i1: Int): Annotated = sliceAnnotated(fling, i, i1)

/**
 * Splits the whole text of [fling] into contiguous spans: gaps between spans get [window],
 * existing spans get [window] merged with their own format.
 *
 * An empty result is replaced by a single empty span with [window].
 */
fun rebase(fling: Annotated, window: TextFormat): List<Annotated.Span<TextFormat>> {
    val sourceWindow: Int = fling.text.length
    val sourceSpans: List<Annotated.Span<TextFormat>> = fling.spans ?: emptyList()
    val list: MutableList<Annotated.Span<TextFormat>> = arrayListOf()
    var current: Int = 0
    for (span: Annotated.Span<TextFormat> in sourceSpans) {
        val sourceWindow1: TextFormat = span.item
        val start: Int = span.start
        val end: Int = span.end
        // Spans must be sorted by start. Each gap before a span gets the plain window format.
        if (start != current) {
            list.add(Annotated.Span(window, current, start))
        }
        list.add(Annotated.Span(window.merge(sourceWindow1), start, end))
        // Example: length 10 with one span [2,5) gives [0,2) plain, [2,5) merged and [5,10) plain.
        current = end
    }
    if (current != sourceWindow) {
        list.add(Annotated.Span(window, current, sourceWindow))
    }
    // Empty text with no spans still yields one span, so the result is never empty.
    if (list.isEmpty()) {
        list.add(Annotated.Span(window, 0, 0))
    }
    return list
}

private fun spansIn(fling: Annotated, i: Int, i1: Int): List<Annotated.Span<BlockFormat>>? {
    // An empty range keeps no block spans and returns null, not an empty list.
    if (i == i1) {
        return null
    }
    val spans: List<Annotated.Span<BlockFormat>> = fling.blockSpans ?: return null
    // A whole-text range returns the source list itself, without filtering or copying.
    if (i == 0 && i1 >= fling.text.length) {
        return spans
    }
    // Two-pass: filter then clamp+rebase, each pre-sized to the source span count.
    val overlapping: ArrayList<Annotated.Span<BlockFormat>> = ArrayList(spans.size)
    spans.forEach { s: Annotated.Span<BlockFormat> ->
        if (overlaps(i, i1, s.start, s.end)) {
            overlapping.add(s)
        }
    }
    val result: ArrayList<Annotated.Span<BlockFormat>> = ArrayList(overlapping.size)
    overlapping.forEach { o: Annotated.Span<BlockFormat> ->
        val start2: Int = o.start.coerceIn(i, i1)
        val end2: Int = o.end.coerceIn(i, i1)
        result.add(Annotated.Span(o.item, start2 - i, end2 - i))
    }
    return result
}

private fun sliceAnnotated(fling: Annotated, i: Int, i1: Int): Annotated {
    // Slice the text, keep only the block spans overlapping [i, i1), clamped and shifted to a zero origin.
    val substring: String = if (i == i1) "" else fling.text.substring(i, i1)
    val subspans: List<Annotated.Span<BlockFormat>>? = spansIn(fling, i, i1)
    return Annotated(substring, subspans)
}

private fun <T> sliceSpanList(list: List<Annotated.Span<out T>>?, i: Int, i1: Int): List<Annotated.Span<T>>? {
    // Reversed bounds throw IllegalArgumentException before the null list check.
    require(i <= i1) { "start ($i) should be less than or equal to end ($i1)" }

    if (list == null) return null

    // Two-pass: filter then clamp+rebase, each pre-sized to the source span count.
    val overlapping: ArrayList<Annotated.Span<out T>> = ArrayList(list.size)
    list.forEach { s: Annotated.Span<out T> ->
        if (overlaps(i, i1, s.start, s.end)) {
            overlapping.add(s)
        }
    }
    val result: ArrayList<Annotated.Span<T>> = ArrayList(overlapping.size)
    overlapping.forEach { s: Annotated.Span<out T> ->
        val start2: Int = max(i, s.start)
        val end2: Int = min(i1, s.end)
        // The tag is kept. Example: [1,4) sliced to [2,6) becomes [0,2).
        result.add(Annotated.Span(s.item, start2 - i, end2 - i, s.tag))
    }
    // No overlapping spans gives null rather than an empty list.
    return result.ifEmpty { null }
}

/**
 * Whether the ranges [i, i1) and [i2, i3) intersect, or one of them contains the other.
 */
fun overlaps(i: Int, i1: Int, i2: Int, i3: Int): Boolean {
    // Proper intersection. The covers checks add zero-length cases, so an empty [3,3) overlaps
    // [2,5).
    if (max(i, i2) < min(i1, i3)) return true
    val one = covers(i, i1, i2, i3)
    val another = covers(i2, i3, i, i1)

    return one || another
}

/**
 * Whether the range [i, i1) contains the range [i2, i3).
 */
fun covers(i: Int, i1: Int, i2: Int, i3: Int): Boolean {
    return i <= i2 &&
            i3 <= i1 &&
            (i1 != i3 || (i2 == i3) == (i == i1))
}
