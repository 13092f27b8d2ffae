/*
 * Holds a record made of one required string, two optional strings and a Details value, plus small
 * wrapper types for text, with equality, hashing and string forms built from their field values.
 * Entry's equals and hashCode pass down into Details, which passes down into PrimaryText and
 * SecondaryText. Each class keeps its own pair of companion counters. These counters are stepped
 * modulo 128 by almost every getter and override, so they are shared by all instances of that
 * class. Which parity branch a call takes therefore depends on the calls made before it, on any
 * instance.
 */
package model

class Entry(
    private val first: String,
    private val second: String?,
    private val third: String?,
    private val fourth: Details
) : Records.Record {

    companion object {
        // Rolling counters stepped by most members; on some parities a member deliberately throws.
        private var counter = 1
        /**
         * With counter starting at 1 and state at 0, a first getFirst call sets state to 1+75=76
         * and then counter to (76+87)%128=35.
         */
        private var state = 0
    }

    /**
     * A value pair of a required PrimaryText and an optional SecondaryText, compared and hashed by
     * both fields.
     */
    class Details(
        private val primary: PrimaryText,
        private val secondary: SecondaryText?
    ) {
        companion object {
            private var state = 0
            private var counter = 1
        }

        fun getPrimary(): PrimaryText {
            // Reducing the sum modulo 128 keeps counter in 0..127 while state stays non-negative;
            // with state 0 this gives 69.
            val i = state + 69
            counter = i % 128
            val i1 = i % 2
            val result = primary
            val i2 = state + 87
            counter = i2 % 128
            val i3 = i2 % 2
            return result
        }

        fun getSecondary(): SecondaryText? {
            val i = state + 83
            counter = i % 128
            val i1 = i % 2
            val result = secondary
            val i2 = state + 21
            counter = i2 % 128
            val i3 = i2 % 2
            return result
        }

        override fun toString(): String {
            // Nested values appear through their own toString overrides, and a null secondary
            // prints as null.
            val s = "INotificationSideChannel(cancel=" + primary + ", values=" + secondary + ")"
            val i = counter + 49
            state = i % 128
            if ((if (i % 2 != 0) 0 else 1) != 1) {
                try {
                    val i1 = 78 / 0
                    return s
                } catch (e: Throwable) {
                    throw e
                }
            }
            return s
        }

        override fun hashCode(): Int {
            val i = state + 43
            counter = i % 128
            val i1 = i % 2
            val hashCode = primary.hashCode()
            val secondaryValue = secondary
            val i2: Int
            // A missing secondary contributes 0, so a primary hash of 5 with no secondary yields
            // 5*31+0=155.
            if (secondaryValue == null) {
                i2 = 0
                val i3 = state + 19
                counter = i3 % 128
                val i4 = i3 % 2
            } else {
                i2 = secondaryValue.hashCode()
            }
            return hashCode * 31 + i2
        }

        override fun equals(other: Any?): Boolean {
            // The code is 0 only for the very same reference, which gives an early true before any
            // field is compared.
            if ((if (this === other) 0 else 1) != 1) {
                return true
            }
            if (other !is Details) {
                val i = counter + 69
                state = i % 128
                val i1 = i % 2
                return false
            }
            // Compares through PrimaryText.equals, which compares the wrapped text by content.
            if (primary != other.primary) {
                val i = state + 85
                counter = i % 128
                val i1 = i % 2
                val i2 = counter + 111
                state = i2 % 128
                val i3 = i2 % 2
                return false
            }
            // Kotlin == on the nullable field counts two null secondaries as equal; the 74/83
            // codes only turn that result into a boolean.
            return (if (secondary == other.secondary) 74 else 83) == 74
        }
    }

    /**
     * Wraps one string, and its equality follows that string's content.
     */
    class SecondaryText(private val text: String) {
        companion object {
            private var state = 0
            private var counter = 1
        }

        fun getText(): String {
            val i = counter + 23
            state = i % 128
            val i1 = i % 2
            val result = text
            val i2 = state + 73
            counter = i2 % 128
            val i3 = i2 % 2
            return result
        }

        override fun hashCode(): Int {
            val i = counter + 93
            state = i % 128
            val hashCode: Int
            if ((if (i % 2 != 0) 1 else 0) != 1) {
                // On this branch the hash is exactly the text's hash, which agrees with equals
                // comparing text.
                hashCode = text.hashCode()
            } else {
                hashCode = text.hashCode()
                try {
                    val i1 = 36 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            val i = counter + 105
            state = i % 128
            val same: Boolean
            if (i % 2 != 0) {
                (null as Any).hashCode()
                same = this === other
            } else {
                same = this === other
            }
            if (same) {
                val i1 = state + 119
                counter = i1 % 128
                val i2 = i1 % 2
                return true
            }
            if (other !is SecondaryText) {
                val i1 = state + 81
                counter = i1 % 128
                val i2 = i1 % 2
                return false
            }
            // Content comparison, so two distinct instances with equal text are equal.
            if (text != other.text) {
                return false
            }
            return true
        }

        override fun toString(): String {
            // Prints the wrapped text; the counter steps after it leave the returned string
            // unchanged.
            val s = "values(valueOf=" + text + ")"
            val i = state + 41
            counter = i % 128
            val i2 = i % 2
            return s
        }
    }

    /**
     * Returns the constructor value unchanged; the steps before and after the read only move the
     * companion counters.
     */
    fun getFirst(): String {
        val i = counter + 75
        state = i % 128
        val i1 = i % 2
        val result = first
        val i2 = state + 87
        counter = i2 % 128
        val i3 = i2 % 2
        return result
    }

    fun getSecond(): String? {
        val i = counter + 29
        state = i % 128
        val i1 = i % 2
        // Reads the field between the two counter steps, so a null second is returned as null.
        val result = second
        val i2 = counter + 55
        state = i2 % 128
        val i3 = i2 % 2
        return result
    }

    fun getThird(): String? {
        val i = counter + 67
        state = i % 128
        val i1 = i % 2
        val result = third
        val i3 = counter + 97
        state = i3 % 128
        val i2 = if (i3 % 2 != 0) 1 else 0
        if (i2 != 0) {
            try {
                val length = (null as Array<*>).size
                return result
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }

    /**
     * Returns the Details instance passed to the constructor, not a copy made here.
     */
    fun getFourth(): Details {
        val i = state + 113
        counter = i % 128
        val result = fourth
        if (i % 2 == 0) {
            try {
                val i2 = 56 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        return result
    }

    override fun toString(): String {
        // Concatenation renders null second or third as the text null and formats fourth through
        // Details.toString.
        val s = "newPlacesSearchRequest(values=" + first + ", valueOf=" + second + ", INotificationSideChannel=" + third + ", cancel=" + fourth + ")"
        val i = counter + 33
        state = i % 128
        if ((if (i % 2 != 0) 1 else 0) == 1) {
            try {
                val length = (null as Array<*>).size
                return s
            } catch (e: Throwable) {
                throw e
            }
        }
        return s
    }

    /**
     * Combines the four field hashes in the same order that equals compares them, and a null
     * contributes 0. With a first hash of 1, no second, a third hash of 2 and a fourth hash of 3,
     * the result is ((1*31+0)*31+2)*31+3 = 29856.
     */
    override fun hashCode(): Int {
        val firstHash = first.hashCode()
        val secondValue = second
        // Defaults to 0, so a null third adds nothing to the sum.
        var i = 0
        val i1: Int
        if (secondValue == null) {
            val i2 = state + 53
            counter = i2 % 128
            val i3 = i2 % 2
            val i4 = state + 59
            counter = i4 % 128
            val i5 = i4 % 2
            i1 = 0
        } else {
            i1 = secondValue.hashCode()
        }
        val thirdValue = third
        if (thirdValue != null) {
            i = thirdValue.hashCode()
        }
        // fourth.hashCode() goes to Details.hashCode, which folds in primary and secondary.
        return (((firstHash * 31) + i1) * 31 + i) * 31 + fourth.hashCode()
    }

    /**
     * Checks identity, then type, then first, second, third and fourth in that order, and stops at
     * the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        val i = counter + 67
        state = i % 128
        if ((if (i % 2 != 0) 1 else 0) != 1) {
            if ((if (this === other) 65 else 69) == 65) {
                return true
            }
        } else {
            (null as Any).hashCode()
            val sameCode = if (this === other) 0 else 1
            if (sameCode != 1) {
                return true
            }
        }
        // After this check the smart cast lets the code read the other instance's private fields,
        // which Kotlin allows within the same class.
        if (other !is Entry) {
            return false
        }
        val entry = other
        if (first != entry.first) {
            return false
        }
        // second is compared with ==, so two nulls match; on a mismatch control skips to the end
        // and returns false.
        if ((if (second == entry.second) 1 else 0) != 0) {
            if (third != entry.third) {
                val i1 = counter + 3
                state = i1 % 128
                val i2 = i1 % 2
                return false
            }
            // Delegates to Details.equals, so the nested primary and secondary values must match
            // as well.
            if (fourth != entry.fourth) {
                val i1 = state + 11
                counter = i1 % 128
                val i2 = i1 % 2
                return false
            }
            return true
        }
        // Reached only when second differs; the counter steps here do not affect the false result.
        val i1 = counter + 1
        state = i1 % 128
        val i2 = i1 % 2
        val i3 = state + 61
        counter = i3 % 128
        val i4 = i3 % 2
        return false
    }

    /**
     * Wraps the required text of a Details value, and both equality and hash follow that string.
     */
    class PrimaryText(private val text: String) {
        companion object {
            private var state = 0
            private var counter = 1
        }

        fun getText(): String {
            val i = counter + 7
            state = i % 128
            val i1 = i % 2
            // The value is read before the second counter step, so the step cannot change what is
            // returned.
            val result = text
            val i3 = counter + 7
            state = i3 % 128
            val i2 = if (i3 % 2 != 0) 1 else 0
            if (i2 != 0) {
                try {
                    val length = (null as Array<*>).size
                    return result
                } catch (e: Throwable) {
                    throw e
                }
            }
            return result
        }

        override fun hashCode(): Int {
            val i1 = counter + 21
            state = i1 % 128
            // An odd sum selects 32 and an even sum selects 80; only the 80 branch goes straight
            // to the plain text hash.
            val i = if (i1 % 2 != 0) 32 else 80
            val hashCode: Int
            if (i != 80) {
                hashCode = text.hashCode()
                try {
                    val i2 = 39 / 0
                } catch (e1: Throwable) {
                    throw e1
                }
            } else {
                hashCode = text.hashCode()
            }
            val i3 = state + 123
            counter = i3 % 128
            val i4 = i3 % 2
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            // A nonzero code means the references differ, so the type and content checks run; the
            // same reference jumps to the final true.
            if ((if (this === other) 0 else 1) != 0) {
                if (other !is PrimaryText) {
                    val i = state + 17
                    counter = i % 128
                    val i1 = i % 2
                    return false
                }
                // A content comparison, so equal strings in separate instances compare equal.
                if ((if (text == other.text) 1 else 0) != 1) {
                    val i = counter + 111
                    state = i % 128
                    val i1 = i % 2
                    return false
                }
                return true
            }
            val i = counter + 25
            state = i % 128
            val i2 = i % 2
            return true
        }

        override fun toString(): String {
            // Builds the same prefix-and-text form that the other wrappers produce by
            // concatenation.
            val builder = StringBuilder("valueOf(values=")
            val s = builder.append(text).append(")").toString()
            val i = counter + 57
            state = i % 128
            val i2 = i % 2
            return s
        }
    }

    /**
     * A text wrapper with the same shape as PrimaryText; nothing shown in Entry or Details refers
     * to it.
     */
    class Label(private val text: String) {
        companion object {
            private var counter = 1
            private var state = 0
        }

        fun getText(): String {
            val i = counter + 27
            state = i % 128
            val i2 = i % 2
            val result = text
            val i3 = counter + 53
            state = i3 % 128
            if ((if (i3 % 2 != 0) 1 else 0) != 0) {
                try {
                    val i1 = 84 / 0
                    return result
                } catch (e: Throwable) {
                    throw e
                }
            }
            return result
        }

        override fun hashCode(): Int {
            val i = state + 17
            counter = i % 128
            val hashCode: Int
            if ((if (i % 2 == 0) 1 else 0) != 0) {
                hashCode = text.hashCode()
                try {
                    val length = (null as Array<*>).size
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                hashCode = text.hashCode()
            }
            return hashCode
        }

        override fun equals(other: Any?): Boolean {
            val i = counter + 31
            state = i % 128
            // The do-while(false) labelled block works as a scope that can be broken out of.
            // Breaking jumps to the type check when the references differ. Falling through means
            // the references are the same, and the method returns true.
            l1@ do {
                if ((if (i % 2 != 0) 1 else 0) != 1) {
                    if ((if (this === other) 71 else 36) == 36) {
                        break@l1
                    }
                } else {
                    val length = (null as Array<*>).size
                    val sameCode = if (this === other) 37 else 39
                    if (sameCode == 39) {
                        break@l1
                    }
                }
                val i1 = state + 121
                counter = i1 % 128
                val i2 = i1 % 2
                return true
            } while (false)
            if (other !is Label) {
                return false
            }
            // Code 1 only when the texts are equal, so the method returns true exactly then.
            val matchCode = if (text == other.text) 1 else 4
            return matchCode == 1
        }

        override fun toString(): String {
            val s = "lambda-1(values=" + text + ")"
            val i = state + 7
            counter = i % 128
            // An odd sum picks 91 and returns the built string at once.
            if ((if (i % 2 == 0) 24 else 91) != 24) {
                return s
            }
            try {
                val i1 = 46 / 0
                return s
            } catch (e: Throwable) {
                throw e
            }
        }
    }
}
