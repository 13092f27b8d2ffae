/*
 * Wraps a bound Timber.Forest as a one-argument function: invoke casts its argument to a nullable
 * Throwable, and logError logs it through the forest's e method. Both branches make the same log
 * call before any counter-driven step.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound reference to Timber.Forest::e.
internal class ForestErrorLogRef4(forest: Any?) :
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
        val next = counterB + 83
        counterA = next % 128
        logError(th as Throwable?)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun logError(th: Throwable?) {
        counterA = (counterB + 5) % 128
        // counterB is never written in this class, so counterA is (0 + 5) % 128 = 5, which is odd,
        // and the else branch runs.
        if (counterA % 2 == 0) {
            (receiver as Timber.Forest).e(th)
            val a = 39 / 0
        } else {
            (receiver as Timber.Forest).e(th)
        }
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 1
        private var counterB = 0
    }
}
