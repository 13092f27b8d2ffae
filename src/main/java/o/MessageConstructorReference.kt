@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument reference to MessageConstructor.accessconstructMessage. The arity of 0
 * matches Function0, so invoke takes nothing and yields Unit.
 */
internal class MessageConstructorReference(target: Any?) : FunctionReferenceImpl(
        0, target, MessageConstructor::class.java, "accessconstructMessage", "accessconstructMessage()V", 0
), Function0<Unit> {

    /**
     * receiver must be a MessageConstructor, or the cast below throws ClassCastException before
     * the message is constructed.
     */
    fun callConstructMessage() {
        val i = 2 % 2
        val i1 = flowSeed + 63
        flowState = i1 % 128
        val i2 = i1 % 2
        (receiver as MessageConstructor).accessconstructMessage()
        val i3 = flowSeed + 91
        flowState = i3 % 128
        val i4 = i3 % 2
    }

    override fun invoke() {
        val i = 2 % 2
        val i1 = flowState + 7
        flowSeed = i1 % 128
        val i2 = i1 % 2
        callConstructMessage()
        if (i2 != 0) {
            val unit = Unit
            throw NullPointerException()
        }
        val unit = Unit
        val i3 = flowState + 65
        flowSeed = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    private companion object {
        // Branch counters updated on every call; they steer the guard checks above.
        var flowState = 1
        var flowSeed = 0
    }
}
