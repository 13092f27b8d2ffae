/*
 * Defines a serializable optional-value type whose contract is isPresent, get and nullable. Its
 * static factories delegate to the nested Factory object: empty goes to AbsentValue.instance(), of
 * goes to PresentValue, and ofNullable picks between those two depending on whether its input is
 * null.
 */
package app

import java.io.Serializable

/**
 * The internal constructor means only code in the same module can subclass this type.
 */
abstract class OptionalValue<T> internal constructor() : Serializable {


    abstract fun isPresent(): Boolean


    abstract fun get(): T


    abstract val nullable: T

    companion object {


        @JvmStatic
        fun <T> empty(): OptionalValue<T> {
            val zero = 2 % 2
            val step = oddCounter + 105
            evenCounter = step % 128
            val parity = step % 2
            val result: OptionalValue<T> = Factory.empty()
            val endStep = evenCounter + 101
            oddCounter = endStep % 128
            if (endStep % 2 == 0) {
                val quotient = 34 / 0
            }
            return result
        }

        /**
         * This does no null check of its own; it forwards the value to Factory.of.
         */
        @JvmStatic
        fun <T> of(t: T): OptionalValue<T> {
            val zero = 2 % 2
            val step = evenCounter + 109
            oddCounter = step % 128
            val result: OptionalValue<T>
            if (step % 2 == 0) {
                result = Factory.of(t)
                val quotient = 66 / 0
            } else {
                result = Factory.of(t)
            }
            val endStep = evenCounter + 9
            oddCounter = endStep % 128
            val parity = endStep % 2
            return result
        }

        /**
         * The value is fixed at 0. Changing it would stop previously serialized instances from
         * deserializing.
         */
        private const val serialVersionUID = 0L
        private var oddCounter = 1
        private var evenCounter = 0

        init {
            val step = oddCounter + 25
            evenCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    object Factory {
        private var evenCounter: Int = 0
        private var oddCounter = 1
        fun <T> empty(): OptionalValue<T> {
            val zero = 2 % 2
            val step = oddCounter + 13
            evenCounter = step % 128
            val parity = step % 2
            val result: OptionalValue<T> = AbsentValue.instance()
            if (parity != 0) {
                val quotient = 81 / 0
            }
            return result
        }

        /**
         * The value is wrapped in PresentValue directly, with no branch on null at this level.
         */
        fun <T> of(value: T): OptionalValue<T> {
            val zero = 2 % 2
            val result: OptionalValue<T> = PresentValue(value)
            val step = oddCounter + 63
            evenCounter = step % 128
            val parity = step % 2
            return result
        }

        /**
         * A null input goes through empty(), and so through AbsentValue.instance(); any other
         * value is wrapped in PresentValue. For example, ofNullable(null) gives the absent
         * instance, while ofNullable("x") gives a PresentValue holding "x".
         */
        fun <T> ofNullable(`object`: T?): OptionalValue<T> {
            val zero = 2 % 2
            val step = evenCounter + 121
            oddCounter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val t: OptionalValue<T> = if (`object` == null) empty() else PresentValue(
                `object`
            )
            val endStep = evenCounter + 43
            oddCounter = endStep % 128
            val parity = endStep % 2
            return t

        }
    }
}
