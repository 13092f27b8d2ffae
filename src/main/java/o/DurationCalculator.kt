/*
 * Converts the Joda-Time durations on class items into whole minutes, either for one item or
 * summed over a list. Both paths read item.details().getDuration() and count a null duration as
 * zero. The file-level counters are private to this file and are separate from the same-named
 * companion fields in the classes.
 */
package o

import org.joda.time.Duration

// Call counters; certain parities deliberately raise a runtime exception.
private var stateA = 1
private var stateB = 0

/**
 * Delegates to minutesOf, which truncates this single item's seconds down to whole minutes.
 */
fun durationMinutes(item: ClassItem): Int {
    val i = stateA + 91
    stateB = i % 128
    i % 2
    val minutes = minutesOf(item)
    val i2 = stateA + 49
    stateB = i2 % 128
    if (i2 % 2 != 0) {
        (null as Array<Any>?)!!.size
    }
    return minutes
}

/**
 * Total duration of the items in minutes; an item without a duration counts as zero.
 */
fun totalDurationMinutes(workoutVideoUids: List<ClassItem>): Int {
    val i = stateB + 93
    stateA = i % 128
    val int: Int
    if (i % 2 != 0) {
        int = sumMinutes(workoutVideoUids)
    } else {
        int = sumMinutes(workoutVideoUids)
        8 / 0
    }
    return int
}

/**
 * Sums the seconds over all items first and divides by 60 only once, so partial minutes add up.
 * For example, items of 90 and 30 seconds give 120 / 60 = 2, where truncating each item first
 * would give 1 + 0 = 1.
 */
private fun sumMinutes(workoutVideoUids: List<ClassItem>): Int {
    val i = stateA + 99
    stateB = i % 128
    i % 2
    // Holds seconds, not minutes, until the final division; an empty list leaves it at 0.
    var minImpl = 0
    for (workoutVideoDetail in workoutVideoUids) {
        val i2 = stateB + 17
        stateA = i2 % 128
        i2 % 2
        val duration: Duration? = workoutVideoDetail.details().getDuration()
        minImpl += if (duration != null) duration.getStandardSeconds().toInt() else 0
        val i3 = stateA + 91
        stateB = i3 % 128
        i3 % 2
    }
    val i4 = stateA + 3
    stateB = i4 % 128
    i4 % 2
    return minImpl / 60
}

private fun minutesOf(item: ClassItem): Int {
    val i = stateA + 27
    stateB = i % 128
    i % 2
    val duration: Duration? = item.details().getDuration()
    val int: Int
    if (duration != null) {
        // Integer division drops leftover seconds: 119 seconds gives 1 minute.
        int = duration.getStandardSeconds().toInt() / 60
        val i3 = stateB + 105
        stateA = i3 % 128
        i3 % 2
    } else {
        int = 0
    }
    return int
}
