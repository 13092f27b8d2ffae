/*
 * Wraps a bound CourseCapabilities receiver as a one-argument function: invoke casts its argument
 * to AttachDetachListener, and forwardListener passes the receiver and listener to
 * CourseCapabilities.accessgetALLcp. Both methods step the shared companion counters after that
 * call. Any throw that the counters' parity selects therefore comes after the listener has already
 * been forwarded.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to CourseCapabilities::accessgetALLcp.
internal class AttachDetachListenerForwarder(
    receiver: Any?
) : FunctionReferenceImpl(
    1,
    receiver,
    CourseCapabilities::class.java,
    "accessgetALLcp",
    "accessgetALLcp(Lo/AttachDetachListener;)V",
    0,
), Function1<Any?, Any?> {
    override fun invoke(listener: Any?): Any {
        counterA = (counterB + 25) % 128
        forwardListener(listener as AttachDetachListener)
        counterB = (counterA + 95) % 128
        if (counterB % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun forwardListener(attachDetachListener: AttachDetachListener) {
        counterA = (counterB + 123) % 128
        CourseCapabilities.accessgetALLcp(receiver as CourseCapabilities, attachDetachListener)
        counterB = (counterA + 93) % 128
        // On the first call counterA is 123, so counterB = (123 + 93) % 128 = 88, which is even,
        // and the division is skipped.
        if (counterB % 2 != 0) {
            val a = 74 / 0
        }
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 1
        private var counterB = 0
    }
}
