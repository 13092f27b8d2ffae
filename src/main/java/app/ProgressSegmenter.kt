/*
 * Turns the boundary ends, total, position and end offset of a SegmentedProgress into progress bar
 * segments. buildSegmentGroups makes one Segment per boundary, plus a trailing one up to the total
 * when the last boundary falls short. buildSegment splits each segment into COMPLETED, REMAINING
 * and SKIPPED parts, given as fractions from 0 to 1 of that segment. buildColorSegments separately
 * lays out ranges for a count of segments, with gaps between neighbours. No state is kept between
 * calls.
 */
package app

class ProgressSegmenter {

    fun buildColorSegments(
        timeSegmentsPairs: List<Segment>,
        primaryThreshold: Int,
        percentOfParentSegment: Float,
    ): List<SegmentRange> {

        // Half of the parent segment percentage is left as a gap at each inner edge
        val halfPercentAcross = percentOfParentSegment / 2

        // Only the size of the input list is read, never its elements, and an empty list gives an
        // empty result.
        val zones: List<SegmentRange> = timeSegmentsPairs.mapIndexed { index, _ ->
            var primaryEnd = primaryThreshold.toFloat()

            // With several segments the first takes half of primaryThreshold and the rest share
            // the other half equally, while a lone segment spans the whole threshold.
            if (timeSegmentsPairs.size != 1) {
                primaryEnd /= 2f
            }

            // For one segment this float division by zero gives Infinity, which is never read
            // because that segment returns from the first branch.
            val secondaryThreshold = (primaryEnd / (timeSegmentsPairs.size - 1))

            when {
                // Example: three segments, threshold 100 and percent 2 give half gap 1, primaryEnd
                // 50 and step 25, so the ranges are (0,49), (51,74) and (76,100).
                index == 0 -> {

                    if (index == timeSegmentsPairs.lastIndex)
                        SegmentRange(0f, primaryEnd)
                    else SegmentRange(0f, primaryEnd - (halfPercentAcross))
                }

                index == timeSegmentsPairs.lastIndex -> {
                    val start = primaryEnd + ((index - 1) * secondaryThreshold)
                    val end = primaryEnd + (index * secondaryThreshold)

                    SegmentRange(start + halfPercentAcross, end)
                }

                else -> {
                    val start = primaryEnd + ((index - 1) * secondaryThreshold)
                    val end = primaryEnd + (index * secondaryThreshold)

                    SegmentRange(start + halfPercentAcross, end - (halfPercentAcross))
                }
            }
        }
        return zones
    }

    fun buildSegmentGroups(
            firstZone: SegmentedProgress,
    ): List<Segment> {

        // Calls last(), so the boundaries must be non-empty or NoSuchElementException is thrown. A
        // total past the last boundary end adds one trailing segment.
        val segments =
            if (firstZone.getTotal() > firstZone.getBoundaries().last().getEnd()) {
                firstZone.getBoundaries().size.inc()
            } else {
                // no extra segment when the last boundary reaches the total
                firstZone.getBoundaries().size
            }
        // Example: boundary ends 30 and 60 with total 90 give three segments with end limits 30,
        // 60 and 90.
        val segmentList = List(segments) { index ->
            val endLimit = if (index in firstZone.getBoundaries().map { it.getEnd() }
                    .indices) {
                firstZone.getBoundaries().map { it.getEnd() }[index]
            } else {
                firstZone.getTotal()
            }
            buildSegment(
                index = index,
                endLimit = endLimit,
                firstZone = firstZone
            )
        }
        return segmentList
    }

    private fun buildSegment(
        index: Int,
        endLimit: Int,
        firstZone: SegmentedProgress,
    ): Segment {
        // Position plus this value always equals total minus end offset, the point where REMAINING
        // parts stop and SKIPPED parts begin.
        val MINUTE_LENGTH = firstZone.getTotal() - firstZone.getEndOffset() - firstZone.getPosition()
        val previous = previousValue(index, firstZone)
        // Width of this segment in progress units, used to turn positions into fractions of the
        // segment.
        val totalAffected = endLimit - previous

        return when {
            firstZone.getPosition() >= endLimit -> { // All completed
                Segment(
                    listOfNotNull(
                        SegmentPart(
                            state = SegmentState.COMPLETED,
                            start = 0f,
                            end = 1f
                        )
                    )
                )
            }

            // The test is strict, so a position equal to previous falls to the last branch.
            // Example: previous 30, end 60, position 40, total 90 and end offset 40 give 10, so
            // COMPLETED runs 0 to 0.33, REMAINING 0.33 to 0.67 and SKIPPED 0.67 to 1.
            firstZone.getPosition() > previous && firstZone.getPosition() < endLimit -> { // Currently inside segment
                val completedWithinReduced = (firstZone.getPosition() - previous) / totalAffected.toFloat()
                val completedEnd = completedWithinReduced
                // If the remaining span reaches past this segment, REMAINING fills the rest and no
                // SKIPPED part is added.
                val afterCurrentEnd = if (MINUTE_LENGTH == 0) 0f else {
                    if ((firstZone.getPosition() + MINUTE_LENGTH) >= endLimit) {
                        1f - completedWithinReduced
                    } else {
                        MINUTE_LENGTH / totalAffected.toFloat()
                    }
                }

                val completed = SegmentPart(
                    state = SegmentState.COMPLETED,
                    start = 0f,
                    end = completedEnd
                )

                // takeIf turns zero-length parts into null, so listOfNotNull leaves them out.
                val remaining = SegmentPart(
                    state = SegmentState.REMAINING,
                    start = completedEnd,
                    end = completedEnd + afterCurrentEnd
                ).takeIf { afterCurrentEnd > 0f }

                val skipped = SegmentPart(
                    state = SegmentState.SKIPPED,
                    start = completedEnd + afterCurrentEnd,
                    end = 1f
                ).takeIf {
                    (1f - completedEnd - afterCurrentEnd) > 0f
                }

                Segment(
                    listOfNotNull(
                        completed,
                        remaining,
                        skipped
                    )
                )
            }

            else -> {
                // Before this segment
                val segmentEnd = if ((firstZone.getPosition() + MINUTE_LENGTH) >= endLimit) 1f else maxOf(
                    firstZone.getPosition() + MINUTE_LENGTH - previous,
                    0
                ) / totalAffected.toFloat()
                // For a segment not yet reached, REMAINING covers its share before total minus end
                // offset, clamped at zero. With the numbers above, segment 60 to 90 gets only
                // SKIPPED, since 50 is before 60.
                Segment(
                    listOfNotNull(
                        SegmentPart(
                            state = SegmentState.REMAINING,
                            start = 0f,
                            end = segmentEnd
                        ).takeIf { segmentEnd > 0f },

                        SegmentPart(
                            state = SegmentState.SKIPPED,
                            start = segmentEnd,
                            end = 1f
                        ).takeIf { (1f - segmentEnd) > 0f }
                    )
                )
            }
        }
    }

    private fun previousValue(
        index: Int,
        firstZone: SegmentedProgress
    ) = when (index) {
        // The first segment starts at zero, and each later one starts at the previous boundary's
        // end.
        0 -> 0
        else -> firstZone.getBoundaries()[index - 1].getEnd()
    }
}
