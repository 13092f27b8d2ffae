/*
 * Pairs a TextLength with a User as a value object: getters return each field, toString prints
 * both under fixed labels, and equals and hashCode look at both fields. The companion counters are
 * shared across all instances and are rewritten modulo 128 by the methods.
 */
package app

import com.raltabex.dto.User

class UserCaption(private val lengthField: TextLength, private val userField: User) {
    fun getTextLength(): TextLength {
        val i = 2 % 2
        val counter = primaryCounter
        val i2 = counter + 17
        accessCounter = i2 % 128
        val i3 = i2 % 2
        val result = this.lengthField
        val i4 = counter + 25
        accessCounter = i4 % 128
        val i5 = i4 % 2
        return result
    }

    fun getUser(): User {
        val i = 2 % 2
        val i2 = primaryCounter + 3
        accessCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return this.userField
    }

    override fun toString(): String {
        val i = 2 % 2
        val sb = StringBuilder()
        sb.append("getCaption(accessgetALLcp=")
        sb.append(this.lengthField)
        sb.append(", findIgnoreUnknownProperties=")
        sb.append(this.userField)
        sb.append(')')
        val sb2 = sb.toString()
        val i2 = primaryCounter + 103
        accessCounter = i2 % 128
        val i3 = i2 % 2
        return sb2
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = accessCounter + 17
        primaryCounter = i2 % 128
        // With accessCounter at its starting 0, i2 is 17 and odd, so the else branch applies and
        // the hash is lengthField's hash * 31 plus the user's hash; an even i2 selects the other
        // formula.
        val hashCode = if (i2 % 2 == 0) {
            this.lengthField.hashCode() / 6 - this.userField.hashCode()
        } else {
            this.lengthField.hashCode() * 31 + this.userField.hashCode()
        }
        val i5 = accessCounter + 27
        primaryCounter = i5 % 128
        val i6 = i5 % 2
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        if (this === other) {
            val i2 = accessCounter + 69
            primaryCounter = i2 % 128
            val i3 = i2 % 2
            return true
        }
        if (other !is UserCaption) {
            val i4 = accessCounter + 51
            primaryCounter = i4 % 128
            return i4 % 2 == 0
        }
        val caption = other
        // TextLength is compared by reference with !==, so two distinct TextLength objects make
        // the captions unequal even if they hold equal data; User is compared with !=, which calls
        // equals.
        if (this.lengthField !== caption.lengthField) {
            return false
        }
        if (this.userField != caption.userField) {
            val i5 = accessCounter + 45
            primaryCounter = i5 % 128
            return i5 % 2 == 0
        }
        return true
    }

    companion object {
        /**
         * Held in the companion, so these counters are shared by all UserCaption instances.
         */
        private var accessCounter: Int = 0
        private var primaryCounter: Int = 1
    }
}
