package app

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to valueOf, which takes two Int arguments and returns a CharSequence.
 */
internal class ValueOfReference(p0: Any?) : FunctionReferenceImpl(2, p0, GoalProgressFormatter::class.java, "valueOf", "valueOf(II)Ljava/lang/CharSequence;", 0), Function2<Any?, Any?, Any?> {
    companion object {
        // Control-flow state mixed into every call; some branches throw on purpose.
        private var flowSeed = 1
        private var flowState = 0
    }

    fun invokeValueOf(p0: Int, p1: Int): CharSequence {
        val i: Int = flowSeed + 89
        flowState = i % 128
        val parity: Int = i % 2
        val invoke: CharSequence = GoalProgressFormatter.accessValueOf(receiver as GoalProgressFormatter, p0, p1)
        val i2: Int = flowSeed + 39
        flowState = i2 % 128
        val parity2: Int = i2 % 2
        return invoke
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // An odd i keeps the first branch: from flowState 0, i = 115 and flowSeed = 115, and
        // invokeValueOf leaves flowState at 154 % 128 = 26, which is still even.
        val i: Int = flowState + 115
        flowSeed = i % 128
        val result: CharSequence
        if (i % 2 != 0) {
            result = invokeValueOf((p0 as Number).toInt(), (p1 as Number).toInt())
        } else {
            result = invokeValueOf((p0 as Number).toInt(), (p1 as Number).toInt())
            val quotient: Int = 58 / 0
        }
        val i2: Int = flowState + 123
        flowSeed = i2 % 128
        val parity: Int = i2 % 2
        return result
    }
}
