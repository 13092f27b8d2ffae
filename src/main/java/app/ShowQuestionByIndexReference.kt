// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound suspending reference to SurveyContainerFragment.showQuestionByIndex, which takes an Int
 * index plus the continuation. The receiver passed in is the fragment that the calls go to.
 */
internal class ShowQuestionByIndexReference(boundReceiver: Any?) :
    AdaptedFunctionReference(
        2,
        boundReceiver,
        SurveyContainerFragment::class.java,
        "showQuestionByIndex",
        "showQuestionByIndex(I)V",
        4
    ), Function2<Int, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * Passes the index through unchanged and returns whatever showQuestionByIndex returns, which
     * may be a suspension marker.
     */
    override fun invoke(index: Int, continuation: Continuation<Unit>): Any? {
        val zero = 2 % 2
        val step = opaqueState + 23
        opaqueCounter = step % 128
        val parity = step % 2
        if (parity == 0) {
            showQuestionByIndex(index, continuation)
            null.hashCode()
            throw NullPointerException()
        }
        return showQuestionByIndex(index, continuation)
    }

    fun showQuestionByIndex(index: Int, continuation: Continuation<Unit>): Any? {
        val zero = 2 % 2
        val step = opaqueState + 117
        opaqueCounter = step % 128
        val parity = step % 2
        // Calls SurveyContainerFragment.dispatch with the receiver, index and continuation packed
        // into an array in that order, then two fixed integer keys and the index again. The
        // receiver must be a SurveyContainerFragment or the cast fails.
        val result = SurveyContainerFragment.dispatch(
            arrayOf<Any?>(receiver as SurveyContainerFragment, index, continuation),
            908988441,
            -908988440,
            index
        )
        val nextStep = opaqueState + 15
        opaqueCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null.hashCode()
            throw NullPointerException()
        }
        return result
    }

    companion object {
        private var opaqueState = 0
        private var opaqueCounter = 1
    }
}
