/*
 * Holds two users, a relation type and a label, exposes them through getters, and implements
 * value-style equals, hashCode and toString. Every member also updates the two companion counters,
 * which all instances share, with sums taken mod 128. Several members throw depending on whether
 * such a sum is odd or even, so whether a call returns can depend on earlier calls made on any
 * instance.
 */
package app

import com.raltabex.dto.User

class UserPair(
    private val firstUser: User,
    private val secondUser: User,
    private val nextField: RelationType,
    private val labelField: String,
) {
    companion object {
        /**
         * Each member adds a constant to one counter and stores the sum mod 128 in one of the two.
         */
        private var counterA = 1
        private var counterB = 0
    }

    val user: User
        get() {
            // This getter only writes counterB. With counterA at 1, the sums are 54 and 90, both
            // even, so it returns firstUser.
            val i = counterA + 53
            counterB = i % 128
            val result = firstUser
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = counterA + 89
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val otherUser: User
        get() {
            // With counterA at 1, the sums are 60 and 30, both even, so secondUser is returned.
            val i = counterA + 59
            counterB = i % 128
            val result = secondUser
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = counterA + 29
            counterB = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

    val next: RelationType
        get() {
            // This getter throws on an even sum: with counterB at 0 the sum is 87, which is odd,
            // so it returns and leaves counterA at 87.
            val i = counterB + 87
            counterA = i % 128
            val result = nextField
            if (i % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val i2 = counterA + 71
            counterB = i2 % 128
            return result
        }

    val label: String
        get() {
            // The only getter with no exception path; it just advances both counters.
            val i = counterB + 89
            counterA = i % 128
            val result = labelField
            val i2 = counterA + 17
            counterB = i2 % 128
            return result
        }

    /**
     * Users and label are compared with equals and the relation type by identity; the counter
     * updates along the way never change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = counterA + 53
            counterB = i % 128
            return true
        }
        if (other !is UserPair) {
            val i2 = counterA + 71
            counterB = i2 % 128
            return false
        }
        if (firstUser != other.firstUser) {
            val i2 = counterB + 83
            counterA = i2 % 128
            return false
        }
        if (secondUser != other.secondUser) {
            return false
        }
        if (nextField === other.nextField) {
            if (labelField == other.labelField) {
                return true
            }
            val i3 = counterB + 41
            counterA = i3 % 128
        }
        return false
    }

    override fun hashCode(): Int {
        val i = counterA + 25
        counterB = i % 128
        // With counterA at 1, i = 26 is even, so the usual 31-multiplier combination is used.
        val hash = if (i % 2 != 0) {
            (((firstUser.hashCode() shr 85 shl secondUser.hashCode()) + 13) ushr nextField.hashCode()) - 126
        } else {
            ((firstUser.hashCode() * 31 + secondUser.hashCode()) * 31 + nextField.hashCode()) * 31
        }
        val result = hash + labelField.hashCode()
        val i2 = counterA + 65
        counterB = i2 % 128
        return result
    }

    override fun toString(): String {
        val s = "unknownTypeException(INotificationSideChannel=$firstUser, values=$secondUser, valueOf=$nextField, cancel=$labelField)"
        // With counterA at 1, i = 22 is even, so the string is returned.
        val i = counterA + 21
        counterB = i % 128
        if (i % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return s
    }
}
