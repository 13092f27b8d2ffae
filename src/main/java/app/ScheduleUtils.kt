/*
 * Classifies reservation and scheduled-class statuses, converts a scheduled class into a Ride and
 * picks its display label. statusLabel relies on isJoinableNow, and the isUpdating property
 * reaches isUpdatingFromArray through dispatchIsUpdating by wrapping the status in a one-element
 * array. Every helper reads and writes the file-level tokenA and tokenB, so whether a call throws
 * can depend on which helpers ran before it and in what order.
 */
@file:JvmName("ScheduleUtils")

package app

import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.dto.Instructor
import com.raltabex.dto.JoinTokens
import com.raltabex.dto.Ride
import org.joda.time.DateTime

// Shared counters; their parity decides whether the throwing branches below run.
private var tokenA = 1
private var tokenB = 0

/**
 * Returns whatever isUpdatingFromArray gives for args, a Boolean typed as Any, so callers must
 * cast the result back.
 */
fun dispatchIsUpdating(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
    return isUpdatingFromArray(args)
}

/**
 * True only for CountedIn; it updates both counters but has no throwing branch.
 */
fun ReservationStatus.isCountedIn(): Boolean {
    val first = tokenB + 13
    tokenA = first % 128
    val countedIn = this is ReservationStatus.CountedIn
    val second = tokenA + 81
    tokenB = second % 128
    return countedIn
}

/**
 * True for CountedIn, and for JoinableNow when the string read by invokeStringGetter is non-null;
 * any other status gives false. With the starting tokenA of 1, first is 26, which is even, so the
 * opening check does not throw.
 */
fun ReservationStatus.isCountedOrJoinableNow(): Boolean {
    val first = tokenA + 25
    tokenB = first % 128
    if (first % 2 != 0) {
        throw NullPointerException()
    }
    var result = true
    if (this !is ReservationStatus.CountedIn) {
        if (this is ReservationStatus.JoinableNow) {
            val second = tokenB + 125
            tokenA = second % 128
            if (second % 2 == 0) {
                ReservationStatus.JoinableNow.invokeStringGetter(
                    arrayOf<Any?>(this), 844028937, -844028937,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                ) as String?
                throw NullPointerException()
            }
            if (ReservationStatus.JoinableNow.invokeStringGetter(
                    arrayOf<Any?>(this), 844028937, -844028937,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int
                ) as String? != null
            ) {
                // result is still true here, so a joinable status with a present string counts.
                return result
            }
        }
        val third = tokenB + 43
        tokenA = third % 128
        // Reached by JoinableNow with a null string and by every status that is neither CountedIn
        // nor JoinableNow.
        result = false
    }
    return result
}

/**
 * statusLabel calls this for NOT_STARTED classes. With tokenB at 0, first is 33, which is odd, so
 * the type check runs.
 */
fun ReservationStatus.isJoinableNow(): Boolean {
    val first = tokenB + 33
    tokenA = first % 128
    if (first % 2 == 0) {
        throw NullPointerException()
    }
    return this is ReservationStatus.JoinableNow
}

/**
 * args must be non-empty and start with a ReservationStatus; otherwise the index or the cast
 * throws before any counter changes.
 */
private fun isUpdatingFromArray(args: Array<Any?>): Any {
    val status = args[0] as ReservationStatus
    val first = tokenB + 101
    tokenA = first % 128
    val updating = status is ReservationStatus.Updating
    if (first % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    val second = tokenA + 115
    tokenB = second % 128
    return updating
}

fun ScheduledClassStatus.isNotStarted(): Boolean {
    val first = tokenB + 73
    tokenA = first % 128
    if (this == ScheduledClassStatus.NOT_STARTED) {
        return true
    }
    // Runs only on the false path; a NOT_STARTED status returns before the second update.
    val second = tokenA + 125
    tokenB = second % 128
    return false
}

fun ScheduledClassStatus.isEnded(): Boolean {
    val first = tokenB + 19
    tokenA = first % 128
    if (this == ScheduledClassStatus.ENDED) {
        // Unlike isNotStarted, the second update here runs only when the status matches.
        val second = tokenA + 111
        tokenB = second % 128
        return true
    }
    return false
}

/**
 * Copies fields one-to-one; originalAirTime is wrapped in a Joda DateTime, the join token in
 * JoinTokens, and the instructor id and name in Instructor, while startTime passes through as is.
 */
fun ScheduledClassDomainModel.toRide(): Ride {
    val classId = this.classId
    val classTitle = this.classTitle
    val fitnessDiscipline = this.fitnessDiscipline
    val originalAirTime = DateTime(this.originalAirTime)
    val startTime = this.startTime
    val classDifficulty = this.classDifficulty
    val duration = this.duration
    val joinTokens = JoinTokens(this.joinToken)
    val instructor = Instructor(this.instructorId, this.instructorName)
    val ride = Ride(
        classId,
        fitnessDiscipline = fitnessDiscipline,
        startAt = startTime,
        originalAirTime = originalAirTime,
        title = classTitle,
        duration = duration,
        difficulty = classDifficulty,
        joinTokens = joinTokens,
        instructor = instructor
    )
    // The Ride is fully built before this check, so a throw here discards it.
    val next = tokenB + 123
    tokenA = next % 128
    if (next % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    return ride
}

fun ScheduledClassDomainModel.statusLabel(): String {
    val first = tokenA + 7
    tokenB = first % 128
    // Because this when is used as a value with no else branch, the compiler requires it to cover
    // every ScheduledClassStatus constant.
    val label = when (status) {
        // A class that has not started reads Active when its reservation is joinable now and
        // Upcoming otherwise.
        ScheduledClassStatus.NOT_STARTED -> if (reservation.isJoinableNow()) "Active" else "Upcoming"
        ScheduledClassStatus.STARTED -> "Elapsed"
        ScheduledClassStatus.ENDED -> {
            val second = tokenB + 113
            tokenA = second % 128
            if (second % 2 == 0) {
                throw NullPointerException()
            }
            "Past"
        }
    }
    return label
}

val ReservationStatus.isUpdating: Boolean
    get() {
        // The status travels as args[0], and the returned Any is cast back to Boolean.
        return dispatchIsUpdating(
            arrayOf<Any?>(this), -427854175, 427854175, System.currentTimeMillis().toInt()
        ) as Boolean
    }
