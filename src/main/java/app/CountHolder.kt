/*
 * Wraps one Int as a value object: getCount returns it, equals compares holders by that Int,
 * hashCode returns it, and toString prints it inside a fixed label. Each method also reads and
 * rewrites the shared companion counters, keeping them in 0..127 by taking each sum modulo 128.
 */
package app

class CountHolder(private val value: Int) {
    fun getCount(): Int {
        val i = 2 % 2
        var access = managerAccess
        val i2 = access + 105
        // Starting from managerAccess 0, i2 is 105, so managerCounter becomes 105 and, being odd,
        // the method goes on to return the value.
        managerCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        val result = this.value
        access += 45
        managerCounter = access % 128
        if (access % 2 == 0) {
            val i4 = 42 / 0
        }
        return result
    }

    override fun toString(): String {
        val i = 2 % 2
        val sb = StringBuilder()
        sb.append("getCallbackManager(findIgnoreUnknownProperties=")
        sb.append(value)
        sb.append(')')
        val sb2 = sb.toString()
        val i2 = managerCounter + 87
        managerAccess = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 26 / 0
        }
        return sb2
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i2 = managerAccess + 121
        managerCounter = i2 % 128
        if (i2 % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var counter = managerCounter
        val i2 = counter + 53
        var i3 = i2 % 128
        managerAccess = i3
        val i4 = i2 % 2
        if (this === other) {
            counter += 27
            managerAccess = counter % 128
            val i5 = counter % 2
            return true
        }
        if (other !is CountHolder) {
            return false
        }
        val holder = other
        // Once the other object is known to be a CountHolder, a match on the wrapped Int alone
        // decides equality.
        if (value != holder.value) {
            return false
        }
        i3 += 87
        managerCounter = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    companion object {
        /**
         * Companion state, so both counters are shared by every CountHolder and are never reset
         * per instance.
         */
        private var managerAccess = 0
        private var managerCounter = 1
    }
}
