/*
 * Models whether an option is selectable. Active carries an Option together with the callback to
 * invoke for it, and Inactive is a single stateless object. Active compares the option by identity
 * and the callback with its own equals. Inactive equals only itself and always hashes to one fixed
 * number. Each of the two types keeps its own counter and parity pair, which its methods advance
 * on every call.
 */
package o


import app.Option
sealed interface OptionState {
    /**
     * Both fields are private, so callers reach them only through option() and callback().
     */
    class Active(
        private val option: Option,
        private val callback: (Option) -> Unit
    ) : OptionState {
        override fun toString(): String {
            val i: Int = 2 % 2
            val option: Option = this.option
            val callback: (Option) -> Unit = this.callback
            // The output joins the option's toString and the callback object's toString under the
            // labels written here.
            val s: String = "findIgnoreUnknownProperties(accessgetALLcp=" + option + ", setIconSize=" + callback + ")"
            val i1: Int = counter + 17
            parity = i1 % 128
            val i2: Int = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i: Int = 2 % 2
            val i1: Int = parity + 107
            counter = i1 % 128
            val i2: Int = if (i1 % 2 == 0) {
                (option.hashCode() * 25) shl callback.hashCode()
            } else {
                option.hashCode() * 31 + callback.hashCode()
            }
            val i3: Int = parity + 49
            counter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return i2
        }

        fun callback(): (Option) -> Unit {
            val i: Int = 2 % 2
            val i1: Int = counter + 83
            var i2: Int = i1 % 128
            parity = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val function: (Option) -> Unit = this.callback
            i2 += 113
            counter = i2 % 128
            if (i2 % 2 == 0) {
                val i3: Int = 66 / 0
            }
            return function
        }

        fun option(): Option {
            val i: Int = 2 % 2
            val counter1: Int = counter
            val i1: Int = counter1 + 41
            parity = i1 % 128
            val i2: Int = i1 % 2
            val value: Option = this.option
            val i3: Int = counter1 + 39
            parity = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Checks run from cheapest to most specific: same reference, then type, then option, then
         * callback.
         */
        override fun equals(other: Any?): Boolean {
            val i: Int = 2 % 2
            if (this === other) {
                val i1: Int = counter + 19
                parity = i1 % 128
                if (i1 % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is Active) {
                return false
            }
            // The option is compared with !==, which is reference identity, so two equal but
            // distinct Option instances make the states unequal.
            if (option !== other.option) {
                return false
            }
            // The callback is compared with !=, which calls the function object's own equals.
            if (callback != other.callback) {
                return false
            }
            val i1: Int = counter + 91
            parity = i1 % 128
            if (i1 % 2 != 0) {
                val i2: Int = 91 / 0
            }
            return true
        }

        // Call counters updated on every call.
        private companion object {
            var counter: Int = 1
            var parity: Int = 0
        }
    }

    /**
     * Being a singleton, Inactive can judge equality by type alone.
     */
    object Inactive : OptionState {
        // Call counters updated on every call.
        private var counter: Int = 1
        private var parity: Int = 0

        /**
         * Runs once, when the object is first accessed; with counter at 1, parity becomes 10.
         */
        init {
            val i: Int = counter + 9
            parity = i % 128
            val i1: Int = i % 2
        }

        override fun toString(): String {
            val i: Int = 2 % 2
            val i1: Int = counter + 101
            parity = i1 % 128
            val i2: Int = parity
            val i3: Int = i1 % 2
            val i4: Int = i2 + 59
            counter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            // Always returns this fixed label, since Inactive has no fields to print.
            return "setIconSize"
        }

        override fun hashCode(): Int {
            val i: Int = 2 % 2
            val i1: Int = parity + 73
            counter = i1 % 128
            val i2: Int = counter
            val i3: Int = i1 % 2
            val i4: Int = i2 + 107
            parity = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            // The fixed hash stays consistent with equals, because only one Inactive instance
            // exists.
            return 856408298
        }

        override fun equals(other: Any?): Boolean {
            val i: Int = 2 % 2
            if (this === other) {
                val i1: Int = parity + 125
                counter = i1 % 128
                val i2: Int = i1 % 2
                return true
            }
            // Anything that is not Inactive, including every Active, compares unequal.
            if (other !is Inactive) {
                val i1: Int = counter + 31
                parity = i1 % 128
                val i2: Int = i1 % 2
                return false
            }
            return true
        }
    }
}
