/*
 * Wraps a bound Timber.Forest as a one-argument function: invoke casts its argument to a nullable
 * Throwable, and logError passes it to the forest's e method, which logs at error level. Each
 * branch of logError logs exactly once, so the companion counters affect only what follows the log
 * call.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound reference to Timber.Forest::e.
internal class ForestErrorLogRef1(forest: Any?) :
    FunctionReferenceImpl(
        1,
        forest,
        Timber.Forest::class.java,
        "e",
        "e(Ljava/lang/Throwable;)V",
        0,
    ),
    Function1<Any?, Any?> {

    override fun invoke(th: Any?): Any {
        val next = counterB + 3
        counterA = next % 128
        logError(th as Throwable?)
        // next is taken before logError rewrites counterB, so on the first call it is 0 + 3 = 3,
        // which is odd, and invoke carries on.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        counterA = (counterB + 95) % 128
        return Unit
    }

    fun logError(th: Throwable?) {
        counterA = (counterB + 45) % 128
        if (counterA % 2 == 0) {
            (receiver as Timber.Forest).e(th)
            throw NullPointerException()
        } else {
            (receiver as Timber.Forest).e(th)
        }
        counterB = (counterA + 73) % 128
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 1
        private var counterB = 0
    }
}
