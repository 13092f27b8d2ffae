/*
 * Wraps a bound CourseCapabilities receiver as a one-argument function that casts its argument to
 * checkEglErrorAndNotify and passes it to handleNotify. handleNotify does not call the named
 * method directly: it calls CourseCapabilities.dispatch with the receiver and the notify value in
 * an array, two fixed integers and the current time truncated to Int.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CourseCapabilities::findIgnoreUnknownProperties.
internal class NotifyRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        CourseCapabilities::class.java,
        "findIgnoreUnknownProperties",
        "findIgnoreUnknownProperties(Lo/checkEglErrorAndNotify;)V",
        0,
    ),
    Function1<Any?, Any?> {

    override fun invoke(notify: Any?): Any {
        counterA = (counterB + 121) % 128
        handleNotify(notify as checkEglErrorAndNotify)
        counterB = (counterA + 123) % 128
        return Unit
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 0

        private var counterB = 1
    }

    fun handleNotify(notify: checkEglErrorAndNotify) {
        counterB = (counterA + 91) % 128
        CourseCapabilities.dispatch(
            arrayOf<Any?>(receiver as CourseCapabilities, notify),
            791764448,
            -791764442,
            System.currentTimeMillis().toInt(),
        )
        counterB = (counterA + 93) % 128
        // On the first call invoke has set counterA to 122, so counterB = (122 + 93) % 128 = 87,
        // which is odd, and no exception follows.
        if (counterB % 2 == 0) {
            throw NullPointerException()
        }
    }
}
