/*
 * Wraps a bound CourseCapabilities receiver as a one-argument function that casts its argument to
 * AttachDetachListener. It then lets forward pass the receiver and listener to
 * CourseCapabilities.accessgetALLcp. Both branches of forward make the same call, so the counter's
 * parity decides only what happens after the listener is handed on.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CourseCapabilities::accessgetALLcp.
internal class AttachDetachListenerRef(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        CourseCapabilities::class.java,
        "accessgetALLcp",
        "accessgetALLcp(Lo/AttachDetachListener;)V",
        0,
    ),
    Function1<Any?, Any?> {

    override fun invoke(listener: Any?): Any {
        counterA = (counterB + 5) % 128
        forward(listener as AttachDetachListener)
        counterA = (counterB + 19) % 128
        if (counterA % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun forward(attachDetachListener: AttachDetachListener) {
        counterA = (counterB + 55) % 128
        // counterB is only read in this class and stays 0, so counterA = (0 + 55) % 128 = 55,
        // which is odd, and the else branch runs.
        if (counterA % 2 == 0) {
            CourseCapabilities.accessgetALLcp(receiver as CourseCapabilities, attachDetachListener)
            val a = 95 / 0
        } else {
            CourseCapabilities.accessgetALLcp(receiver as CourseCapabilities, attachDetachListener)
        }
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 1
        private var counterB = 0
    }
}
