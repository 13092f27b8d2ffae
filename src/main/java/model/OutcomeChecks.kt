/*
 * Classifies an Outcome with extension predicates: success, failure, cancelled, a failure whose
 * reason is FATAL, and two combined checks. Each predicate answers from an is-check on its
 * receiver. Every call also rewrites the file-private counters flowCounter and flowMirror, which
 * are kept in 0..127 by taking the remainder modulo 128. isSuccessOrCancelled goes through
 * successOrCancelled, which receives the receiver as the first array element and returns a boxed
 * Boolean.
 */
@file:JvmName("OutcomeChecks")

package model

// Opaque branch counters; they never change what the checks return.
private var flowCounter = 1
private var flowMirror = 0

/**
 * Casts args[0] to Outcome, so anything else in that slot throws ClassCastException. The answer
 * comes back as a Boolean typed as Any, so callers must cast it back.
 */
fun successOrCancelled(args: Array<Any?>, code: Int, negatedCode: Int, stamp: Int): Any {
    var result = false
    val outcome = args[0] as Outcome
    val zero = 2 % 2
    val step = flowMirror + 37
    flowCounter = step % 128
    val parity = step % 2
    // isCancelled runs only when isSuccess is false. For a Cancelled outcome the condition fails
    // and result becomes true, while a Failure leaves it false.
    if (!outcome.isSuccess() && !outcome.isCancelled()) {
        val next = flowCounter + 83
        flowMirror = next % 128
        if (next % 2 != 0) {
            val half = 4 / 2
        }
    } else {
        result = true
    }
    return result
}

fun Outcome.isSuccess(): Boolean {
    val zero = 2 % 2
    val step = flowMirror + 101
    flowCounter = step % 128
    val result: Boolean
    if (step % 2 == 0) {
        result = this is Outcome.Success
        val trap = 69 / 0
    } else {
        result = this is Outcome.Success
    }
    val next = flowCounter + 3
    flowMirror = next % 128
    if (next % 2 != 0) {
        val trap = 26 / 0
    }
    return result
}

fun Outcome.isFailure(): Boolean {
    val zero = 2 % 2
    val step = flowCounter + 91
    flowMirror = step % 128
    val parity = step % 2
    val result = this is Outcome.Failure
    val next = flowMirror + 79
    flowCounter = next % 128
    val nextParity = next % 2
    return result
}

fun Outcome.isFatalFailure(): Boolean {
    val zero = 2 % 2
    val result: Boolean
    if (this is Outcome.Failure) {
        val step = flowMirror + 75
        flowCounter = step % 128
        val parity = step % 2
        // reason() is reached only after the smart cast to Outcome.Failure, so an outcome that is
        // not a failure never asks for a reason.
        if (reason() == Outcome.Reason.FATAL) {
            val next = flowCounter + 63
            flowMirror = next % 128
            val nextParity = next % 2
            result = true
        } else {
            result = false
        }
    } else {
        result = false
    }
    val tail = flowCounter + 21
    flowMirror = tail % 128
    if (tail % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

fun Outcome.isCancelled(): Boolean {
    val zero = 2 % 2
    val step = flowMirror + 51
    flowCounter = step % 128
    val parity = step % 2
    val result = this is Outcome.Cancelled
    val next = flowMirror + 55
    flowCounter = next % 128
    if (next % 2 == 0) {
        throw NullPointerException()
    }
    return result
}

fun Outcome.isSuccessOrFailure(): Boolean {
    val zero = 2 % 2
    val step = flowMirror + 19
    flowCounter = step % 128
    if (step % 2 == 0) {
        isSuccess()
        throw NullPointerException()
    }
    // A success returns true at once. Otherwise isFailure decides, so only an outcome that is
    // neither a success nor a failure yields false.
    if (!isSuccess()) {
        if (!isFailure()) {
            return false
        }
        val next = flowCounter + 87
        flowMirror = next % 128
        val parity = next % 2
    }
    return true
}

fun Outcome.isSuccessOrCancelled(): Boolean =
    successOrCancelled(arrayOf(this), 693442739, -693442739, System.currentTimeMillis().toInt()) as Boolean
