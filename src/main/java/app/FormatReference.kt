package app

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference with arity 4; the receiver passed as p0 must be a GoalProgressFormatter or the
 * cast in invokeFormat throws.
 */
internal class FormatReference(p0: Any?) : FunctionReferenceImpl(4, p0, GoalProgressFormatter::class.java, "formatGoalProgressTimeAccessibilityString", "formatGoalProgressTimeAccessibilityString(IIII)Ljava/lang/CharSequence;", 0), Function4<Any?, Any?, Any?, Any?, Any?> {
    companion object {
        // Control-flow state mixed into every call; some branches throw on purpose.
        private var flowSeed = 1
        private var flowState = 0
    }

    fun invokeFormat(p0: Int, p1: Int, p2: Int, p3: Int): CharSequence {
        val i: Int = flowSeed + 23
        flowState = i % 128
        val parity: Int = i % 2
        val charSequence: CharSequence = GoalProgressFormatter.accessFormatGoalProgressTimeAccessibilityString(receiver as GoalProgressFormatter, p0, p1, p2, p3)
        val i2: Int = flowSeed + 7
        flowState = i2 % 128
        val parity2: Int = i2 % 2
        return charSequence
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // flowSeed is only read, so it stays 1: i = 116 and i2 = 104 are both even, so the result
        // is returned at the early exit.
        val i: Int = flowSeed + 115
        flowState = i % 128
        val z = i % 2 != 0
        val invoke: CharSequence = invokeFormat(
            (p0 as Number).toInt(),
            (p1 as Number).toInt(),
            (p2 as Number).toInt(),
            (p3 as Number).toInt()
        )
        if (z) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        val i2: Int = flowSeed + 103
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            return invoke
        }
        val nothing: Any? = null
        nothing!!.hashCode()
        return invoke
    }
}
