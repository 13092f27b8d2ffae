/*
 * Extension functions that estimate a ride's size in bytes, test a download's numeric state and
 * build a short text summary of a download. Every function reads and rewrites the file-private
 * counter and marker, each kept in 0..127 by modulo 128. Because of that shared state, which state
 * value a check compares against depends on the order of earlier calls. dispatchCheck reaches
 * checkState through runStateCheck, which passes on only the argument array.
 */
package app

import com.raltabex.dto.ClassDetails
import com.raltabex.dto.extensions.RideUtils

/**
 * Starts at 1, with counter at 0; each call derives a step from one of the pair and stores step %
 * 128 in the other.
 */
private var marker = 1
private var counter = 0

fun runStateCheck(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
    // first, second and seed are never read; only args reaches checkState.
    return checkState(args)
}

/**
 * Estimate the size in bytes for this Ride based on total length of the Class.
 * Audio Rides use a lower byte rate than video Rides.
 */
fun ClassDetails.rideSizeBytes(): Long {
    val zero = 2 % 2
    // A missing length counts as zero seconds, which makes the estimate 0.
    val standardSeconds = ride.length?.standardSeconds ?: 0L
    val audioClass: Boolean = RideUtils.isAudioClass(ride)
    // Worked example for 100 seconds: audio gives 100 * 25088 = 2,508,800 bytes, and video gives
    // 100 * (414625 + 4 * 25088) = 51,497,700 bytes.
    return when (audioClass) {
        true -> (standardSeconds * 25088L).also {
            val step = counter + 115
            marker = step % 128
            val parity = step % 2
        }
        false -> (standardSeconds * 414625L + 25088L * standardSeconds * 4).also {
            val step = marker + 71
            counter = step % 128
            val parity = step % 2
        }
    }
}

fun Download.describeDownload(): String {
    val zero = 2 % 2
    val description = "Download(id: " + info.id + " - state: " + DownloadStates.stateName(this) + ")"
    val step = marker + 87
    counter = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return description
}

private fun checkState(args: Array<Any?>): Any {
    // args[0] must be a Download; an empty array throws an index exception and any other type
    // throws a cast exception.
    val download = args[0] as Download
    val zero = 2 % 2
    val step = marker + 9
    counter = step % 128
    // The parity of marker + 9 picks the state compared against: odd means 5, even means 4. With
    // marker still at its initial 1, step is 10, so state 4 is tested.
    val matches = if (step % 2 != 0) {
        download.state == 5
    } else {
        download.state == 4
    }
    if (matches) {
        val trueStep = counter + 23
        marker = trueStep % 128
        val trueParity = trueStep % 2
    }
    val endStep = counter + 57
    marker = endStep % 128
    if (endStep % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
    return matches
}

fun Download.isStateThree(): Boolean {
    val zero = 2 % 2
    // With counter at its initial 0, step is 83, which is odd, so state 3 is required; an even
    // step would require state 4 instead.
    val step = counter + 83
    marker = step % 128
    if (step % 2 == 0) {
        if (state != 4) {
            return false
        }
    } else {
        if (state != 3) {
            return false
        }
    }
    val current = counter
    val trueStep = current + 91
    marker = trueStep % 128
    val trueParity = trueStep % 2
    val endStep = current + 109
    marker = endStep % 128
    val endParity = endStep % 2
    return true
}

fun Download.matchesStateFiveOrTwo(): Boolean {
    val zero = 2 % 2
    val step = marker + 43
    counter = step % 128
    // An odd step tests state 5 and an even step tests state 2; with marker at 1, step is 44, so
    // state 2 is tested.
    val matches = if (step % 2 != 0) {
        state == 5
    } else {
        state == 2
    }
    if (matches) {
        val trueStep = marker + 45
        counter = trueStep % 128
        val trueParity = trueStep % 2
    }
    val endStep = marker + 23
    counter = endStep % 128

    if (endStep % 2 != 0) {
        null.hashCode()
        throw NullPointerException()
    }
    return matches
}

fun Download.dispatchCheck(): Boolean {
    // The two integers and the truncated current time are passed along, but only the array is
    // read; the Any result is cast back to Boolean.
    return runStateCheck(
        arrayOf<Any?>(this),
        -1671316440,
        1671316440,
        System.currentTimeMillis().toInt()
    ) as Boolean
}
