/*
 * Wraps a bound Timber.Forest as a one-argument function that casts its argument to a nullable
 * Throwable and hands it to logError, which logs it through the forest's e method. Here counterB
 * is derived from counterA, the reverse of most sibling classes.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound reference to Timber.Forest::e.
internal class ForestErrorLogRef5(forest: Any?) :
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
        val next = counterA + 35
        counterB = next % 128
        logError(th as Throwable?)
        // counterA is never reassigned from 1, so next is 36, which is even; logError computed (1
        // + 51) % 128 = 52, also even.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        counterB = (counterA + 85) % 128
        if (counterB % 2 != 0) {
            throw NullPointerException()
        }
        return Unit
    }

    fun logError(th: Throwable?) {
        counterB = (counterA + 51) % 128
        if (counterB % 2 != 0) {
            (receiver as Timber.Forest).e(th)
            throw NullPointerException()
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
