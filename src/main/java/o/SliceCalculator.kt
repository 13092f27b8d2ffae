/*
 * Splits a progress layout into ring slices and, separately, into radial extents along a length.
 * slicesFor treats item weights as cumulative boundaries. For each slice it builds a Segment of
 * Pieces marking completed, remaining and skipped fractions, from the position and the payment
 * left after the header. radiiFor maps a slice list to start and end offsets. The class holds no
 * state.
 */
package o

class SliceCalculator {
    fun slicesFor(layout: LayoutConfig): List<Segment> {
        // Items must be non-empty, since last() throws otherwise. An extra slice ending at total
        // is added when total passes the last weight, so weights 10 and 30 with total 50 give
        // three slices.
        val rings = if (layout.total > layout.items.last().weight) layout.items.size + 1 else layout.items.size

        return (0 until rings).map { slice ->
            sliceAt(slice, layout.items.map { it.weight }.getOrElse(slice) { layout.total }, layout)
        }
    }

    // Start and end offset of each slice along the length, with half the gap taken off between neighbours.
    fun radiiFor(slices: List<Segment>, length: Int, gap: Float): List<Point> {
        // The first slice spans half the length, or all of it when alone, and the rest share the
        // other half: length 100, three slices and gap 4 give (0,48), (52,73) and (77,100).
        fun sliceSize() = if (slices.size == 1) length.toFloat() else length.toFloat() / 2f
        fun sliceRadialDiff(size: Float) = size / (slices.size - 1).toFloat()

        val gapRadius = gap / 2f
        return slices.mapIndexed { index, _ ->
            val size = sliceSize()
            val sliceRadialDiff = sliceRadialDiff(size)
            val rad = if (index == 0) {
                 if (index == slices.lastIndex) Point(0f, size) else Point(0f, size - gapRadius)
            } else {
                val sliceIncrease = sliceRadialDiff * (index-1)
                val sizeIncrease = sliceRadialDiff * index

                when(index) {
                    slices.count() - 1 -> Point(size + sliceIncrease + gapRadius, size + sizeIncrease)
                    else -> Point(size + sliceIncrease + gapRadius, size + sizeIncrease - gapRadius)
                }
            }

            rad
        }
    }

    private fun sliceAt(slice: Int, sliceValue: Int, layout: LayoutConfig): Segment {
        val put = layout.position

        val total = layout.total
        val header = layout.headerSize
        val payment = total - header - put

        val lastItemValue = previousSliceValue(slice, layout)
        val sliceVal = sliceValue - lastItemValue

        // When the position is at or past this slice's end, the whole slice is completed.
        if (put >= sliceValue) {
            val slice = Piece(PieceKind.COMPLETED, 0f, 1f)
            return Segment(listOf(slice))
        }

        // The position falls inside this slice: completed, then remaining, then skipped.
        if (put > lastItemValue) {
            // With previous boundary 10, end 30, position 15 and payment 5, this gives completed 0
            // to 0.25, remaining 0.25 to 0.5 and skipped 0.5 to 1.
            val completedPayment = put - lastItemValue
            val completedRatio = completedPayment.toFloat() / sliceVal.toFloat()

            val remainingLocal = when {
                payment == 0 -> 0f
                put + payment >= sliceValue -> 1f - completedRatio
                else -> payment.toFloat() / sliceVal.toFloat()
            }

            val completedSlice = Piece(PieceKind.COMPLETED, 0f, completedRatio)
            val remainingSlice = if (remainingLocal > 0f) {
                Piece(PieceKind.REMAINING, completedRatio, completedRatio + remainingLocal)
            } else null
            val skippedSlice = if (1f - completedRatio - remainingLocal > 0f) {
                Piece(PieceKind.SKIPPED, completedRatio + remainingLocal, 1f)
            } else null

            return Segment(listOfNotNull(completedSlice, remainingSlice, skippedSlice))
        }

        // The slice lies wholly after the position, so only the payment reaching past its start
        // shows. With boundary 30, position 15 and payment 5, modVal is 0 and the slice is fully
        // skipped.
        val modVal = maxOf(put + payment - lastItemValue, 0)
        val remaining = when {
            put + payment >= sliceValue -> 1f
            else -> modVal / sliceVal.toFloat()
        }

        val remainingSlice = if (remaining > 0f) Piece(PieceKind.REMAINING, 0f, remaining) else null
        val skippedSlice = if (1f - remaining > 0f) Piece(PieceKind.SKIPPED, remaining, 1f) else null
        return Segment(listOfNotNull(remainingSlice, skippedSlice))
    }
    /**
     * The first slice starts at zero, and each later one starts at the previous item's weight.
     */
    private fun previousSliceValue(slice: Int, layout: LayoutConfig) =
        if(slice == 0) 0 else layout.items[slice - 1].weight
}
