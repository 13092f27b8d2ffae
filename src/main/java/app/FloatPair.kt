/*
 * Holds two floats with value-style equality. equals compares each component with Float.compare,
 * so every NaN equals NaN while 0.0f and -0.0f count as different. The accessors and the object
 * methods also step the companion's counters.
 */
package app

/**
 * A pair of float values.
 */
class FloatPair(
    private val firstValue: Float,
    private val secondValue: Float,
) {

    fun first(): Float {
        val next = primaryTick + 63
        secondaryTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return firstValue
    }

    fun second(): Float {
        val next = secondaryTick + 49
        var step = next % 128
        primaryTick = step
        val value = secondValue
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        step += 49
        secondaryTick = step % 128
        return value
    }

    override fun toString(): String {
        val text = "FieldBehavior1(accessgetALLcp=" + firstValue + ", BuiltInFictitiousFunctionClassFactory=" +
            secondValue + ")"
        val next = secondaryTick + 7
        primaryTick = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return text
    }

    override fun hashCode(): Int {
        val next = primaryTick + 77
        secondaryTick = next % 128
        val parity = next % 2
        val firstBits = java.lang.Float.floatToIntBits(firstValue)
        return if (parity != 0) {
            firstBits % 20 - java.lang.Float.floatToIntBits(secondValue)
        } else {
            firstBits * 31 + java.lang.Float.floatToIntBits(secondValue)
        }
    }

    override fun equals(other: Any?): Boolean {
        val next = primaryTick + 7
        var step = next % 128
        secondaryTick = step
        // The identity check short-circuits before any float comparison.
        if (this === other) {
            return true
        }
        if (other !is FloatPair) {
            step += 89
            primaryTick = step % 128
            return false
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, so FloatPair(0f, 1f) does not equal FloatPair(-0f, 1f).
        if (java.lang.Float.compare(firstValue, other.firstValue) != 0) {
            val current = primaryTick
            secondaryTick = (current + 117) % 128
            secondaryTick = (current + 71) % 128
            return false
        }
        if (java.lang.Float.compare(secondValue, other.secondValue) != 0) {
            primaryTick = (secondaryTick + 29) % 128
            return false
        }
        return true
    }

    private companion object {
        // Shared counters stepped on every call; some steps end in a throw.
        private var primaryTick = 1
        private var secondaryTick = 0
    }
}
