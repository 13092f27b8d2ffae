/*
 * Holds a list of entries and a status as a value type, with nested value types forming the tree
 * Callback, Entry, Item, then Label and Attachment. Every accessor and every equals, hashCode and
 * toString moves a pair of counters in its own class's companion, and many of them throw instead
 * of returning when a counter sum has the wrong parity. These counters are static per class, so
 * whether a call throws depends on the order of earlier calls on any instance of that class. When
 * no guard fires, equality and hashing follow the fields.
 */
package app

/**
 * Only two fields are stored, and the public entries and status properties read them through
 * guarded getters.
 */
class Callback(private
               val items: List<Entry>,

               private
               val channel: Status
): ResponseTypes.Payload {
    val entries: List<Entry>
        get() {
            // Adding an odd constant flips parity, and % 128 keeps parity because 128 is even, so
            // the throw below fires exactly when sideCounter is odd. From the initial 0, counter
            // becomes 5 and the getter goes on.
            counter = (sideCounter + 5) % 128
            if ((sideCounter + 5) % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // This is reached only past the guard. With sideCounter 0 it leaves counter at 87,
            // which the status getter reads next.
            counter = (sideCounter + 87) % 128
            return items
        }

    val status: Status
        get() {
            // This throws when counter is even. From counter 1 the sum is 92, and after entries
            // ran, counter 87 gives 178 % 128 = 50; both are even, so no throw happens.
            sideCounter = (counter + 91) % 128
            if ((counter + 91) % 2 != 0) {
                throw NullPointerException()
            }
            sideCounter = (counter + 15) % 128
            return channel
        }

    override fun equals(other: Any?): Boolean {
        // The guard runs before the identity check, so even comparing an object with itself throws
        // when counter is even. From counter 1 the sum is 40, so the comparison goes on.
        sideCounter = (counter + 39) % 128
        if ((counter + 39) % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            return true
        }
        if (other !is Callback) {
            return false
        }
        if (items != other.items) {
            return false
        }
        if (channel != other.channel) {
            // A status mismatch throws instead of returning false when sideCounter is odd.
            counter = (sideCounter + 29) % 128
            if ((sideCounter + 29) % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // This throws when counter is even. From counter 1 the sum is 124, so the combined hash is
        // returned.
        sideCounter = (counter + 123) % 128
        if ((counter + 123) % 2 != 0) {
            items.hashCode()
            throw ArithmeticException("/ by zero")
        }
        // For example, an items hash of 2 and a status hash of 31 give 2 * 31 + 31 = 93.
        return items.hashCode() * 31 + channel.hashCode()
    }

    override fun toString(): String {
        val itemList = items
        val statusValue = channel
        val result = "Callback(cancelAll=$itemList, cancel=$statusValue)"
        // Only counter changes here, and this toString has no throwing branch.
        counter = (sideCounter + 67) % 128
        return result
    }

    /**
     * Inside Entry, the names sideCounter and counter resolve to Entry's own companion, not
     * Callback's, so the two pairs move independently.
     */
    class Entry(private val value: Item
    ) {
        val item: Item
            get() {
                counter = (sideCounter + 93) % 128
                val current = value
                // This throws when sideCounter is odd. From 0 the sum is 101, so the wrapped value
                // is returned.
                counter = (sideCounter + 101) % 128
                if ((sideCounter + 101) % 2 == 0) {
                    throw NullPointerException()
                }
                return current
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                sideCounter = (counter + 47) % 128
                return true
            }
            if (other !is Entry) {
                return false
            }
            if (value != other.value) {
                return false
            }
            // Only equal values reach this guard, because mismatches return false above. It throws
            // when counter is even.
            sideCounter = (counter + 79) % 128
            if ((counter + 79) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        override fun hashCode(): Int {
            sideCounter = (counter + 9) % 128
            val hashCode = value.hashCode()
            // From counter 1, sideCounter becomes 10 and this sum is 73, which is odd, so the hash
            // is returned.
            counter = (sideCounter + 63) % 128
            if ((sideCounter + 63) % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        override fun toString(): String {
            val result = "cancelAll(valueOf=" + value + ")"
            counter = (sideCounter + 79) % 128
            return result
        }

        companion object {
            // Parity of these counters decides which guarded branches throw.
            private var sideCounter = 0
            private var counter = 1
        }
    }

    class Label(private val text: String
    ) {
        val value: String
            get() {
                sideCounter = (counter + 123) % 128
                val current = text
                counter = (sideCounter + 81) % 128
                if ((sideCounter + 81) % 2 == 0) {
                    throw NullPointerException()
                }
                return current
            }

        override fun equals(other: Any?): Boolean {
            counter = (sideCounter + 115) % 128
            // This throws when sideCounter is odd, before any comparison is made.
            if ((sideCounter + 115) % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                counter = (sideCounter + 47) % 128
                // This is reached only with sideCounter even, and nothing changes it in between,
                // so the odd sum makes identity return true.
                return (sideCounter + 47) % 2 != 0
            }
            if (other is Label) {
                if (text != other.text) {
                    counter = (sideCounter + 19) % 128
                    // sideCounter is still even here, so even plus 19 is odd and a text mismatch
                    // returns false.
                    val result = (sideCounter + 19) % 2 == 0
                    counter = (sideCounter + 63) % 128
                    return result
                }
                return true
            }
            // counter was set to an even sideCounter plus 115, which is odd, so this sum is even
            // and a non-Label argument returns false.
            sideCounter = (counter + 115) % 128
            return (counter + 115) % 2 != 0
        }

        override fun hashCode(): Int {
            sideCounter = (counter + 17) % 128
            val hashCode = text.hashCode()
            // The hash is computed before the check, which throws when counter is even. From
            // counter 1 the sum is 18, so the check passes.
            if ((counter + 17) % 2 != 0) {
                throw NullPointerException()
            }
            counter = (sideCounter + 15) % 128
            return hashCode
        }

        override fun toString(): String {
            val result = "values(values=" + text + ")"
            counter = (sideCounter + 123) % 128
            // This throws when sideCounter is odd.
            if ((sideCounter + 123) % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        companion object {
            // Parity of these counters decides which guarded branches throw.
            private var sideCounter = 0
            private var counter = 1
        }
    }

    /**
     * Equality and hashing cover all three fields, and a null label counts as a value of its own.
     */
    class Item(private val text: String,
               private val wrapper: Label?,
               private val attachment: Attachment
    ) {
        val title: String
            get() {
                counter = (sideCounter + 39) % 128
                val current = text
                counter = (sideCounter + 15) % 128
                // This throws when sideCounter is odd. From 0 the sum is 15, so the title is
                // returned.
                if ((sideCounter + 15) % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return current
            }

        val label: Label?
            get() {
                counter = (sideCounter + 13) % 128
                val current = wrapper
                // This throws when sideCounter is odd. counter is written before the check and
                // sideCounter after it.
                if ((sideCounter + 13) % 2 == 0) {
                    throw NullPointerException()
                }
                sideCounter = (counter + 41) % 128
                return current
            }

        val linkedAttachment: Attachment
            get() {
                sideCounter = (counter + 75) % 128
                val current = attachment
                // This throws when counter is even. When it passes, sideCounter is even, so the
                // second guard below cannot fire. From counter 1 this gives 76, then 201 % 128 =
                // 73.
                if ((counter + 75) % 2 != 0) {
                    throw NullPointerException()
                }
                counter = (sideCounter + 125) % 128
                if ((sideCounter + 125) % 2 == 0) {
                    throw NullPointerException()
                }
                return current
            }

        override fun equals(other: Any?): Boolean {
            sideCounter = (counter + 81) % 128
            // This throws when counter is even. From counter 1 the sum is 82, so the comparison
            // goes on.
            if ((counter + 81) % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (this === other) {
                return true
            }
            if (other !is Item) {
                sideCounter = (counter + 95) % 128
                sideCounter = (counter + 11) % 128
                // counter is odd whenever the first guard passed, so this sum is even and a
                // non-Item argument returns false.
                if ((counter + 11) % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (text != other.text) {
                return false
            }
            // Two items without a label compare equal on that field, because null == null.
            return if (wrapper == other.wrapper) {
                attachment == other.attachment
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            counter = (sideCounter + 63) % 128
            val hashCode = text.hashCode()
            val currentLabel = wrapper
            val labelHash: Int
            // A missing label adds 0. For example, title hash h and attachment hash a give (h *
            // 31) * 31 + a.
            if (currentLabel != null) {
                labelHash = currentLabel.hashCode()
            } else {
                counter = (sideCounter + 113) % 128
                labelHash = 0
            }
            return ((hashCode * 31) + labelHash) * 31 + attachment.hashCode()
        }

        override fun toString(): String {
            val currentText = text
            val currentLabel = wrapper
            val currentAttachment = attachment
            val result = "valueOf(valueOf=$currentText, cancelAll=$currentLabel, INotificationSideChannel=$currentAttachment)"
            sideCounter = (counter + 101) % 128
            return result
        }

        companion object {
            // Parity of these counters decides which guarded branches throw.
            private var sideCounter = 0
            private var counter = 1
        }
    }

    /**
     * Holds a flag and optional text.
     */
    class Status(private val flag: Boolean, private val label: String?
    ) {
        val enabled: Boolean
            get() {
                counter = (sideCounter + 91) % 128
                val current = flag
                // This throws when sideCounter is odd. From 0 the sum is 91, so the flag is
                // returned.
                if ((sideCounter + 91) % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return current
            }

        val text: String?
            get() {
                counter = (sideCounter + 35) % 128
                val current = label
                counter = (sideCounter + 63) % 128
                // The same parity rule applies: from sideCounter 0 the sum is 63, which is odd, so
                // the text is returned.
                if ((sideCounter + 63) % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return current
            }

        override fun equals(other: Any?): Boolean {
            // This equals only moves counter and has no throwing branch.
            counter = (sideCounter + 99) % 128
            if (this === other) {
                return true
            }
            if (other !is Status) {
                return false
            }
            if (flag != other.flag) {
                counter = (sideCounter + 51) % 128
                return false
            }
            if (label != other.label) {
                counter = (sideCounter + 73) % 128
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            sideCounter = (counter + 21) % 128
            val flagBit = if (flag) 1 else 0
            if (flagBit != 0) {
                counter = (sideCounter + 111) % 128
            }
            val currentLabel = label
            // For example, flag true with a null label gives 31, and flag false with a null label
            // gives 0.
            return (flagBit * 31) + (currentLabel?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val currentFlag = flag
            val currentLabel = label
            val result = "INotificationSideChannel(valueOf=$currentFlag, values=$currentLabel)"
            counter = (sideCounter + 65) % 128
            return result
        }

        companion object {
            // Parity of these counters decides which guarded branches throw.
            private var sideCounter = 0
            private var counter = 1
        }
    }

    companion object {
        // Parity of these counters decides which guarded branches throw.
        private var sideCounter = 0
        private var counter = 1
    }
}
