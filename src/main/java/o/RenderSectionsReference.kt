// SuspendFunction is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound, adapted reference to ClassDetailsScreen.renderSections(List) on the given target. It is
 * typed as a function of a section list and a Continuation and marked SuspendFunction, so it can
 * stand where a suspending function of the list is expected.
 */
internal class RenderSectionsReference(target: Any?) : AdaptedFunctionReference(
        2, target, ClassDetailsScreen::class.java, "renderSections", "renderSections(Ljava/util/List;)V", 4
), Function2<List<ClassDetailsSection>, Continuation<Unit>, Any?>, SuspendFunction {

    fun callRenderSections(list: List<ClassDetailsSection>, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = flowState + 19
        flowSeed = i1 % 128
        val i2 = i1 % 2
        val result = ClassDetailsScreen.accessRenderSections(receiver as ClassDetailsScreen, list, continuation)
        val i3 = flowState + 41
        flowSeed = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 67 / 0
        }
        return result
    }

    /**
     * This class only ever writes flowSeed, so flowState stays 1. This check therefore always sees
     * 44, and the forwarder's checks always see 20 and 42, all even. Every call reaches
     * accessRenderSections once, with the receiver cast to ClassDetailsScreen, and returns its
     * result unchanged.
     */
    override fun invoke(list: List<ClassDetailsSection>, continuation: Continuation<Unit>): Any? {
        val i = 2 % 2
        val i1 = flowState + 43
        flowSeed = i1 % 128
        val i2 = i1 % 2
        if (i2 != 0) {
            callRenderSections(list, continuation)
            throw NullPointerException()
        }
        return callRenderSections(list, continuation)
    }

    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}
