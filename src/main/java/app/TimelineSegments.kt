/*
 * Extension that flattens the subsegments of every TimelineSegment, in list order, into one list.
 * It packs that list with the given, possibly null, muscle group scores into a MuscleSubsegments.
 */
package app

import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.timeline.SubsegmentV2

// Rolling call counters; their parity picks the branch taken below.
private var seqA = 1
private var seqB = 0

fun List<TimelineSegment>.toMuscleSubsegments(muscleGroupScores: List<MuscleGroupScore>?): MuscleSubsegments {
    val collection = ArrayList<SubsegmentV2>()
    val iterator = this.iterator()
    val i = seqB + 75
    seqA = i % 128
    while (iterator.hasNext()) {
        var subsegments: List<SubsegmentV2>? = iterator.next().subsegments()
        // A segment with no subsegments contributes nothing instead of failing addAll, and an
        // empty receiver yields an empty list.
        if (subsegments == null) {
            val i3 = seqB + 59
            seqA = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            subsegments = emptyList()
        }
        collection.addAll(subsegments)
        val i2 = seqA + 97
        seqB = i2 % 128
    }
    return MuscleSubsegments(collection, muscleGroupScores)
}
