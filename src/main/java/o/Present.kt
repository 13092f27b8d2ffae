/*
 * Wraps a reference that counts as present: isPresent returns true, and get and orNull hand back
 * the held value as it is. equals matches only other Present instances and compares their
 * references. hashCode adds the constant 1502476572 to the value's hash, or to 0 when the value is
 * null, and toString prints Optional.of(...) around the value.
 */
package o

/**
 * T may be a nullable type, and nothing here rejects a null reference.
 */
class Present<T>(private val reference: T) : Optional<T>() {
    companion object {
        private const val serialVersionUID = 0L
        private var counterA = 0
        private var counterB = 1

        init {
            val step = counterA + 115
            counterB = step % 128
            val parity = step % 2
        }
    }

    override val isPresent: Boolean
        get() {
            val unused = 2 % 2
            val step = counterA + 103
            counterB = step % 128
            val parity = step % 2
            return true
        }

    override fun get(): T {
        val unused = 2 % 2
        val step = counterB + 39
        counterA = step % 128
        val parity = step % 2
        val value = reference
        if (parity != 0) {
            val quotient = 35 / 0
        }
        return value
    }

    override fun orNull(): T {
        val unused = 2 % 2
        val step = counterB + 17
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return reference
    }

    override fun equals(other: Any?): Boolean {
        val unused = 2 % 2
        val step = counterB + 83
        counterA = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        if (other is Present<*>) {
            // Uses ==, so the held value's own equals decides the result, and two Presents that
            // both hold null are equal.
            return reference == other.reference
        }
        val nextStep = counterA + 97
        counterB = nextStep % 128
        val nextParity = nextStep % 2
        return false
    }

    override fun hashCode(): Int {
        val unused = 2 % 2
        var base = counterA
        val step = base + 11
        counterB = step % 128
        val parity = step % 2
        var valueHash = 0
        val value = reference
        if (parity == 0) {
            val quotient = 2 / 0
        }
        // A null value adds 0 to the constant instead of calling hashCode on it.
        if (value != null) {
            base += 99
            counterB = base % 128
            if (base % 2 == 0) {
                value.hashCode()
                throw NullPointerException()
            }
            valueHash = value.hashCode()
        }
        // For example, a value with hash 5 gives 1502476577, and a null value gives 1502476572.
        // The addition is Int arithmetic, so a hash near Int.MAX_VALUE wraps around to a negative
        // number.
        val result = valueHash + 1502476572
        val nextStep = counterB + 111
        counterA = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    override fun toString(): String {
        val unused = 2 % 2
        // The text uses the value's own toString, and a null value prints as "Optional.of(null)".
        val text = "Optional.of($reference)"
        val step = counterA + 83
        counterB = step % 128
        val parity = step % 2
        return text
    }
}
