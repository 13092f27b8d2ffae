/*
 * Models a list state either as Flagged, which pairs a Boolean with a list of Item, or as the
 * Singleton object. Flagged's accessors, text form, hashing and equality move two counters held in
 * its companion, and some test the parity of the new sum, throwing NullPointerException or
 * ArithmeticException on one parity. Singleton keeps its own pair of counters and runs one such
 * check when the object is first initialized.
 */
package app

sealed class ItemListState {

    class Flagged(private val flag: Boolean, private val items: List<Item>) : ItemListState() {

        override fun toString(): String {
            val text = "findIgnoreUnknownProperties(accessgetALLcp=" + flag + ", setIconSize=" + items + ")"
            val next = oddCounter + 87
            evenCounter = next % 128
            // Throws whenever oddCounter is even; with oddCounter 1, next is 88, so the text is
            // returned and evenCounter becomes 88.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        fun isFlagged(): Boolean {
            val even = evenCounter
            oddCounter = (even + 109) % 128
            val value = flag
            oddCounter = (even + 5) % 128
            return value
        }

        override fun hashCode(): Int {
            val next = oddCounter + 35
            evenCounter = next % 128
            val parity = next % 2
            val result = flag.hashCode()
            // The formula depends on parity; with oddCounter 1, next is 36, which is even, so the
            // result is flag hash * 31 + items hash.
            return if (parity != 0) result * 106 ushr items.hashCode() else result * 31 + items.hashCode()
        }

        fun items(): List<Item> {
            // Two parity checks run in turn; with evenCounter 0, next is 35, which is odd, and
            // bucket becomes 136, which is even, so the list is returned and evenCounter becomes
            // 8.
            val next = evenCounter + 35
            var bucket = next % 128
            oddCounter = bucket
            val value = items
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            bucket += 101
            evenCounter = bucket % 128
            if (bucket % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        override fun equals(other: Any?): Boolean {
            val even = evenCounter
            val next = even + 121
            oddCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // For the same reference, the result is true only when even + 65 is odd, that is, when
            // evenCounter is even.
            if (this === other) {
                val probe = even + 65
                oddCounter = probe % 128
                val result = probe % 2 != 0
                val after = even + 63
                oddCounter = after % 128
                return result
            }
            if (other !is Flagged) {
                return false
            }
            if (flag != other.flag) {
                return false
            }
            return items == other.items
        }

        companion object {
            // Counters driving the parity checks; the odd one stays odd and the even one stays even.
            private var oddCounter: Int = 1
            private var evenCounter: Int = 0
        }
    }

    object Singleton : ItemListState() {
        private var evenCounter: Int = 0
        private var oddCounter: Int = 1

        init {
            // With evenCounter 0, next is 23, which is odd, so initialization completes and
            // oddCounter becomes 23.
            val next = evenCounter + 23
            oddCounter = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }
}
