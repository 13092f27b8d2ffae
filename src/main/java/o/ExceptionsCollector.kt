/*
 * Holds six values for a tile content item and gives them value semantics, with three nested
 * holder classes for the code, name and wrapper parts. Each getter returns the value stored at
 * construction. The visible getter goes through the companion's call entry and readVisible before
 * it reaches the same stored field. equals, hashCode and toString all walk the six fields in the
 * same declaration order, so two collectors built from equal arguments compare equal and hash
 * alike. Every class here keeps its own pair of static counters, shared by all its instances,
 * which member calls step and reduce modulo 128, keeping each in 0 to 127.
 */
package o

/**
 * The constructor parameters are plain arguments, not properties. Each is copied once into a
 * private backing field below and never reassigned, so an instance keeps the same values after
 * construction.
 */
class ExceptionsCollector(
    label: String,
    size: Int,
    enabled: Boolean,
    visible: Boolean,
    code: CodeHolder,
    wrapper: Wrapper,
) : TileContent.Item {
    /**
     * Backing fields that equals, hashCode, toString and readVisible read directly, skipping the
     * public getters and their counter updates.
     */
    private val labelValue: String = label
    private val sizeValue: Int = size
    private val enabledValue: Boolean = enabled
    private val visibleValue: Boolean = visible
    private val codeValue: CodeHolder = code
    private val wrapperValue: Wrapper = wrapper

    /**
     * Steps both shared counters in turn. Starting from the initial mergeCounter of 1, next is 34,
     * so channelCounter becomes 34. Then after is 34 + 73 = 107, so mergeCounter becomes 107.
     */
    val code: CodeHolder
        get() {
            val zero = 2 % 2
            val next = mergeCounter + 33
            channelCounter = next % 128
            val parity = next % 2
            val code = codeValue
            val after = channelCounter + 73
            mergeCounter = after % 128
            if (after % 2 == 0) {
                val fault = 78 / 0
            }
            return code
        }

    val label: String
        get() {
            // channelCounter is read once into counter, so both writes to mergeCounter come from
            // that same snapshot, and the second write replaces the first.
            val zero = 2 % 2
            val counter = channelCounter
            val next = counter + 77
            mergeCounter = next % 128
            val parity = next % 2
            val label = labelValue
            val after = counter + 99
            mergeCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return label
        }

    val enabled: Boolean
        get() {
            val zero = 2 % 2
            val next = mergeCounter + 77
            channelCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return enabledValue
        }

    val size: Int
        get() {
            // updated carries the new mergeCounter value forward into the channelCounter update.
            // From a channelCounter of 0, next is 65 and mergeCounter becomes 65. updated then
            // becomes 158, so channelCounter ends at 158 % 128 = 30.
            val zero = 2 % 2
            val next = channelCounter + 65
            var updated = next % 128
            mergeCounter = updated
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val size = sizeValue
            updated += 93
            channelCounter = updated % 128
            val parity = updated % 2
            return size
        }

    // Read through the static dispatch entry below.
    val visible: Boolean
        get() = call(
            arrayOf<Any?>(this), -1321252467, 1321252467,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Boolean

    val wrapper: Wrapper
        get() {
            val zero = 2 % 2
            val next = channelCounter + 93
            mergeCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return wrapperValue
        }

    /**
     * Joins all six backing values in declaration order under fixed labels. codeValue and
     * wrapperValue add their own toString output, so their labels appear nested inside the
     * parentheses.
     */
    override fun toString(): String {
        val zero = 2 % 2
        val text = "ExceptionsCollector(BuiltInFictitiousFunctionClassFactory=" + labelValue + ", setIconSize=" +
            sizeValue + ", ProtoBufTypeBuilder=" + enabledValue + ", findIgnoreUnknownProperties=" +
            visibleValue + ", OverwritingInputMerger=" + codeValue + ", accessgetALLcp=" + wrapperValue + ")"
        val next = mergeCounter + 101
        channelCounter = next % 128
        val parity = next % 2
        return text
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val next = channelCounter + 25
        mergeCounter = next % 128
        val parity = next % 2
        // Combines the field hashes by multiplying by 31 in declaration order, matching the fields
        // that equals compares, and Int overflow wraps silently. For example, if the label hashed
        // to 1 and size were 2, the first step gives 1 * 31 + 2 = 33. A true enabled flag, which
        // hashes to 1231 on the JVM, then gives 33 * 31 + 1231 = 2254.
        val result = ((((labelValue.hashCode() * 31 + sizeValue) * 31 + enabledValue.hashCode()) * 31 +
            visibleValue.hashCode()) * 31 + codeValue.hashCode()) * 31 + wrapperValue.hashCode()
        val after = channelCounter + 17
        mergeCounter = after % 128
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        val next = channelCounter + 65
        mergeCounter = next % 128
        val parity = next % 2
        // An identity match returns true without comparing any fields.
        if (this === other) {
            return true
        }
        // Anything that is not an ExceptionsCollector, null included, falls through to false.
        // Fields are compared in declaration order and the first mismatch returns false. The label
        // uses String equality, while code and wrapper use the nested classes' equals, which
        // compare the wrapped Int and NameHolder.
        if (other is ExceptionsCollector) {
            if (labelValue != other.labelValue) {
                return false
            }
            if (sizeValue != other.sizeValue) {
                val step = channelCounter + 85
                mergeCounter = step % 128
                val stepParity = step % 2
                return false
            }
            if (enabledValue != other.enabledValue) {
                return false
            }
            if (visibleValue != other.visibleValue) {
                return false
            }
            if (codeValue != other.codeValue) {
                return false
            }
            if (wrapperValue != other.wrapperValue) {
                val step = channelCounter + 5
                mergeCounter = step % 128
                val stepParity = step % 2
                return false
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Static to the class, so every instance and readVisible read and write the same two
         * values, which start at 0 and 1.
         */
        private var channelCounter = 0
        private var mergeCounter = 1

        // Dispatch entry; the integer arguments are not used, the result is the visible flag of args[0].
        @JvmStatic
        fun call(args: Array<Any?>, first: Int, second: Int, third: Int): Any {
            return readVisible(args)
        }

        private fun readVisible(args: Array<Any?>): Any {
            // Requires args[0] to be an ExceptionsCollector. A null or any other element makes the
            // cast throw before any counter is touched.
            val collector = args[0] as ExceptionsCollector
            val zero = 2 % 2
            val counter = channelCounter
            val next = counter + 111
            mergeCounter = next % 128
            val parity = next % 2
            // Reads the field directly rather than the visible getter, because that getter calls
            // back into this method.
            val visible = collector.visibleValue
            val after = counter + 79
            mergeCounter = after % 128
            if (after % 2 == 0) {
                val fault = 75 / 0
                return visible
            }
            return visible
        }
    }

    /**
     * Wraps a single Int. hashCode returns the Int itself and equals compares only that Int, so
     * holders with equal ints act as the same key.
     */
    class CodeHolder(private val codeValue: Int) {
        val code: Int
            get() {
                val zero = 2 % 2
                var counter = channelCounter
                val next = counter + 67
                mergeCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val code = codeValue
                counter += 87
                mergeCounter = counter % 128
                val parity = counter % 2
                return code
            }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "findIgnoreUnknownProperties(accessgetALLcp=" + codeValue + ")"
            val next = mergeCounter + 35
            channelCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            var counter = channelCounter
            val next = counter + 43
            mergeCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val hash = codeValue
            counter += 49
            mergeCounter = counter % 128
            val parity = counter % 2
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                return true
            }
            // A null or any non-CodeHolder returns false. Otherwise equality is a plain Int
            // comparison.
            if (other !is CodeHolder) {
                val next = channelCounter + 95
                mergeCounter = next % 128
                val parity = next % 2
                return false
            }
            if (codeValue != other.codeValue) {
                return false
            }
            val next = mergeCounter + 81
            channelCounter = next % 128
            val parity = next % 2
            return true
        }

        companion object {
            private var channelCounter = 0
            private var mergeCounter = 1
        }
    }

    /**
     * Wraps one String. apply returns it, and equals and hashCode follow that string's own
     * equality and hash.
     */
    class NameHolder(private val nameValue: String) {
        fun apply(): String {
            val zero = 2 % 2
            val counter = mergeCounter
            val next = counter + 73
            channelCounter = next % 128
            val parity = next % 2
            val name = nameValue
            val after = counter + 5
            channelCounter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return name
        }

        override fun toString(): String {
            val zero = 2 % 2
            val text = "accessgetALLcp(findIgnoreUnknownProperties=" + nameValue + ")"
            val next = channelCounter + 71
            mergeCounter = next % 128
            val parity = next % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = channelCounter + 51
            mergeCounter = next % 128
            val parity = next % 2
            val hash = nameValue.hashCode()
            val after = channelCounter + 27
            mergeCounter = after % 128
            val afterParity = after % 2
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            var counter = channelCounter
            val next = counter + 93
            mergeCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            // A null or any non-NameHolder returns false. Otherwise the wrapped strings are
            // compared with String equality.
            if (other !is NameHolder) {
                counter += 63
                mergeCounter = counter % 128
                val parity = counter % 2
                return false
            }
            if (nameValue != other.nameValue) {
                return false
            }
            return true
        }

        companion object {
            private var channelCounter = 0
            private var mergeCounter = 1
        }
    }

    /**
     * Wraps a NameHolder, so a Wrapper's equality depends on the string inside that holder. The
     * holder getter returns the same instance that was passed in.
     */
    class Wrapper(private val holderValue: NameHolder) {
        val holder: NameHolder
            get() {
                val zero = 2 % 2
                var counter = channelCounter
                val next = counter + 93
                mergeCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                val holder = holderValue
                counter += 107
                mergeCounter = counter % 128
                val parity = counter % 2
                return holder
            }

        override fun toString(): String {
            val zero = 2 % 2
            // Nests the NameHolder's toString inside its own label, which gives two levels of
            // parentheses.
            val text = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + holderValue + ")"
            val next = mergeCounter + 123
            channelCounter = next % 128
            val parity = next % 2
            return text
        }

        override fun hashCode(): Int {
            val zero = 2 % 2
            val next = channelCounter + 47
            mergeCounter = next % 128
            val parity = next % 2
            val hash = holderValue.hashCode()
            if (parity == 0) {
                val fault = 63 / 0
            }
            return hash
        }

        override fun equals(other: Any?): Boolean {
            val zero = 2 % 2
            if (this === other) {
                val next = channelCounter + 33
                mergeCounter = next % 128
                val parity = next % 2
                val after = mergeCounter + 113
                channelCounter = after % 128
                val afterParity = after % 2
                return true
            }
            if (other !is Wrapper) {
                return false
            }
            if (holderValue != other.holderValue) {
                val next = channelCounter + 61
                mergeCounter = next % 128
                return next % 2 == 0
            }
            return true
        }

        companion object {
            private var channelCounter = 0
            private var mergeCounter = 1
        }
    }
}
