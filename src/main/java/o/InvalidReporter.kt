/*
 * Wraps an Md5Checksum delegate as a step handler for Parcelable values of type P. submitStep
 * calls the delegate's execute on each call and ignores the value. isStepComplete also ignores the
 * value and gets its answer from the companion counters alone. Because those counters live in the
 * companion, every subclass and instance shares one sequence.
 */
package o

import android.os.Parcelable
import o.AuthStepHandler as ParcelableHandler

/**
 * A [ParcelableHandler] that runs [delegate] whenever it handles a value of type [P].
 */
abstract class InvalidReporter<P : Parcelable, R>(private val delegate: Md5Checksum) : ParcelableHandler<P, R> {
    companion object {
        // Counters stepped on every call; their parity picks the branch taken.
        private var notificationCounter = 1
        private var valueCounter = 0
    }

    final override suspend fun isStepComplete(value: P): Boolean {
        // Starting from notificationCounter 1, this gives (1 + 23) % 128 = 24. That is even, so i1
        // is 80 and the result is true.
        valueCounter = (notificationCounter + 23) % 128
        val i1 = if (valueCounter % 2 != 0) 21 else 80
        var r2 = false
        if (i1 != 21) r2 = true
        notificationCounter = (valueCounter + 81) % 128
        if (notificationCounter % 2 == 0) {
            val i2 = 96 / 0
            return r2
        }
        return r2
    }

    final override suspend fun submitStep(value: P) {
        notificationCounter = (valueCounter + 103) % 128
        val obj3 = if (notificationCounter % 2 == 0) {
            delegate.execute()
            val length = (null as Array<Any>?)!!.size
            Unit
        } else {
            delegate.execute()
            Unit
        }
        valueCounter = (notificationCounter + 21) % 128
        if (valueCounter % 2 != 0) {
            val i1 = 73 / 0
            return obj3
        }
        return obj3
    }
}
