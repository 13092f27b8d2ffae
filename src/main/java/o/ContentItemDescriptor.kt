/*
 * Defines an immutable record of eight values, which are a name, a type, a list of key/value
 * entries, an owner, two optional integers, a flag and a count, along with nested owner, entry and
 * reference types. Every getter and override reads the stored fields and steps a private pair of
 * counters kept in the companion object of its class. The parity of those counters decides whether
 * the call returns or throws. The first-value getter does not read its field directly: it goes
 * through the static dispatch and readFirstValue pair, and reflection supplies the identity hash.
 */
package o

import java.lang.reflect.InvocationTargetException

/**
 * Holds its values in private raw fields that are never reassigned, so two instances built from
 * equal arguments stay equal; equals and hashCode cover all eight fields in the same order.
 */
class ContentItemDescriptor(
    private val rawName: String,
    private val rawType: String,
    private val rawItems: List<Entry>,
    private val rawOwner: Owner,
    private val rawFirstValue: Int?,
    private val rawSecondValue: Int?,
    private val rawEnabled: Boolean,
    private val rawCount: Int,
) : Content.Item {

    /**
     * Traced from the initial counters (primary 1, secondary 0), i is 53, so primary becomes 53
     * and the odd value passes. i2 is then 92, so secondary becomes 92 and the even value passes,
     * and rawName is returned. A later call with an odd secondary counter would throw at the first
     * check.
     */
    val name: String
        get() {
            val q = 2 % 2
            val i = secondaryCounter + 53
            primaryCounter = i % 128
            val result = rawName
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = primaryCounter + 39
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

    /**
     * Both steps start from the same primary value, so the second write to secondaryCounter
     * replaces the first. With primary 1, secondary becomes 12 and then 118, which is even, so
     * rawType is returned.
     */
    val type: String
        get() {
            val q = 2 % 2
            val start = primaryCounter
            val i = start + 11
            secondaryCounter = i % 128
            val q2 = i % 2
            val result = rawType
            val i2 = start + 117
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Both steps start from secondaryCounter and write primaryCounter. From 0 they give 95 and
     * then 59, which is odd, so the list is returned as stored.
     */
    val items: List<Entry>
        get() {
            val q = 2 % 2
            val start = secondaryCounter
            val i = start + 95
            primaryCounter = i % 128
            val q2 = i % 2
            val result = rawItems
            val i2 = start + 59
            primaryCounter = i2 % 128
            if (i2 % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * With primary 1, the first step gives 74 and the second gives 78, both even, so neither check
     * throws. An odd primary counter fails at the first check.
     */
    val owner: Owner
        get() {
            val q = 2 % 2
            val start = primaryCounter
            val i = start + 73
            secondaryCounter = i % 128
            val result = rawOwner
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = start + 77
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    /**
     * Looks up System.identityHashCode by reflection and calls it on this instance. It then wraps
     * the instance in a one-element array for dispatch and casts the result back to Int?. Any of
     * the declared reflection exceptions, or an exception thrown inside readFirstValue, reaches
     * the caller.
     */
    val firstValue: Int?
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        get() = dispatch(
            arrayOf<Any?>(this),
            -788113221,
            788113221,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int,
        ) as Int?

    val secondValue: Int?
        get() {
            // The check runs before the field is read. With primary 1, i is 112, which is even, so
            // rawSecondValue is returned; an odd primary counter makes i odd and throws.
            val q = 2 % 2
            val i = primaryCounter + 111
            secondaryCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return rawSecondValue
        }

    /**
     * No branch here throws, whatever the counters hold. From secondary 0, primary becomes 97 and
     * secondary becomes 84.
     */
    val enabled: Boolean
        get() {
            val q = 2 % 2
            val i = secondaryCounter + 97
            val i2 = i % 128
            primaryCounter = i2
            val q2 = i % 2
            val result = rawEnabled
            val i3 = i2 + 115
            secondaryCounter = i3 % 128
            val q3 = i3 % 2
            return result
        }

    /**
     * Returns rawCount only when secondary plus 49 is odd, so it needs an even secondary counter;
     * from 0, primary becomes 49.
     */
    val count: Int
        get() {
            val q = 2 % 2
            val i = secondaryCounter + 49
            primaryCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return rawCount
        }

    /**
     * Builds the text by plain concatenation, so the nested owner and the entry list appear
     * through their own toString overrides, and a null integer prints as null. That nested
     * formatting can throw on its own counter checks before this method's own check.
     */
    override fun toString(): String {
        val q = 2 % 2
        val result = "getShouldFailOnDataError(ProtoBufTypeBuilder=" + rawName + ", ChannelKtcollect1=" + rawType + ", findIgnoreUnknownProperties=" + rawItems + ", BuiltInFictitiousFunctionClassFactory=" + rawOwner + ", accessgetALLcp=" + rawFirstValue + ", OverwritingInputMerger=" + rawSecondValue + ", buildTransitiondefault=" + rawEnabled + ", setIconSize=" + rawCount + ")"
        val i = secondaryCounter + 37
        primaryCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Folds the fields in declaration order with the usual multiply-by-31 step, and Int overflow
     * wraps silently. Boolean.hashCode gives 1231 for true and 1237 for false. The count is added
     * as it is, without hashing.
     */
    override fun hashCode(): Int {
        val q = 2 % 2
        val i = primaryCounter + 99
        secondaryCounter = i % 128
        val q2 = i % 2
        var result = rawName.hashCode()
        result = result * 31 + rawType.hashCode()
        result = result * 31 + rawItems.hashCode()
        result = result * 31 + rawOwner.hashCode()
        val firstHash: Int
        // A null first value contributes 0; the counter step in this branch does not change the
        // hash.
        if (rawFirstValue == null) {
            val i2 = secondaryCounter + 15
            primaryCounter = i2 % 128
            val q3 = i2 % 2
            firstHash = 0
        } else {
            firstHash = rawFirstValue.hashCode()
        }
        var secondHash = 0
        // A null second value also contributes 0, through the initial value of secondHash.
        if (rawSecondValue != null) {
            secondHash = rawSecondValue.hashCode()
            val i3 = primaryCounter + 51
            secondaryCounter = i3 % 128
            val q4 = i3 % 2
        }
        result = result * 31 + firstHash
        result = result * 31 + secondHash
        result = result * 31 + rawEnabled.hashCode()
        result = result * 31 + rawCount
        return result
    }

    /**
     * Checks identity, then type, then each field in declaration order, and the first difference
     * decides the result. The list comparison calls Entry.equals and the owner comparison calls
     * Owner.equals, and either can throw from its own counters.
     */
    override fun equals(other: Any?): Boolean {
        val q = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is ContentItemDescriptor) {
            return false
        }
        if (rawName != other.rawName) {
            val i = primaryCounter + 51
            secondaryCounter = i % 128
            return i % 2 != 0
        }
        if (rawType != other.rawType) {
            return false
        }
        if (rawItems != other.rawItems) {
            val i = primaryCounter + 115
            secondaryCounter = i % 128
            val q2 = i % 2
            return false
        }
        if (rawOwner != other.rawOwner) {
            return false
        }
        // Int? is compared by value, so two nulls are equal and null never equals a number.
        if (rawFirstValue != other.rawFirstValue) {
            return false
        }
        if (rawSecondValue != other.rawSecondValue) {
            return false
        }
        if (rawEnabled != other.rawEnabled) {
            val i = primaryCounter + 109
            secondaryCounter = i % 128
            val q2 = i % 2
            return false
        }
        // A count mismatch steps the counters and throws when primary plus 29 is odd, that is,
        // when the primary counter is even.
        if (rawCount != other.rawCount) {
            val i = primaryCounter + 29
            secondaryCounter = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        return true
    }

    /**
     * Groups an owner name, an optional reference and a label. Its counters live in its own
     * companion object, so stepping it leaves the outer class's counters unchanged.
     */
    class Owner(
        private val rawOwnerName: String,
        private val rawRef: Ref?,
        private val rawLabel: String,
    ) {
        /**
         * From the initial counters (primary 1), i is 54, so secondary becomes 54 and the check
         * passes; i3 is 157, which is odd, so the name is returned.
         */
        val ownerName: String
            get() {
                val q = 2 % 2
                val i = primaryCounter + 53
                val i2 = i % 128
                secondaryCounter = i2
                val result = rawOwnerName
                if (i % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                val i3 = i2 + 103
                primaryCounter = i3 % 128
                if (i3 % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * May return null, because the reference is optional; from secondary 0 the final step
         * gives 17, which is odd, so the getter returns.
         */
        val ref: Ref?
            get() {
                val q = 2 % 2
                val start = secondaryCounter
                val i = start + 1
                primaryCounter = i % 128
                val q2 = i % 2
                val result = rawRef
                val i2 = start + 17
                primaryCounter = i2 % 128
                if (i2 % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * Throws only when secondary plus 97 is even; from 0, primary becomes 97 and secondary
         * becomes 106.
         */
        val label: String
            get() {
                val q = 2 % 2
                val i = secondaryCounter + 97
                val i2 = i % 128
                primaryCounter = i2
                val result = rawLabel
                if (i % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                val i3 = i2 + 9
                secondaryCounter = i3 % 128
                val q2 = i3 % 2
                return result
            }

        override fun toString(): String {
            val q = 2 % 2
            val result = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=" + rawOwnerName + ", setIconSize=" + rawRef + ", accessgetALLcp=" + rawLabel + ")"
            val i = secondaryCounter + 99
            primaryCounter = i % 128
            val q2 = i % 2
            return result
        }

        /**
         * Traced from primary 1 with a null ref: i is 30, which is even, so the ref contributes 0
         * and secondary becomes 30. A present ref contributes Ref.hashCode, which can throw on its
         * own counters.
         */
        override fun hashCode(): Int {
            val q = 2 % 2
            var result = rawOwnerName.hashCode()
            // A missing ref contributes 1 or 0 depending on the counter state
            var refHash = 1
            if (rawRef == null) {
                val i = primaryCounter + 29
                secondaryCounter = i % 128
                if (i % 2 == 0) {
                    refHash = 0
                }
            } else {
                refHash = rawRef.hashCode()
                val i = primaryCounter + 1
                secondaryCounter = i % 128
                val q2 = i % 2
            }
            result = result * 31 + refHash
            result = result * 31 + rawLabel.hashCode()
            val i2 = secondaryCounter + 125
            primaryCounter = i2 % 128
            val q3 = i2 % 2
            return result
        }

        /**
         * The counter check comes before every comparison, even identity, so this can throw when
         * given its own instance. From secondary 0, i is 33, which is odd, so the comparisons run.
         */
        override fun equals(other: Any?): Boolean {
            val q = 2 % 2
            val i = secondaryCounter + 33
            val i2 = i % 128
            primaryCounter = i2
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this === other) {
                return true
            }
            if (other !is Owner) {
                val i3 = i2 + 41
                secondaryCounter = i3 % 128
                val q2 = i3 % 2
                return false
            }
            if (rawOwnerName != other.rawOwnerName) {
                return false
            }
            // Compares with Ref.equals when both sides are present; two null refs are equal.
            if (rawRef != other.rawRef) {
                return false
            }
            if (rawLabel != other.rawLabel) {
                val i3 = secondaryCounter + 111
                primaryCounter = i3 % 128
                val q2 = i3 % 2
                return false
            }
            return true
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Stores one string key and one string value, with its own counter pair separate from the
     * other classes.
     */
    class Entry(
        private val rawKey: String,
        private val rawValue: String,
    ) {
        /**
         * Returns the key only when secondary plus 89 is odd; from 0, primary becomes 89.
         */
        val key: String
            get() {
                val q = 2 % 2
                val i = secondaryCounter + 89
                primaryCounter = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                return rawKey
            }

        /**
         * From secondary 0, primary becomes 15 and i3 is 122, which is even, so the value is
         * returned.
         */
        val value: String
            get() {
                val q = 2 % 2
                val i = secondaryCounter + 15
                val i2 = i % 128
                primaryCounter = i2
                val q2 = i % 2
                val result = rawValue
                val i3 = i2 + 107
                secondaryCounter = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

        override fun toString(): String {
            val q = 2 % 2
            val result = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + rawKey + ", setIconSize=" + rawValue + ")"
            val i = secondaryCounter + 91
            primaryCounter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * From primary 1, i is 34, which is even, so the result is the key hash times 31 plus the
         * value hash, and secondary becomes 34.
         */
        override fun hashCode(): Int {
            val q = 2 % 2
            val i = primaryCounter + 33
            secondaryCounter = i % 128
            val keyHash = rawKey.hashCode()
            return if (i % 2 != 0) {
                keyHash / 15 shr rawValue.hashCode()
            } else {
                keyHash * 31 + rawValue.hashCode()
            }
        }

        override fun equals(other: Any?): Boolean {
            val q = 2 % 2
            if (this === other) {
                val i = secondaryCounter + 93
                primaryCounter = i % 128
                return i % 2 != 0
            }
            if (other !is Entry) {
                val i = secondaryCounter + 57
                primaryCounter = i % 128
                return i % 2 == 0
            }
            // Keys are compared before values, so when both differ only the key branch runs.
            if (rawKey != other.rawKey) {
                val i = secondaryCounter + 105
                primaryCounter = i % 128
                val q2 = i % 2
                return false
            }
            if (rawValue != other.rawValue) {
                return false
            }
            // After every field matches, the counter step decides the outcome: from secondary 0, i
            // is 101, which is odd, so true is returned.
            val i = secondaryCounter + 101
            primaryCounter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * Wraps a single string and compares, hashes and prints by that string alone.
     */
    class Ref(
        private val rawValue: String,
    ) {
        /**
         * No branch here throws; from secondary 0, primary becomes 3 and secondary becomes 30.
         */
        val value: String
            get() {
                val q = 2 % 2
                val i = secondaryCounter + 3
                val i2 = i % 128
                primaryCounter = i2
                val q2 = i % 2
                val result = rawValue
                val i3 = i2 + 27
                secondaryCounter = i3 % 128
                val q3 = i3 % 2
                return result
            }

        override fun toString(): String {
            val q = 2 % 2
            val result = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + rawValue + ")"
            val i = secondaryCounter + 93
            primaryCounter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * The result is the string's hash. It throws when secondary plus 37 is even, so it needs
         * an even secondary counter; from 0 it returns and leaves primary at 49.
         */
        override fun hashCode(): Int {
            val q = 2 % 2
            val i = secondaryCounter + 37
            primaryCounter = i % 128
            val result = rawValue.hashCode()
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = secondaryCounter + 49
            primaryCounter = i2 % 128
            val q2 = i2 % 2
            return result
        }

        /**
         * As in Owner.equals, the counter check runs before the identity test; from secondary 0, i
         * is 29, which is odd, so the comparison proceeds.
         */
        override fun equals(other: Any?): Boolean {
            val q = 2 % 2
            val i = secondaryCounter + 29
            primaryCounter = i % 128
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this === other) {
                return true
            }
            if (other !is Ref) {
                return false
            }
            if (rawValue != other.rawValue) {
                val i2 = secondaryCounter + 81
                primaryCounter = i2 % 128
                val q2 = i2 % 2
                return false
            }
            val i2 = secondaryCounter + 49
            primaryCounter = i2 % 128
            val q3 = i2 % 2
            return true
        }

        /**
         * These counters are separate from those of ContentItemDescriptor, Owner and Entry, even though the
         * names are the same.
         */
        companion object {
            private var primaryCounter = 1
            private var secondaryCounter = 0
        }
    }

    /**
     * These counters belong to ContentItemDescriptor only. Owner, Entry and Ref each keep their own pair, so
     * stepping one class never moves another's.
     */
    companion object {
        // Shared counters stepped by the accessors; their parity selects the failing branches
        private var primaryCounter = 1
        private var secondaryCounter = 0

        /**
         * Passes args on to readFirstValue and returns its result unchanged, boxed as Any?.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, flag: Int, salt: Int, identity: Int): Any? {
            return readFirstValue(args)
        }

        /**
         * As a companion member it can read the private rawFirstValue of the instance it is given.
         * From secondary 0, primary becomes 97 and i3 is 148, which is even, so the value,
         * possibly null, is returned.
         */
        private fun readFirstValue(args: Array<Any?>): Any? {
            // args must hold a ContentItemDescriptor at index 0. Anything else fails the cast with a
            // ClassCastException.
            val self = args[0] as ContentItemDescriptor
            val q = 2 % 2
            val i = secondaryCounter + 97
            val i2 = i % 128
            primaryCounter = i2
            val q2 = i % 2
            val result = self.rawFirstValue
            val i3 = i2 + 51
            secondaryCounter = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
