/*
 * Holds an immutable Int count and Long stamp pair with value equality, so two instances with
 * equal fields are equal and hash alike. toString prints both fields. Most methods also rewrite
 * two counters in the companion object, which all instances share and which are kept modulo 128.
 */
package o

class CountStamp(
    private val count: Int,
    private val stamp: Long
) {
    val countValue: Int
        get() {
            val i = 2 % 2
            // With state at its initial 1, lastState becomes (1 + 71) % 128 = 72.
            val i1 = state + 71
            lastState = i1 % 128
            val i2 = i1 % 2
            val r = this.count
            if (i2 != 0) {
                val i3 = 39 / 0
            }
            return r
        }

    val stampValue: Long
        get() {
            val i = 2 % 2
            val i1 = state
            val i2 = i1 + 49
            lastState = i2 % 128
            val i3 = i2 % 2
            val long = this.stamp
            // This reuses the state read at the start rather than rereading it, so both updates
            // derive from the same value.
            val i4 = i1 + 109
            lastState = i4 % 128
            if (i4 % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return long
        }

    override fun toString(): String {
        val i = 2 % 2
        val sb = StringBuilder()
        sb.append("ClassCastExceptionannotations(findIgnoreUnknownProperties=")
        sb.append(this.count)
        sb.append(", BuiltInFictitiousFunctionClassFactory=")
        sb.append(this.stamp)
        sb.append(')')
        val string = sb.toString()
        val i1 = state + 43
        lastState = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        return string
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = state + 79
        lastState = i1 % 128
        val i2 = i1 % 2
        val hashCode = this.count
        return if (i2 != 0) {
            val result = hashCode % 30
            val hashCode2 = java.lang.Long.valueOf(this.stamp).hashCode()
            result ushr hashCode2
        } else {
            // Uses the usual 31-multiplier combination. For count 2 and stamp 5, Long.hashCode(5)
            // is 5, so the result is 2 * 31 + 5 = 67.
            var result = hashCode * 31
            val hashCode2 = java.lang.Long.valueOf(this.stamp).hashCode()
            result + hashCode2
        }
    }

    override fun equals(other: Any?): Boolean {
        var i = 2 % 2
        // Identity short-circuits. Any other type, null included, returns false, and otherwise
        // both count and stamp must match.
        if (this === other) return true
        if (other !is CountStamp) {
            val i1 = state + 119
            lastState = i1 % 128
            i = i1 % 2
            return false
        }
        if (this.count != other.count) return false
        if (this.stamp != other.stamp) {
            // Unlike the other methods, this path reads lastState and writes state.
            val i1 = lastState + 105
            state = i1 % 128
            i = i1 % 2
            return false
        }
        return true
    }

    companion object {
        /**
         * State starts at 1 and lastState at 0. Every write is a non-negative value below 128, so
         * both stay in 0..127.
         */
        private var state = 1
        private var lastState: Int = 0
    }
}
