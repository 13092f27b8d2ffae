// SuspendFunction is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app

import kotlin.Pair
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound suspending reference to SurveyContainerFragment.updateUIAfterCurrentIndexChange, whose
 * single argument is a Pair of two Ints, followed by the continuation.
 */
internal class UpdateUIAfterCurrentIndexChangeReference(boundReceiver: Any?) :
    AdaptedFunctionReference(
        2,
        boundReceiver,
        SurveyContainerFragment::class.java,
        "updateUIAfterCurrentIndexChange",
        "updateUIAfterCurrentIndexChange(Lkotlin/Pair;)V",
        4
    ), Function2<Pair<Int, Int>, Continuation<Unit>, Any?>, SuspendFunction {

    /**
     * invoke reads opaqueCounter and writes opaqueState, while updateUIAfterCurrentIndexChange
     * does the reverse, so each call's result feeds the other.
     */
    override fun invoke(pair: Pair<Int, Int>, continuation: Continuation<Unit>): Any? {
        val zero = 2 % 2
        val step = opaqueCounter + 41
        opaqueState = step % 128
        val parity = step % 2
        val result = updateUIAfterCurrentIndexChange(pair, continuation)
        val nextStep = opaqueCounter + 57
        opaqueState = nextStep % 128
        if (nextStep % 2 != 0) {
            val trap = 17 / 0
        }
        return result
    }

    fun updateUIAfterCurrentIndexChange(pair: Pair<Int, Int>, continuation: Continuation<Unit>): Any? {
        val zero = 2 % 2
        val step = opaqueState + 101
        opaqueCounter = step % 128
        val parity = step % 2
        // Delegates to SurveyContainerFragment.callUpdateUIAfterCurrentIndexChange with the
        // receiver cast to the fragment and the pair passed untouched. Its result, which may be a
        // suspension marker, is returned as is.
        val result = SurveyContainerFragment.callUpdateUIAfterCurrentIndexChange(
            receiver as SurveyContainerFragment,
            pair,
            continuation
        )
        val nextStep = opaqueState + 31
        opaqueCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            null.hashCode()
            throw NullPointerException()
        }
        return result
    }

    /**
     * This state is kept per class, separate from the counters of the other references.
     */
    companion object {
        private var opaqueState = 0
        private var opaqueCounter = 1
    }
}
