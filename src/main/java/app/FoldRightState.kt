/*
 * Holds five Int values and exposes them through accessors, equality, hashing and a text form,
 * most of which also advance two counters shared by all instances in the companion object. These
 * methods recompute oddCounter or evenCounter modulo 128, and several test the parity of the new
 * sum, throwing NullPointerException or ArithmeticException on one parity instead of returning.
 * thirdValue takes a longer path: it gets System.identityHashCode by reflection and passes it to
 * dispatch, which ignores its last three arguments and reads the field in readThird. Because the
 * counters are shared, whether a call throws depends on the calls made before it.
 */
package app

import java.lang.reflect.InvocationTargetException

class FoldRightState(
    private val first: Int,
    private val second: Int,
    private val third: Int,
    private val fourth: Int,
    private val fifth: Int
) {
    /**
     * Appends the fixed labels and the five fields in declaration order, then sets evenCounter
     * from oddCounter; with oddCounter 1 it becomes 100 % 128 = 100.
     */
    override fun toString(): String {
        val text = StringBuilder().apply {
            append("foldRight-zww5nb8(ProtoBufTypeBuilder=")
            append(first)
            append(", accessgetALLcp=")
            append(second)
            append(", BuiltInFictitiousFunctionClassFactory=")
            append(third)
            append(", findIgnoreUnknownProperties=")
            append(fourth)
            append(", setIconSize=")
            append(fifth)
            append(')')
        }.toString()
        val next = oddCounter + 99
        evenCounter = next % 128
        return text
    }

    override fun hashCode(): Int {
        val even = evenCounter
        oddCounter = (even + 89) % 128
        // Multiply-by-31 combination in field order, wrapping on Int overflow; for example, fields
        // 1, 0, 0, 0, 0 give 31^4 = 923521.
        val result = (((first * 31 + second) * 31 + third) * 31 + fourth) * 31 + fifth
        oddCounter = (even + 79) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            oddCounter = (evenCounter + 97) % 128
            return true
        }
        if (other !is FoldRightState) {
            return false
        }
        // Fields are compared in order, and the method returns at the first mismatch.
        if (first != other.first) {
            evenCounter = (oddCounter + 39) % 128
            return false
        }
        if (second != other.second) {
            val next = evenCounter + 5
            oddCounter = next % 128
            // With evenCounter 0, next is 5, which is odd, so a mismatch in second returns false
            // instead of throwing.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (third != other.third) {
            return false
        }
        if (fourth != other.fourth) {
            evenCounter = (oddCounter + 75) % 128
            return false
        }
        return fifth == other.fifth
    }

    /**
     * With oddCounter 1, next is 118, which is even, so no exception is thrown; evenCounter
     * becomes 118 and oddCounter becomes (118 + 77) % 128 = 67.
     */
    public fun firstValue(): Int {
        val next = oddCounter + 117
        var bucket = next % 128
        evenCounter = bucket
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val value = first
        bucket += 77
        oddCounter = bucket % 128
        return value
    }

    /**
     * Throws ArithmeticException whenever evenCounter is odd; with evenCounter 0, oddCounter
     * becomes 11 and evenCounter becomes 134 % 128 = 6.
     */
    public fun secondValue(): Int {
        val next = evenCounter + 11
        var bucket = next % 128
        oddCounter = bucket
        val value = second
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        bucket += 123
        evenCounter = bucket % 128
        return value
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * The reflective lookups can raise the listed checked exceptions; the identity hash is
     * computed but not used by dispatch.
     */
    public fun thirdValue(): Int {
        val identity = Class.forName("java.lang.System")
            .getMethod("identityHashCode", Any::class.java)
            .invoke(null, this) as Int
        return dispatch(arrayOf<Any?>(this), 209279830, -209279830, identity) as Int
    }

    public fun fourthValue(): Int {
        // The first write to evenCounter is replaced by the second; with oddCounter 1, next is 96,
        // which is even, so the value is returned.
        val odd = oddCounter
        evenCounter = (odd + 65) % 128
        val value = fourth
        val next = odd + 95
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    public fun fifthValue(): Int {
        // Throws NullPointerException whenever oddCounter is even.
        val next = oddCounter + 79
        evenCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return fifth
    }

    companion object {
        // Counters driving the parity checks; the odd one stays odd and the even one stays even.
        private var oddCounter = 1
        private var evenCounter = 0

        @JvmStatic
        fun dispatch(args: Array<Any?>, tag: Int, mask: Int, identity: Int): Any {
            return readThird(args)
        }

        /**
         * With evenCounter 0, oddCounter becomes 83 and after is 202, which is even, so the third
         * field is returned and evenCounter becomes 74.
         */
        private fun readThird(args: Array<Any?>): Any {
            val state = args[0] as FoldRightState
            val next = evenCounter + 83
            val bucket = next % 128
            oddCounter = bucket
            val value = state.third
            val after = bucket + 119
            evenCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }
    }
}
