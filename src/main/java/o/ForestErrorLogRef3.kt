/*
 * Wraps a bound Timber.Forest as a one-argument function that casts its argument to a nullable
 * Throwable and logs it through the forest's e method. invoke sets counterB before and after
 * logError, and logError derives counterA from it to pick its branch.
 */
package o

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound reference to Timber.Forest::e.
internal class ForestErrorLogRef3(forest: Any?) :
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
        counterB = (counterA + 53) % 128
        logError(th as Throwable?)
        counterB = (counterA + 47) % 128
        return Unit
    }

    fun logError(th: Throwable?) {
        counterA = (counterB + 47) % 128
        val receiver = this.receiver as Timber.Forest

        // On the first call invoke has set counterB to 53, so counterA = (53 + 47) % 128 = 100,
        // which is even, and the else branch logs and returns.
        if (counterA % 2 != 0) {
            receiver.e(th)
            throw NullPointerException()
        } else {
            receiver.e(th)
        }
    }

    companion object {
        // Counters stepped on every call; their parity picks the branches taken.
        private var counterA = 0

        private var counterB = 1
    }

}
