package app

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference with arity 4; each argument must be a Number, which is narrowed to Int by
 * toInt().
 */
internal class CancelReference(p0: Any?) : FunctionReferenceImpl(4, p0, GoalProgressFormatter::class.java, "cancel", "cancel(IIII)Ljava/lang/CharSequence;", 0), Function4<Any?, Any?, Any?, Any?, Any?> {
    companion object {
        // Control-flow state mixed into every call; some branches throw on purpose.
        private var flowSeed = 1
        private var flowState = 0
    }

    fun invokeCancel(p0: Int, p1: Int, p2: Int, p3: Int): CharSequence {
        val i: Int = flowState + 29
        flowSeed = i % 128
        val parity: Int = i % 2
        val invoke: CharSequence = GoalProgressFormatter.accessCancel(receiver as GoalProgressFormatter, p0, p1, p2, p3)
        val i2: Int = flowState + 95
        flowSeed = i2 % 128
        if (i2 % 2 != 0) {
            return invoke
        }
        val array: Array<Any?>? = null
        val length: Int = array!!.size
        return invoke
    }

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        // flowState stays even, so flowSeed becomes odd in invokeCancel and both early returns are
        // taken: from 0, i2 = 95 is odd, then 95 + 97 = 192 is even and flowState becomes 64.
        val i: Int = flowState + 39
        flowSeed = i % 128
        val parity: Int = i % 2
        val intValue: Int = (p0 as Number).toInt()
        val intValue2: Int = (p1 as Number).toInt()
        val intValue3: Int = (p2 as Number).toInt()
        val intValue4: Int = (p3 as Number).toInt()
        val result: CharSequence = invokeCancel(intValue, intValue2, intValue3, intValue4)
        val i2: Int = flowSeed + 97
        flowState = i2 % 128
        if (i2 % 2 == 0) {
            return result
        }
        val array: Array<Any?>? = null
        val length: Int = array!!.size
        return result
    }
}
