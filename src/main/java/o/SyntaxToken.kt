package o

/**
 * Every subclass holding strings compares equal only to the same subclass with equal strings. Its
 * hashCode is built from those same strings, so equal tokens hash alike. The objects below are
 * singletons and compare by identity.
 */
sealed class SyntaxToken {

    /**
     * The value is private and fixed at construction. value() is the only way to read it from
     * outside.
     */
    class Name(private val value: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            // The value is pasted in without escaping. A value containing ")" or "=" makes the
            // text ambiguous, so the output is not meant to be parsed back.
            val s = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$value)"
            val i1 = counter + 97
            // Reducing mod 128 keeps each counter in 0..127. For example, 100 + 97 = 197 is stored
            // as 69.
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 47
            counter = i1 % 128
            val i2 = i1 % 2
            val hashCode = value.hashCode()
            val i3 = shadowCounter + 17
            counter = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        fun value(): String {
            val i = 2 % 2
            // Both offsets are taken from one snapshot of counter. From the start value 0,
            // shadowCounter becomes 101 and then 107, and 107 is odd.
            val current = counter
            val i2 = current + 101
            shadowCounter = i2 % 128
            val i3 = i2 % 2
            val s = value
            val i4 = current + 107
            shadowCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = shadowCounter + 21
            counter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            // A Label, Key or Identifier with the same text is still not equal to this Name,
            // because the type check comes before the value comparison.
            if (other !is Name) {
                return false
            }
            // String equality is by content and case-sensitive, which matches value.hashCode(). A
            // Name is never built with null, because the parameter type is non-null.
            if (value == other.value) {
                val i2 = shadowCounter + 35
                counter = i2 % 128
                val i3 = i2 % 2
                return true
            }
            val i2 = shadowCounter + 123
            counter = i2 % 128
            val i3 = i2 % 2
            return false
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            /**
             * These are shared by every Name instance, not kept per token. Each call reads and
             * writes them with no locking, so interleaved calls from several threads can leave any
             * value in 0..127.
             */
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Label(private val value: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "setIconSize(BuiltInFictitiousFunctionClassFactory=$value)"
            val i1 = counter + 93
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 95
            counter = i1 % 128
            val i2 = i1 % 2
            val hashCode = value.hashCode()
            val i3 = counter + 37
            shadowCounter = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        fun value(): String {
            val i = 2 % 2
            // From the start value 1, counter becomes 76 and then 116. 116 is even, so the first
            // call returns the value.
            val current = shadowCounter
            val i2 = current + 75
            counter = i2 % 128
            val i3 = i2 % 2
            val s = value
            val i4 = current + 115
            counter = i4 % 128
            if (i4 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var result = true
            if (this === other) {
                val i1 = counter + 107
                shadowCounter = i1 % 128
                val i2 = i1 % 2
                return true
            }
            if (other !is Label) {
                val i1 = counter + 87
                var i2 = i1 % 128
                shadowCounter = i2
                if (i1 % 2 != 0) {
                    result = false
                }
                i2 += 71
                counter = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            // Only reached when other is a Label, so other.value is its private field and reading
            // it is allowed from inside the class.
            if (value != other.value) {
                val i1 = counter + 113
                shadowCounter = i1 % 128
                val i2 = i1 % 2
                return false
            }
            return true
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Builder(private val value: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            // Same as the other toString methods: the raw value is embedded without escaping.
            val s = "accessgetALLcp(accessgetALLcp=$value)"
            val i1 = counter + 123
            shadowCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counter + 35
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val hashCode = value.hashCode()
            val i3 = counter + 109
            shadowCounter = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        fun value(): String {
            val i = 2 % 2
            val i1 = counter + 119
            var i2 = i1 % 128
            shadowCounter = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val s = value
            i2 += 5
            counter = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Builder) {
                val current = shadowCounter
                val i1 = current + 37
                counter = i1 % 128
                val i2 = i1 % 2
                val i3 = current + 59
                counter = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            // Both values are non-null strings, so this is a plain content comparison with no null
            // case.
            if (value != other.value) {
                return false
            }
            return true
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Key(private val value: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=$value)"
            val i1 = shadowCounter + 11
            counter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counter + 21
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            // Computed between the two counter updates. The returned number depends only on value,
            // not on the counters.
            val hashCode = value.hashCode()
            val i3 = counter + 63
            shadowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        fun value(): String {
            val i = 2 % 2
            val i1 = counter + 29
            shadowCounter = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var result = true
            if (this === other) {
                return true
            }
            if (other !is Key) {
                return false
            }
            // Equal Keys are found before any counter is touched. Only the mismatch path updates
            // them.
            if (value != other.value) {
                val current = shadowCounter
                val i2 = current + 71
                counter = i2 % 128
                if (i2 % 2 == 0) {
                    result = false
                }
                val i3 = current + 19
                counter = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }
            return true
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Entry(private val first: String, private val second: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            // The field order is first, then second. A first value containing ", " makes the
            // boundary between the fields unreadable.
            val s = "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=" + first +
                    ", BuiltInFictitiousFunctionClassFactory=" + second + ")"
            val i1 = counter + 115
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 49
            counter = i1 % 128
            val i2 = i1 % 2
            // The first field is weighted by 31, so swapping the fields changes the hash. With
            // first "a" (97) and second "b" (98): 97 * 31 + 98 = 3105. Large values wrap around in
            // Int arithmetic instead of failing.
            val i3 = first.hashCode() * 31 + second.hashCode()
            val i4 = counter + 97
            shadowCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return i3
        }

        /**
         * This returns the second constructor argument.
         */
        fun second(): String {
            val i = 2 % 2
            val i1 = shadowCounter + 47
            counter = i1 % 128
            val i2 = i1 % 2
            val s = second
            if (i2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

        fun first(): String {
            val i = 2 % 2
            val i1 = counter + 87
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val s = first
            if (i2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = counter + 61
            var i2 = i1 % 128
            shadowCounter = i2
            val i3 = i1 % 2
            if (this === other) {
                return true
            }
            // Both fields must match. first is compared before second, so a mismatch in first
            // returns without reading second.
            if (other is Entry) {
                if (first != other.first) {
                    val i4 = counter + 43
                    shadowCounter = i4 % 128
                    val i5 = i4 % 2
                    return false
                }
                if (second != other.second) {
                    val i4 = shadowCounter + 21
                    val i5 = i4 % 128
                    counter = i5
                    val i6 = i4 % 2
                    val i7 = i5 + 109
                    shadowCounter = i7 % 128
                    val i8 = i7 % 2
                    return false
                }
                return true
            }
            // Only reached when other is null or not an Entry. Null falls here too, because `null
            // is Entry` is false.
            i2 += 9
            counter = i2 % 128
            val i4 = i2 % 2
            return false
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Merger(private val first: String, private val second: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "OverwritingInputMerger(setIconSize=" + first + ", ProtoBufTypeBuilder=" +
                    second + ")"
            val i1 = shadowCounter + 63
            counter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 123
            counter = i1 % 128
            val i2 = i1 % 2
            // Same combination as Entry: 31 * hash(first) + hash(second). For "a" and "b" this is
            // 3105, so an Entry and a Merger with equal fields hash alike while never being equal.
            val i3 = first.hashCode() * 31 + second.hashCode()
            val i4 = shadowCounter + 95
            counter = i4 % 128
            val i5 = i4 % 2
            return i3
        }

        fun second(): String {
            val i = 2 % 2
            val i1 = counter + 123
            val i2 = i1 % 128
            shadowCounter = i2
            val i3 = i1 % 2
            val s = second
            val i4 = i2 + 81
            counter = i4 % 128
            val i5 = i4 % 2
            return s
        }

        fun first(): String {
            val i = 2 % 2
            // Both offsets are taken from one snapshot of counter. From 0, shadowCounter ends at
            // 17.
            val current = counter
            val i1 = current + 65
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val s = first
            val i3 = current + 17
            shadowCounter = i3 % 128
            val i4 = i3 % 2
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val current = shadowCounter
            val i1 = current + 97
            counter = i1 % 128
            val i2 = i1 % 2
            if (this === other) {
                return true
            }
            // Null and other token types both return false here before any field is read.
            if (other !is Merger) {
                val next = current + 79
                counter = next % 128
                val i3 = next % 2
                return false
            }
            if (first != other.first) {
                return false
            }
            if (second != other.second) {
                return false
            }
            return true
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Activation(private val first: String, private val second: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "getPurchaseDetailsMap(ProtoBufTypeBuilder=" + first + ", accessgetALLcp=" +
                    second + ")"
            val i1 = shadowCounter + 121
            counter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counter + 5
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            // For "x" (120) and "y" (121): 120 * 31 + 121 = 3841.
            val i3 = first.hashCode() * 31 + second.hashCode()
            val i4 = shadowCounter + 115
            counter = i4 % 128
            val i5 = i4 % 2
            return i3
        }

        fun second(): String {
            val i = 2 % 2
            val i1 = shadowCounter + 37
            val i2 = i1 % 128
            counter = i2
            val i3 = i1 % 2
            val s = second
            val i4 = i2 + 113
            shadowCounter = i4 % 128
            val i5 = i4 % 2
            return s
        }

        fun first(): String {
            val i = 2 % 2
            val i1 = shadowCounter + 81
            val i2 = i1 % 128
            counter = i2
            val i3 = i1 % 2
            val s = first
            val i4 = i2 + 69
            shadowCounter = i4 % 128
            val i5 = i4 % 2
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = shadowCounter + 89
            counter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Activation) {
                return false
            }
            // Order matters only for speed. Both fields must match for true.
            if (first != other.first) {
                return false
            }
            if (second == other.second) {
                return true
            }
            val i2 = counter + 67
            shadowCounter = i2 % 128
            val i3 = i2 % 2
            return false
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Collect(private val first: String, private val second: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "ChannelKtcollect1(findIgnoreUnknownProperties=" + first + ", ProtoBufTypeBuilder=" +
                    second + ")"
            val i1 = counter + 107
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 57
            counter = i1 % 128
            val i2 = i1 % 2
            // This is the same formula as Entry and Merger, so the hash depends on the field
            // values and not on the class.
            val i3 = first.hashCode() * 31 + second.hashCode()
            val i4 = shadowCounter + 115
            counter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return i3
        }

        fun second(): String {
            val i = 2 % 2
            val current = shadowCounter
            val i1 = current + 37
            counter = i1 % 128
            val i2 = i1 % 2
            val s = second
            val i3 = current + 13
            counter = i3 % 128
            val i4 = i3 % 2
            return s
        }

        fun first(): String {
            val i = 2 % 2
            val current = shadowCounter
            val i1 = current + 87
            counter = i1 % 128
            val s: String
            if (i1 % 2 != 0) {
                s = first
                throw ArithmeticException("/ by zero")
            } else {
                s = first
            }
            // The offset is taken from the snapshot read on entry, not from the counter value
            // written above.
            val next = current + 1
            counter = next % 128
            val i2 = next % 2
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = counter + 23
            var i2 = i1 % 128
            shadowCounter = i2
            val i3 = i1 % 2
            if (this === other) {
                i2 += 65
                counter = i2 % 128
                if (i2 % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            if (other !is Collect) {
                return false
            }
            if (first != other.first) {
                val i4 = shadowCounter + 77
                counter = i4 % 128
                val i5 = i4 % 2
                return false
            }
            if (second != other.second) {
                val i4 = shadowCounter + 89
                counter = i4 % 128
                val i5 = i4 % 2
                return false
            }
            return true
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    class Hash(private val first: String, private val second: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "buildTransitiondefault(findIgnoreUnknownProperties=" + first + ", accessgetALLcp=" +
                    second + ")"
            val i1 = shadowCounter + 21
            counter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 81
            counter = i1 % 128
            val i2 = i1 % 2
            // For "a" and "b" this gives 3105, the same value as an Entry or Merger with those
            // fields.
            val i3 = first.hashCode() * 31 + second.hashCode()
            val i4 = shadowCounter + 51
            counter = i4 % 128
            if (i4 % 2 != 0) {
                throw NullPointerException()
            }
            return i3
        }

        fun second(): String {
            val i = 2 % 2
            val i1 = shadowCounter + 93
            val i2 = i1 % 128
            counter = i2
            val i3 = i1 % 2
            val s = second
            val i4 = i2 + 35
            shadowCounter = i4 % 128
            if (i4 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        fun first(): String {
            val i = 2 % 2
            val i1 = shadowCounter + 45
            var i2 = i1 % 128
            counter = i2
            val s: String
            if (i1 % 2 != 0) {
                s = first
                throw ArithmeticException("/ by zero")
            } else {
                s = first
            }
            i2 += 125
            shadowCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = shadowCounter + 121
            counter = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            if (this === other) {
                return true
            }
            if (other !is Hash) {
                return false
            }
            // first is checked before second. The last line returns the string comparison of
            // second directly.
            if (first != other.first) {
                val i2 = shadowCounter + 119
                counter = i2 % 128
                val i3 = i2 % 2
                return false
            }
            return second == other.second
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    /**
     * This is the only token with three fields. equals compares them in the order first, second,
     * third.
     */
    class Group(private val first: String, private val second: String, private val third: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "getCertificatePinner(accessgetALLcp=" + first +
                    ", findIgnoreUnknownProperties=" + second + ", ProtoBufTypeBuilder=" +
                    third + ")"
            val i1 = shadowCounter + 105
            counter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = counter + 11
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val hashCode = first.hashCode()
            // With counter at its start value 0, 0 + 11 = 11 is odd, so the first call takes the
            // 31-weighted sum. For "a", "b", "c": (97 * 31 + 98) * 31 + 99 = 96354.
            return if (i2 == 0) {
                ((hashCode shr 80) % second.hashCode() % 42) shr third.hashCode()
            } else {
                (hashCode * 31 + second.hashCode()) * 31 + third.hashCode()
            }
        }

        fun third(): String {
            val i = 2 % 2
            // All three accessors snapshot counter once and derive both writes to shadowCounter
            // from it.
            val current = counter
            val i1 = current + 61
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val s = third
            val i3 = current + 123
            shadowCounter = i3 % 128
            val i4 = i3 % 2
            return s
        }

        fun second(): String {
            val i = 2 % 2
            val current = counter
            val i1 = current + 25
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val s = second
            val i3 = current + 87
            shadowCounter = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return s
        }

        fun first(): String {
            val i = 2 % 2
            val current = counter
            val i1 = current + 99
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val s = first
            val i3 = current + 13
            shadowCounter = i3 % 128
            val i4 = i3 % 2
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val current = shadowCounter
            val i1 = current + 39
            counter = i1 % 128
            val i2 = i1 % 2
            val result = true
            if (i2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (this === other) {
                return true
            }
            if (other !is Group) {
                val i3 = current + 21
                counter = i3 % 128
                val matched = if (i3 % 2 == 0) false else result
                val next = current + 5
                counter = next % 128
                val i4 = next % 2
                return matched
            }
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (first != other.first) {
                val i3 = counter + 107
                shadowCounter = i3 % 128
                val i4 = i3 % 2
                return false
            }
            if (second != other.second) {
                val i3 = counter + 55
                shadowCounter = i3 % 128
                val i4 = i3 % 2
                return false
            }
            return third == other.third
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }

    /**
     * This is a singleton with no fields, so two references to it are always the same instance.
     */
    object Cleared : SyntaxToken() {
        private var counter = 0
        private var shadowCounter = 1

        /**
         * Runs once, on first access to Cleared. Property initializers and init blocks run in
         * textual order, so counter is already 0 here and shadowCounter becomes 103.
         */
        init {
            val i = counter + 103
            shadowCounter = i % 128
            val i1 = i % 2
        }
    }

    object Empty : SyntaxToken() {
        private var counter = 0
        private var shadowCounter = 1

        /**
         * Starting from counter 0, 0 + 19 = 19 is odd, so initialization completes and
         * shadowCounter is 19. counter must stay declared above this block, or it would still be
         * unset when read.
         */
        init {
            val i = counter + 19
            shadowCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Idle : SyntaxToken() {
        private var counter = 0
        private var shadowCounter = 1

        /**
         * 0 + 11 = 11 is odd, so the object is created with shadowCounter 11.
         */
        init {
            val i = counter + 11
            shadowCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    object Reset : SyntaxToken() {
        private var shadowCounter = 1
        private var counter = 0

        /**
         * shadowCounter is declared first so its initializer has run before this block. 1 + 41 =
         * 42 is even, so the object is created. If the declaration moved below init, the read
         * would see 0, giving 41.
         */
        init {
            val i = shadowCounter + 41
            counter = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * This follows the same single-value pattern as Name, with its own independent pair of
     * counters.
     */
    class Identifier(private val value: String) : SyntaxToken() {

        override fun toString(): String {
            val i = 2 % 2
            val s = "scheduleImpl(findIgnoreUnknownProperties=$value)"
            val i1 = shadowCounter + 47
            counter = i1 % 128
            val i2 = i1 % 2
            return s
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = shadowCounter + 105
            counter = i1 % 128
            val i2 = i1 % 2
            // The returned hash is just value.hashCode(), consistent with equals comparing value.
            val hashCode = value.hashCode()
            val i3 = shadowCounter + 109
            counter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        fun value(): String {
            val i = 2 % 2
            val current = counter
            val i1 = current + 41
            shadowCounter = i1 % 128
            val i2 = i1 % 2
            val s = value
            val i3 = current + 49
            shadowCounter = i3 % 128
            val i4 = i3 % 2
            return s
        }

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = counter + 69
                shadowCounter = i1 % 128
                val i2 = i1 % 2
                return true
            }
            // Identifiers with equal text return true, and different text returns false. Both
            // paths also advance counter.
            if (other is Identifier) {
                if (value != other.value) {
                    val i1 = shadowCounter + 21
                    counter = i1 % 128
                    val i2 = i1 % 2
                    return false
                }
                val i1 = shadowCounter + 39
                counter = i1 % 128
                val i2 = i1 % 2
                return true
            }
            val i1 = shadowCounter + 45
            counter = i1 % 128
            return i1 % 2 != 0
        }

        // Flow-control counters; their parity selects the branches above.
        private companion object {
            var counter = 0
            var shadowCounter = 1
        }
    }
}
