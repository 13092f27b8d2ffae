/*
 * CardItem is an ItemTypes.Item that holds a tag, a label, an optional DateTime, an enabled flag
 * and an optional entry, and it compares by value across all five. The nested Tag, Label and Entry
 * classes wrap strings, and Entry also wraps an EntryDetail, with matching equals and hashCode.
 * Each class has its own pair of companion counters, which most methods step by a fixed amount
 * modulo 128. In several methods the parity of the stepped value decides whether a result is
 * returned or an exception is thrown. The DateTime is not read directly: test1 passes this through
 * the static dispatch, which casts it back and reads dateTime.
 */
package app

import java.lang.reflect.InvocationTargetException
import org.joda.time.DateTime

/**
 * All properties are private, so callers reach them only through the getters below; dateTime and
 * entry may be null.
 */
class CardItem(
    private val tag: Tag,
    private val label: Label,
    private val dateTime: DateTime?,
    private val enabled: Boolean,
    private val entry: Entry?
) : ItemTypes.Item {

    class Tag(private val name: String) {

        /**
         * The first step is secondaryState + 75, which is 75 on the first call; 75 is odd, so the
         * comparison goes ahead. The state += lines change only the local copy, never
         * secondaryState. A non-Tag argument returns whether secondaryState + 15 is even, not a
         * plain false.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            var state = secondaryState
            val i1 = state + 75
            primaryState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            if (this === other) {
                state += 73
                primaryState = state % 128
                val i2 = state % 2
                return true
            }
            if (other !is Tag) {
                state += 15
                primaryState = state % 128
                return state % 2 == 0
            }
            if (name != other.name) {
                return false
            }
            return true
        }

        /**
         * The result is always name.hashCode(), and the counter step only decides whether it is
         * returned; with the initial secondaryState of 0, 0 + 103 = 103 is odd, so the hash comes
         * back.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = secondaryState + 75
            primaryState = i1 % 128
            val i2 = i1 % 2
            val hashCode = name.hashCode()
            val i3 = secondaryState + 103
            primaryState = i3 % 128
            if (i3 % 2 == 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        /**
         * This never throws; it only writes secondaryState from primaryState + 123.
         */
        override fun toString(): String {
            val i = 2 % 2
            val s = "BuiltInFictitiousFunctionClassFactory(setIconSize=" + name + ")"
            val i1 = primaryState + 123
            secondaryState = i1 % 128
            val i2 = i1 % 2
            return s
        }

        /**
         * This throws when secondaryState + 51 is even; from the initial 0 the sum is 51, so name
         * is returned.
         */
        fun getValue(): String {
            val i = 2 % 2
            var state = secondaryState
            val i1 = state + 51
            primaryState = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val value = name
            state += 11
            primaryState = state % 128
            val i2 = state % 2
            return value
        }

        companion object {
            // Opaque counters stepped on every call.
            private var primaryState = 1
            /**
             * The counters are shared by every Tag instance, and each write is taken modulo 128 of
             * a non-negative sum, so both stay in 0..127.
             */
            private var secondaryState = 0
        }
    }

    class Label(private val text: String) {

        /**
         * The same-reference case returns whether primaryState + 123 is even; with the initial
         * primaryState of 1 that is 124, so the result is true. A non-Label argument returns
         * whether secondaryState + 9 is even.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                val i1 = primaryState + 123
                secondaryState = i1 % 128
                return i1 % 2 == 0
            }
            if (other !is Label) {
                val i1 = secondaryState + 9
                primaryState = i1 % 128
                return i1 % 2 == 0
            }
            if (text != other.text) {
                val state = primaryState
                val i1 = state + 125
                secondaryState = i1 % 128
                val i2 = i1 % 2
                val i3 = state + 101
                secondaryState = i3 % 128
                val i4 = i3 % 2
                return false
            }
            return true
        }

        /**
         * The hash is returned only when secondaryState + 31 is odd and the later primaryState +
         * 81 is even. From the initial state, 0 + 31 = 31 sets primaryState to 31, and 31 + 81 =
         * 112 is even, so the hash is returned.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = secondaryState + 31
            primaryState = i1 % 128
            if (i1 % 2 == 0) {
                text.hashCode()
                throw NullPointerException()
            }
            val hashCode = text.hashCode()
            val i2 = primaryState + 81
            secondaryState = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return hashCode
        }

        override fun toString(): String {
            val i = 2 % 2
            val s = "setIconSize(BuiltInFictitiousFunctionClassFactory=" + text + ")"
            val i1 = primaryState + 71
            secondaryState = i1 % 128
            val i2 = i1 % 2
            return s
        }

        /**
         * The text is returned only when primaryState + 73 is even; the initial 1 + 73 = 74
         * qualifies.
         */
        fun getValue(): String {
            val i = 2 % 2
            val i1 = primaryState + 73
            secondaryState = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        companion object {
            // Opaque counters stepped on every call.
            private var primaryState = 1
            private var secondaryState = 0
        }
    }

    class Entry(private val text: String, private val detail: EntryDetail) {

        /**
         * This compares text first and then detail. On a text mismatch it throws if primaryState +
         * 51 is odd; on a detail mismatch it returns whether primaryState + 63 is odd. With
         * primaryState at 1, the sums 52 and 64 both give false.
         */
        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            if (this === other) {
                return true
            }
            if (other !is Entry) {
                return false
            }
            if (text != other.text) {
                val state = primaryState
                val i1 = state + 81
                secondaryState = i1 % 128
                val i2 = i1 % 2
                val i3 = state + 51
                secondaryState = i3 % 128
                if (i3 % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (detail != other.detail) {
                val i1 = primaryState + 63
                secondaryState = i1 % 128
                return i1 % 2 != 0
            }
            return true
        }

        /**
         * The parity of secondaryState + 7 picks the formula: odd gives text * 31 + detail, even
         * gives text * 22 - detail. From the initial state, 7 is odd, so the first formula is
         * used. Then primaryState (now 7) + 21 = 28 is even, so the division by zero is skipped;
         * an odd sum would raise ArithmeticException.
         */
        override fun hashCode(): Int {
            val i = 2 % 2
            val i1 = secondaryState + 7
            primaryState = i1 % 128
            val i2 = if (i1 % 2 == 0) text.hashCode() * 22 - detail.hashCode()
                else text.hashCode() * 31 + detail.hashCode()
            val i3 = primaryState + 21
            secondaryState = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 41 / 0
            }
            return i2
        }

        override fun toString(): String {
            val i = 2 % 2
            val s = "ProtoBufTypeBuilder(BuiltInFictitiousFunctionClassFactory=" + text +
                ", findIgnoreUnknownProperties=" + detail + ")"
            val i1 = secondaryState + 31
            primaryState = i1 % 128
            val i2 = i1 % 2
            return s
        }

        /**
         * With the initial primaryState of 1, 1 + 111 = 112 is even, so text is returned. This
         * leaves secondaryState at 112 and primaryState at (112 + 117) % 128 = 101.
         */
        fun getText(): String {
            val i = 2 % 2
            val i1 = primaryState + 111
            var i2 = i1 % 128
            secondaryState = i2
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            val s = text
            i2 += 117
            primaryState = i2 % 128
            val i3 = i2 % 2
            return s
        }

        /**
         * The detail is returned only when primaryState + 7 is even.
         */
        fun getOther(): EntryDetail {
            val i = 2 % 2
            val i1 = primaryState + 7
            secondaryState = i1 % 128
            if (i1 % 2 != 0) {
                throw NullPointerException()
            }
            return detail
        }

        companion object {
            // Opaque counters stepped on every call.
            private var primaryState = 1
            private var secondaryState = 0
        }
    }

    /**
     * The tag is returned when primaryState + 79 is even; the initial 1 + 79 = 80 qualifies.
     */
    fun test(): Tag {
        val i = 2 % 2
        val i1 = primaryState + 79
        secondaryState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return tag
    }

    /**
     * From the initial state, 1 + 13 = 14 is even, so the label is returned and primaryState
     * becomes 27.
     */
    fun testplural(): Label {
        val i = 2 % 2
        val i1 = primaryState + 13
        var i2 = i1 % 128
        secondaryState = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        val label = label
        i2 += 13
        primaryState = i2 % 128
        val i3 = i2 % 2
        return label
    }

    /**
     * The result may be null when no entry was given. It is returned only when secondaryState + 99
     * is odd; the initial 0 + 99 = 99 qualifies.
     */
    fun testplura2(): Entry? {
        val i = 2 % 2
        val state = secondaryState
        val i1 = state + 19
        primaryState = i1 % 128
        val i2 = i1 % 2
        val entry = entry
        val i3 = state + 99
        primaryState = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return entry
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * System.identityHashCode(this) is fetched by reflection and passed with two constants to
     * dispatch, which uses only the args array. Lookup failures surface as the declared checked
     * exceptions.
     */
    fun test1(): DateTime? {
        return dispatch(
            arrayOf<Any?>(this), 310071770, -310071770,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as DateTime?
    }

    /**
     * The flag is returned only when secondaryState + 33 is odd.
     */
    fun test3(): Boolean {
        val i = 2 % 2
        val i1 = secondaryState + 33
        primaryState = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        return enabled
    }

    /**
     * This builds the string from all five fields, and a null dateTime or entry prints as "null".
     */
    override fun toString(): String {
        val i = 2 % 2
        val s = "WorkoutCountsCardDelegateExternalSyntheticLambda0(setIconSize=" + tag +
            ", findIgnoreUnknownProperties=" + label + ", accessgetALLcp=" + dateTime +
            ", BuiltInFictitiousFunctionClassFactory=" + enabled + ", ProtoBufTypeBuilder=" + entry +
            ")"
        val i1 = secondaryState + 35
        primaryState = i1 % 128
        val i2 = i1 % 2
        return s
    }

    /**
     * The five field hashes are folded with the multiplier 31. A null entry contributes 0. A null
     * dateTime contributes 1 or 0 by the parity of secondaryState + 113: on a first call
     * primaryState 1 gives secondaryState 86, and 86 + 113 = 199 is odd, so it contributes 0.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = primaryState + 85
        secondaryState = i1 % 128
        val i2 = i1 % 2
        val hashCode = tag.hashCode()
        val hashCode1 = label.hashCode()
        var i3 = 0
        val i4: Int
        if (dateTime == null) {
            val i5 = secondaryState + 113
            primaryState = i5 % 128
            i4 = if (i5 % 2 == 0) 1 else 0
        } else {
            i4 = dateTime.hashCode()
        }
        val hashCode2 = enabled.hashCode()
        if (entry == null) {
            val i5 = primaryState + 17
            secondaryState = i5 % 128
            if (i5 % 2 != 0) {
                val i6 = 4 % 5
            }
        } else {
            i3 = entry.hashCode()
        }
        return (((hashCode * 31 + hashCode1) * 31 + i4) * 31 + hashCode2) * 31 + i3
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false. The counter
     * steps on mismatch do not change the result.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            return true
        }
        if (other !is CardItem) {
            return false
        }
        if (tag != other.tag) {
            val i1 = secondaryState + 91
            primaryState = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (label != other.label) {
            return false
        }
        if (dateTime != other.dateTime) {
            return false
        }
        if (enabled != other.enabled) {
            val i1 = primaryState + 5
            secondaryState = i1 % 128
            val i2 = i1 % 2
            return false
        }
        if (entry != other.entry) {
            val i1 = secondaryState + 83
            primaryState = i1 % 128
            val i2 = i1 % 2
            return false
        }
        return true
    }

    companion object {
        // Opaque counters stepped on every call.
        private var primaryState = 1
        private var secondaryState = 0

        /**
         * The three Int arguments are ignored; only args reaches extractDateTime.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return extractDateTime(args)
        }

        /**
         * args[0] must be a CardItem, or the cast fails. The dateTime is returned when
         * primaryState + 47 is even; the initial 1 + 47 = 48 qualifies.
         */
        private fun extractDateTime(args: Array<Any?>): Any? {
            val item = args[0] as CardItem
            val i = 2 % 2
            val i1 = primaryState + 47
            secondaryState = i1 % 128
            val i2 = i1 % 2
            val dateTime = item.dateTime
            if (i2 != 0) {
                throw NullPointerException()
            }
            return dateTime
        }
    }
}
