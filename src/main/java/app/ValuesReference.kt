package app

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to GoalProgressFormatter.values; the descriptor (II)Ljava/lang/CharSequence;
 * means two Int arguments returning CharSequence.
 */
internal class ValuesReference(p0: Any?) : FunctionReferenceImpl(2, p0, GoalProgressFormatter::class.java, "values", "values(II)Ljava/lang/CharSequence;", 0), Function2<Any?, Any?, Any?> {
    companion object {
        // Control-flow state mixed into every call; some branches throw on purpose.
        private var flowState = 0
        private var flowSeed = 1
    }

    fun invokeValues(p0: Int, p1: Int): CharSequence {
        val i: Int = flowSeed + 93
        flowState = i % 128
        val charSequence: CharSequence = GoalProgressFormatter.accessValues(receiver as GoalProgressFormatter, p0, p1)
        if (i % 2 != 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        val i2: Int = flowSeed + 35
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        return charSequence
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // flowState stays even, so i is odd and the checks below are skipped: from 0, i = 113,
        // then 113 + 115 = 228 is even.
        val i: Int = flowState + 113
        flowSeed = i % 128
        // A null or non-Number argument throws here, before the formatter is called.
        val invoke: CharSequence = invokeValues((p0 as Number).toInt(), (p1 as Number).toInt())
        if (i % 2 == 0) {
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        val i2: Int = flowSeed + 115
        flowState = i2 % 128
        if (i2 % 2 != 0) {
            val quotient: Int = 86 / 0
        }
        return invoke
    }
}
