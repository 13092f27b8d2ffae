/*
 * Pairs a boolean flag with a byte array and overrides toString, hashCode and equals. Each of the
 * three also rewrites the two companion counters, so hashCode's formula and whether equals throws
 * depend on counter state left by earlier calls on any instance.
 */
package common

class FlaggedBytes(@JvmField val enabled: Boolean, @JvmField val data: ByteArray) {
    companion object {
        // Shared call counters, updated on every toString/hashCode/equals call.
        private var counterA = 1
        private var counterB = 0
    }

    override fun toString(): String {
        val a = 2 % 2
        val result = "readRawVarint64(BuiltInFictitiousFunctionClassFactory=$enabled, accessgetALLcp=${java.util.Arrays.toString(data)})"
        counterA = (counterB + 101) % 128
        return result
    }

    override fun hashCode(): Int {
        val a = 2 % 2
        // The formula is chosen by the parity of counterA + 33: with counterA at 1 the sum is 34,
        // which is even, so the 31-multiplier formula runs and counterB becomes 34.
        val result: Int = if ((counterA + 33).also {
                counterB = it % 128
            } % 2 != 0) {
            (enabled.hashCode() - 66) shl java.util.Arrays.hashCode(data)
        } else {
            enabled.hashCode() * 31 + java.util.Arrays.hashCode(data)
        }
        counterA = (counterB + 57) % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        val a = 2 % 2
        val oldcounter = counterA
        val sum = oldcounter + 111
        var current = sum % 128
        counterB = current
        // With counterA at 1 the sum is 112, which is even, so no exception is thrown.
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        if (this === other) {
            current += 59
            counterA = current % 128
            val a1 = 2 % 2
            return true
        }
        if (other !is FlaggedBytes)  {
            val next = oldcounter + 3
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (enabled != other.enabled)  {

            return false
        }
        // Arrays are compared by reference here.
        if (data != other.data)  {

            return false
        }
        return true
    }

}
