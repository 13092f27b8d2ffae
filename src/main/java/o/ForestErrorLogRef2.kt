/*
 * Wraps a bound Timber.Forest as a one-argument function whose argument is cast to a nullable
 * Throwable and logged through the forest's e method by logError. invoke reads next from counterB
 * before logError rewrites both counters, so its later parity test uses the value from before the
 * call.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound reference to Timber.Forest::e.
internal class ForestErrorLogRef2(forest: Any?) : FunctionReferenceImpl(
    1,
    forest,
    Timber.Forest::class.java,
    "e",
    "e(Ljava/lang/Throwable;)V",
    0,
),Function1<Any?, Any?>{

    override fun invoke(th: Any?): Any {
        val next = counterB + 117
        counterA = next % 128
        logError(th as Throwable?)
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun logError(th: Throwable?) {
        counterA = (counterB+11)%128
        if (counterA % 2 != 0) {
            (receiver as Timber.Forest).e(th)
            throw NullPointerException()
        } else {
            (receiver as Timber.Forest).e(th)
        }
        counterB = (counterA+67)%128
        // On the first call counterA = (1 + 11) % 128 = 12, taking the else branch, and counterB =
        // (12 + 67) % 128 = 79, which is odd, so logError returns.
        if (counterB % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 0

        private var counterB = 1
    }
}
