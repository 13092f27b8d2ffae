/*
 * Models an input result as a sealed hierarchy whose only shown case, Entry, pairs a private name
 * with a public value. Entry compares by name and then value, and hashes both. Its accessor,
 * equals, hashCode and toString also advance two counters in the Entry companion, which every
 * Entry instance shares, so a call on one entry changes the branch a later call takes on another.
 */
package app

sealed class InputResult {

    class Entry(private val name: String, @JvmField val value: String) : InputResult() {

        fun name(): String {
            val i = turn + 107
            counter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return name
        }

        override fun equals(other: Any?): Boolean {
            val i = counter + 85
            turn = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this === other) {
                val i1 = counter + 11
                turn = i1 % 128
                return true
            }
            // Two entries are equal only when both name and value match; a different name returns
            // false before value is compared.
            if (other is Entry) {
                if (name != other.name) {
                    val i3 = turn + 73
                    counter = i3 % 128
                    return false
                }
                return value == other.value
            }
            val i2 = turn + 117
            counter = i2 % 128
            if (i2 % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return false
        }

        override fun hashCode(): Int {
            val i = counter + 13
            turn = i % 128
            // The branch follows the parity of counter plus 13; with counter still at its first
            // value of 1 the sum is 14, which is even, so the two string hashes are combined with
            // the multiplier 31.
            val result = if (i % 2 == 0) {
                name.hashCode() * 31 + value.hashCode()
            } else {
                name.hashCode() % 80 shr value.hashCode()
            }
            val i2 = counter + 87
            turn = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        override fun toString(): String {
            // The string is built before the counter update, so its text does not depend on the
            // counters.
            val s = "cancelAll(cancel=$name, cancelAll=$value)"
            val i = counter + 111
            turn = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

        companion object {
            // Branch counters; some parities make the accessors throw.
            private var counter = 1
            private var turn = 0
        }
    }
}
